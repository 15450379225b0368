package cn.com.mivetra.water.model

/**
 * 消息
 */

data class MessageBean(
        val ID:Int,
        val type:Int,
        val info:String,
        val CreatedAt:String,
        val did:Int
)
