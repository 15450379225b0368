package cn.com.mivetra.water.model.common

/**
 * 菜单项
 */
data class MenuItem(val name: String, val resId: Int)
