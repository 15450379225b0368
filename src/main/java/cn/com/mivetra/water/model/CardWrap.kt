package cn.com.mivetra.water.model

/**
 * 卡详情
 */
data class CardWrap(val findCard: CardBean)
