package cn.com.mivetra.water.model

/**
 * 订单列表
 */
data class OrderBean(
        /**订单 id*/
        val ID:Int,
       /**用户昵称*/
        val nick:String,
       /**扣款金额*/
       val money:Int,
        var moneyStr:String,
       /**用水量*/
       val water:Int,
       /**卡号*/
       val card:String,
       /**充值时间*/
       val CreatedAt:String,
       /**交易类型*/
       val transactionType:Int,
       /**支付渠道*/
       val payType:Int,
       /**设备类型*/
       val type:Int,
       /**设备 id*/
       val did:Int,
       var rechargeStr:String,/**用于界面显示*/
       var remark:String,
       /**充值金额*/
       val recharge:Int
)
