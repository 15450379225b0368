package cn.com.mivetra.water.model

/**
 * 分组充值选项，金额单位分
 */
data class RechargeBean(val ID: Int,
                        /**充值金额*/
                        val money: Int,
                        /**赠送金额*/
                        val give: Int,
                        val remark: String?)
