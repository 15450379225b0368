/*
 * Lists, creates and deletes group recharges through the shared Retrofit API, each call run via
 * goFlow with its response published to a LiveData.
 */
package cn.com.mivetra.water.vm

import androidx.lifecycle.MutableLiveData

import basic.common.base.BaseBean
import basic.common.base.BaseViewModel
import basic.common.util.net.RetrofitClient

import cn.com.mivetra.water.model.RechargeBean
import cn.com.mivetra.water.model.common.PageBean

class RechargeViewModel : BaseViewModel() {

    val rechargeData = MutableLiveData<BaseBean<PageBean<RechargeBean>>>()
    /**
     * Shared by create and delete, so an observer cannot tell from this LiveData alone which call
     * produced a given result.
     */
    val updateResult = MutableLiveData<BaseBean<Any>>()

    fun getGroupRechargeList(map: Map<String, Any>) {
        goFlow(
            { RetrofitClient.instance.api.getGroupRechargeList(map) },
            { rechargeData.value = it })
    }

    fun createGroupRecharge(map: Map<String, Any>) {
        goFlow({ RetrofitClient.instance.api.createGroupRecharge(map) },
        { updateResult.value = it })
    }

    fun deleteGroupRecharge(map: Map<String, Any>) {
        goFlow({ RetrofitClient.instance.api.deleteGroupRecharge(map) },
            { updateResult.value = it })
    }

}
