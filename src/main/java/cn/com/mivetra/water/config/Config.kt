package cn.com.mivetra.water.config

/**
 * The backend's address. The setting `water.baseUrl` (a system property) chooses it; by default
 * the backend runs on this machine.
 */
val BASE_URL: String
    get() = System.getProperty("water.baseUrl") ?: "http://127.0.0.1:8089/"

/** Device status by its code: 1 online, 2 offline, 3 fault. */
val DEVICE_STATUS = arrayOf("未激活", "在线", "离线", "故障")

/** Power state by its code: 0 on, 1 off. */
val ON_OFF_STATUS = arrayOf("开机", "关机")
