package cn.com.mivetra.water.model

/**
 * 机器实时状态
 */
data class DeviceStatusBean(
        val csq: Int,
        /**
         * 机器状态
         */
        val status: String,
        val time: String,
        val rawTDS: Int,
        /**
         * 出水tds
         */
        val purifiedTDS: Int,
        val temperature: String,
        val offlineData: Int,
        val level: String,
        /**
         * 流量
         */
        val flowmeter: String,
        /**
         * 压力
         */
        val pressure: String)
