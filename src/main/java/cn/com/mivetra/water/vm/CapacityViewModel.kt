/*
 * Loads a paged list of group capacity records and creates or deletes records through the shared
 * API client. Each response is published to LiveData for the screen to observe.
 */
package cn.com.mivetra.water.vm

import androidx.lifecycle.MutableLiveData
import basic.common.base.BaseBean
import basic.common.base.BaseViewModel
import basic.common.util.net.RetrofitClient
import cn.com.mivetra.water.model.CapacityBean
import cn.com.mivetra.water.model.common.PageBean

class CapacityViewModel : BaseViewModel() {

    val listData = MutableLiveData<BaseBean<PageBean<CapacityBean>>>()
    /**
     * Create and delete both write here, so this value alone does not show which call produced it.
     */
    val updateResult = MutableLiveData<BaseBean<Any>>()

    fun getGroupCapacityList(map: Map<String, Any>) {
        goFlow({ RetrofitClient.instance.api.getGroupCapacityList(map) }) { listData.value = it }
    }
    fun createGroupCapacity(map: Map<String, Any>) {
        goFlow({ RetrofitClient.instance.api.createGroupCapacity(map) }) { updateResult.value = it }
    }
    fun deleteGroupCapacity(map: Map<String, Any>) {
        goFlow({ RetrofitClient.instance.api.deleteGroupCapacity(map) }) { updateResult.value = it }
    }
}
