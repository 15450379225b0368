package cn.com.mivetra.water.model

/**
 * 统计
 */
data class HomeStatistics(
        val device: DeviceStatus,
        val income: HomeIncome
)
