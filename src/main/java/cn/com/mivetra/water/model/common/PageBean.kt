package cn.com.mivetra.water.model.common

/**
 * 分页数据。page echoes the requested page; total counts every matching row, not just this page.
 */
data class PageBean<T>(val page: Int,
                       val total: Int,
                       val list: MutableList<T>)
