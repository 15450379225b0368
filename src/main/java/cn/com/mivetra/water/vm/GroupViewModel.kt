/*
 * Lists groups page by page and creates, updates or deletes them through the shared API client.
 * Each response is handed to LiveData that the screen observes.
 */
package cn.com.mivetra.water.vm

import androidx.lifecycle.MutableLiveData
import basic.common.base.BaseBean
import basic.common.base.BaseViewModel
import basic.common.util.net.RetrofitClient
import cn.com.mivetra.water.model.GroupBean
import cn.com.mivetra.water.model.common.PageBean

class GroupViewModel : BaseViewModel() {

    val groupData = MutableLiveData<BaseBean<PageBean<GroupBean>>>()
    /**
     * Create, update and delete all write this one field. An observer sees only the latest result
     * and must track which call it started.
     */
    val groupUpdateResult = MutableLiveData<BaseBean<Any>>()

    fun getGroupList(map: Map<String, Any>) {
        // Assigning value directly is allowed by LiveData only on the main thread.
        goFlow({ RetrofitClient.instance.api.getGroupList(map) }) { groupData.value = it }
    }
    fun createGroup(map: Map<String, Any>) {
        goFlow({ RetrofitClient.instance.api.createGroup(map) }) { groupUpdateResult.value = it }
    }
    fun updateGroup(map: Map<String, Any>) {
        goFlow({ RetrofitClient.instance.api.updateGroup(map) }) { groupUpdateResult.value = it }
    }
    fun deleteGroup(map: Map<String, Any>) {
        goFlow({ RetrofitClient.instance.api.deleteGroup(map) }) { groupUpdateResult.value = it }
    }
}
