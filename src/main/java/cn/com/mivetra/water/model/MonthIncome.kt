package cn.com.mivetra.water.model

/**
 * 当前月
 */
data class MonthIncome(
        /**本月收入*/
        val currentMonthIncome:Int,
        /**本月取水*/
        val currentMonthWater:Int,
        /**全部收入*/
        val allMonthIncome:Int,
        /**全部取水*/
        val allMonthWater:Int

)
