package cn.com.mivetra.water.model

/**
 * 滤芯信息
 */
data class FilterElementBean(val ID: Int,
                             val level: Int)
