package cn.com.mivetra.water.model

/**
 * 水机设备
 */
data class DeviceBean(val ID: Int,
                      /**
                       * 机器识别号
                       */
                      val serial: String,
                      val nick: String,
                      val group: String,
                      var gid: Int,
                      var expire: String,
                      var location: String,
                      val status: Int,
                      /**
                       * 水机状态
                       */
                      val deviceStatus: Int,
                      val onOff: Int,
                      /**
                       * 过期天数
                       */
                      val expireDay: Int,
                      val uuid: String)
