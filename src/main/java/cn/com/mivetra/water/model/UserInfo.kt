package cn.com.mivetra.water.model

/**
 * 运营商账号
 */
data class UserInfo(
        val ID: Int,
        /**姓名*/
        val name: String,
        /**登录账号(手机号)*/
        val userName: String,
        /**余额提醒阈值，单位分*/
        val alertBalance: Int,
        /**存币清零提醒阈值，单位分*/
        val alertCoin: Int
)
