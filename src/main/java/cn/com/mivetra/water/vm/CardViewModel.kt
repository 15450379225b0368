/*
 * Connects card-management screens to the remote API. Each public method hands a Retrofit call and
 * a result callback to goFlow from BaseViewModel, and the callback stores the response wrapper in
 * one MutableLiveData for the screen to observe. Requests take an untyped parameter map, except
 * findCard, which takes an id. Nothing in this class ties the calls together, so they can run in
 * any order; statusResult is the one output shared by two methods.
 */
package cn.com.mivetra.water.vm

import androidx.lifecycle.MutableLiveData
import basic.common.base.BaseBean
import basic.common.base.BaseViewModel
import basic.common.util.net.RetrofitClient
import cn.com.mivetra.water.model.CardBean
import cn.com.mivetra.water.model.CardWrap
import cn.com.mivetra.water.model.GroupBean
import cn.com.mivetra.water.model.RechargeBean
import cn.com.mivetra.water.model.RefundBean
import cn.com.mivetra.water.model.common.PageBean
import cn.com.mivetra.water.model.common.PageExtraBean

class CardViewModel : BaseViewModel() {

    /** money is the listed cards' total balance. */
    val listData = MutableLiveData<BaseBean<PageExtraBean<CardBean>>>()
    val refundData = MutableLiveData<BaseBean<PageExtraBean<RefundBean>>>()
    /**
     * Both setStatus and operatorRefund write this, so an observer sees whichever finished last
     * and cannot tell from this field which request it answers.
     */
    val statusResult = MutableLiveData<BaseBean<Any>>()
    val groupData = MutableLiveData<BaseBean<PageBean<GroupBean>>>()
    val rechargeData = MutableLiveData<BaseBean<PageBean<RechargeBean>>>()
    val orderResult = MutableLiveData<BaseBean<Any>>()
    val newCardResult = MutableLiveData<BaseBean<Any>>()
    val modifyCardResult = MutableLiveData<BaseBean<Any>>()
    val cardDetail = MutableLiveData<BaseBean<CardWrap>>()

    fun getList(map: Map<String, Any>) {
        // The callback sets value rather than calling postValue, so goFlow has to invoke it on the
        // main thread; this holds for every method below.
        goFlow(
            { RetrofitClient.instance.api.getCardList(map) },
            { listData.value = it })
    }
    // 修改卡状态
    fun setStatus(map: Map<String, Any>) {
        goFlow(
            { RetrofitClient.instance.api.setStatus(map) },
            { statusResult.value = it })
    }
    // 获取团体列表
    fun getGroupList(map: Map<String, Any>) {
        // This method and getGroupRechargeList pass false as goFlow's third argument; the others
        // leave it at its default.
        goFlow(
            { RetrofitClient.instance.api.getGroupList(map) },
            { groupData.value = it },false)
    }
    // 开卡
    fun createCard(map: Map<String, Any>) {
        goFlow(
            { RetrofitClient.instance.api.createCard(map) },
            { newCardResult.value = it })
    }
    // 卡充值
    fun operatorRecharge(map: Map<String, Any>) {
        goFlow(
            { RetrofitClient.instance.api.operatorRecharge(map) },
            { orderResult.value = it })
    }
    // 获取团体充值记录
    fun getGroupRechargeList(map: Map<String, Any>) {
        goFlow(
            { RetrofitClient.instance.api.getGroupRechargeList(map) },
            { rechargeData.value = it },false)
    }
    // 获取卡详情
    fun findCard(id:Int) {
        // The request is keyed by one Int id instead of a map, and the whole CardWrap goes to
        // cardDetail.
        goFlow(
            { RetrofitClient.instance.api.findCard(id) },
            { cardDetail.value = it })
    }
    // 修改卡信息
    fun updateCard(map: Map<String, Any>) {
        goFlow(
            { RetrofitClient.instance.api.updateCard(map) },
            { modifyCardResult.value = it })
    }
    // 退款操作
    fun operatorRefund(map: Map<String, Any>) {
        goFlow(
            { RetrofitClient.instance.api.operatorRefund(map) },
            { statusResult.value = it })
    }
    // 获取退款记录
    fun getRefundList(map: Map<String, Any>) {
        // The page of refund records goes to refundData, apart from statusResult, which gets the
        // result of operatorRefund.
        goFlow(
            { RetrofitClient.instance.api.getRefundList(map) },
            { refundData.value = it })
    }

}
