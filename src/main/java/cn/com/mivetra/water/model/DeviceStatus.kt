/*
 * Data class of four read-only integers: online, offline, exception, card.
 */
package cn.com.mivetra.water.model

data class DeviceStatus(val online: Int,
                        val offline: Int,
                        val exception: Int,
                        val card: Int)
