/*
 * Loads pages of messages and deletes messages through the shared Retrofit API, passing each call
 * to goFlow and publishing its response into a dedicated LiveData for observers.
 */
package cn.com.mivetra.water.vm

import androidx.lifecycle.MutableLiveData

import basic.common.base.BaseBean
import basic.common.base.BaseViewModel
import basic.common.util.net.RetrofitClient

import cn.com.mivetra.water.model.MessageBean
import cn.com.mivetra.water.model.common.PageBean

class MessageViewModel : BaseViewModel() {

    val listData = MutableLiveData<BaseBean<PageBean<MessageBean>>>()

    fun getList(map: Map<String, Any>) {
        goFlow(
            { RetrofitClient.instance.api.getMessageList(map) },
            { listData.value = it }
        )
    }

    val deleteResult = MutableLiveData<BaseBean<Any>>()

    /**
     * Takes no arguments, so the request carries no filter or message ids.
     */
    fun deleteMessage() {
        goFlow(
            { RetrofitClient.instance.api.deleteMessage() },
            { deleteResult.value = it }
        )
    }

}
