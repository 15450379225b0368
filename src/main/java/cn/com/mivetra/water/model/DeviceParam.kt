/*
 * Groups device parameter values into one data class.
 */
package cn.com.mivetra.water.model

/**
 * Only ozoneInterval, lowTemp and tds can be reassigned after construction.
 */
data class DeviceParam(val ozone: Int,
                       var ozoneInterval: Int,
                       var lowTemp: Int,
                       var tds: String,
                       val port: String,
                       val water: String,
                       val sale: String,
                       val activity: String)
