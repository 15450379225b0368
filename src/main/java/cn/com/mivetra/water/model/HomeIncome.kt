package cn.com.mivetra.water.model

/**
 * 今日数据
 */
data class HomeIncome(
        /**今日收入*/
        val todayIncome: Int,
        /**今日充值*/
        val todayRecharge: Int,
        /**今日取水*/
        val todayWater: Int,
        /**今日扫码*/
        val todayScan: Int,
        /**今日新增*/
        val todayNewCard: Int,
        /**卡余额*/
        val cardBalance: Int
)
