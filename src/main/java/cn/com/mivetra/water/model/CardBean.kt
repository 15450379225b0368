package cn.com.mivetra.water.model

import java.io.Serializable

/**
 * 水卡。Serializable so that a card can be handed to another screen as an Intent extra.
 * Amounts are in fen.
 */
data class CardBean(
        val ID: Int,
        /**卡号*/
        val cardNo: String,
        /**1 实体卡，2 电子卡*/
        val type: Int,
        /**2 正常，3 挂失，4 已补卡作废*/
        val status: Int,
        /**1 正常，2 拉黑*/
        val black: Int,
        /**余额*/
        val balance: Int,
        /**未同步到卡上的金额，大于 0 时显示*/
        val preBalance: Int,
        /**待写入卡上的重置余额，小于 0 表示没有*/
        val resetBalance: Int,
        /**绑定的电子水卡卡号，长度超过 10 视为已绑定*/
        val bindCard: String?,
        /**分组 id*/
        val gid: Int,
        /**分组名*/
        val group: String?,
        /**持卡人*/
        val name: String?,
        val mobile: String?,
        val remark: String?,
        /**有效期，为空表示不限*/
        val expire: String?,
        /**挂失时间*/
        val lossAt: String?,
        /**挂失人*/
        val lossUser: String?,
        /**开卡时间*/
        val CreatedAt: String
) : Serializable
