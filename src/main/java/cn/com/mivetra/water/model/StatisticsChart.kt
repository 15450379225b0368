package cn.com.mivetra.water.model

/**
 * 近 7 天的收入和取水量，三个列表一一对应，最早的一天在前
 */
data class StatisticsChart(
        /**日期，如 05-01*/
        val days: List<String>,
        /**收入，单位分*/
        val income: List<Int>,
        /**取水量，单位毫升*/
        val water: List<Int>
)
