package cn.com.mivetra.water.model

/**
 * 设备及其今日、昨日数据的封装类
 */
data class DeviceWrapBean(val device: DeviceBean,
                          val todayCapacity: Int,
                          val todayIncome: Int,
                          val yesterdayCapacity: Int,
                          val yesterdayIncome: Int)
