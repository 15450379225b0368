package cn.com.mivetra.water.model

/**
 * 分组扫码出水量选项，单位毫升
 */
data class CapacityBean(val ID: Int,
                        val capacity: Int)
