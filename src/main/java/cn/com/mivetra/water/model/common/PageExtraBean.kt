package cn.com.mivetra.water.model.common

/**
 * 分页数据及合计。The sums cover every matching row, not just this page.
 */
data class PageExtraBean<T>(val page: Int,
                            val total: Int,
                            val list: MutableList<T>,
                            /**金额合计，单位分*/
                            val money: Int,
                            /**取水量合计，单位毫升*/
                            val water: Int)
