package cn.com.mivetra.water.model

/**
 * 退款记录，金额单位分。moneyStr and beforeBalanceStr are filled in by the list screen for
 * display.
 */
data class RefundBean(
        /**1 实体水卡，2 电子水卡*/
        val type: Int,
        /**退款金额*/
        val money: Int,
        var moneyStr: String,
        /**卡号*/
        val card: String,
        /**退款前余额*/
        val beforeBalance: Int,
        var beforeBalanceStr: String,
        /**退款时间*/
        val createdAt: String?
)
