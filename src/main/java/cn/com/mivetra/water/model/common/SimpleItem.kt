package cn.com.mivetra.water.model.common

/**
 * 筛选项
 */
data class SimpleItem(val id: Int, val name: String)
