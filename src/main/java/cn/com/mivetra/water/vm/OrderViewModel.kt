/*
 * Loads pages of orders from the shared Retrofit API and publishes each response to listData.
 */
package cn.com.mivetra.water.vm

import androidx.lifecycle.MutableLiveData

import basic.common.base.BaseBean
import basic.common.base.BaseViewModel
import basic.common.util.net.RetrofitClient

import cn.com.mivetra.water.model.OrderBean
import cn.com.mivetra.water.model.common.PageExtraBean

class OrderViewModel : BaseViewModel() {

    val listData = MutableLiveData<BaseBean<PageExtraBean<OrderBean>>>()

    /**
     * Each response replaces listData's value, so observers must merge pages themselves.
     */
    fun getList(map: Map<String, Any>) {
        goFlow(
            { RetrofitClient.instance.api.getOrderList(map) },
            { listData.value = it })
    }

}
