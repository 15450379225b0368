/*
 * Wraps the device network calls for UI screens: each method hands goFlow a lambda that calls
 * RetrofitClient's api, plus a callback that stores the returned BaseBean in the matching LiveData
 * field for observers. The fields share no other state, so each one holds only the response its
 * own call delivered most recently. Because the callbacks assign value, LiveData requires them to
 * run on the main thread.
 */
package cn.com.mivetra.water.vm

import androidx.lifecycle.MutableLiveData

import basic.common.base.BaseBean
import basic.common.base.BaseViewModel
import basic.common.util.toast
import basic.common.util.net.RetrofitClient

import cn.com.mivetra.water.App
import cn.com.mivetra.water.model.DeviceBean
import cn.com.mivetra.water.model.DeviceParam
import cn.com.mivetra.water.model.DeviceStatusBean
import cn.com.mivetra.water.model.DeviceWrapBean
import cn.com.mivetra.water.model.FilterElementBean
import cn.com.mivetra.water.model.GroupBean
import cn.com.mivetra.water.model.common.PageBean

class DeviceViewModel : BaseViewModel() {

    /**
     * Holds the BaseBean of the latest device-list page fetched by getList from the caller's query
     * map.
     */
    val listData: MutableLiveData<BaseBean<PageBean<DeviceBean>>> = MutableLiveData()
    val deviceDetail: MutableLiveData<BaseBean<DeviceWrapBean>> = MutableLiveData()
    val deviceStatus: MutableLiveData<BaseBean<DeviceStatusBean>> = MutableLiveData()
    val deviceUpdate: MutableLiveData<BaseBean<Any>> = MutableLiveData()
    val sendCmdResult: MutableLiveData<BaseBean<Any>> = MutableLiveData()
    val deviceParams: MutableLiveData<BaseBean<DeviceParam>> = MutableLiveData()
    val groupData: MutableLiveData<BaseBean<PageBean<GroupBean>>> = MutableLiveData()
    val filterElement: MutableLiveData<BaseBean<List<FilterElementBean>>> = MutableLiveData()

    fun sendCommand(map: Map<String, Any>) {
        goFlow({
            RetrofitClient.instance.api.sendCommand(map)
        }, {
            sendCmdResult.value = it
        })
    }

    fun getList(map: Map<String, Any>) {
        goFlow({
            RetrofitClient.instance.api.getDeviceList(map)
        }, {
            listData.value = it
        })
    }

    fun updateDeviceField(map: Map<String, Any>) {
        goFlow({
            RetrofitClient.instance.api.updateDeviceField(map)
        }, {
            // The success toast shows only when isSuccess() is true, but deviceUpdate is set
            // either way, so observers also receive failed responses.
            if (it.isSuccess()) {
                "保存成功".toast(App.app)
            }
            deviceUpdate.value = it
        })
    }

    fun findDevice(id: Int) {
        goFlow({
            RetrofitClient.instance.api.findDevice(id)
        }, {
            deviceDetail.value = it
        })
    }

    fun getDeviceStatus(id: Int) {
        goFlow({
            RetrofitClient.instance.api.getDeviceStatus(id)
        }, {
            deviceStatus.value = it
        })
    }

    fun getDeviceParams(id: Int) {
        // Passes false as goFlow's third argument, where findDevice and getDeviceStatus leave that
        // argument out.
        goFlow({
            RetrofitClient.instance.api.getDeviceParams(id)
        }, {
            deviceParams.value = it
        }, false)
    }

    fun controlDevice(map: Map<String, Any>) {

    }

    fun getGroupList(map: Map<String, Any>) {
        // The query map goes to getGroupList unchanged, and the page result lands in groupData.
        goFlow({
            RetrofitClient.instance.api.getGroupList(map)
        }, {
            groupData.value = it
        }, false)
    }

    // 获取设备滤芯数据
    fun getFilterElement(id: Int){
        // Fetches the filter-element list for one device id, which filterElement then holds as a
        // List inside BaseBean.
        goFlow({
            RetrofitClient.instance.api.getFilterElement(id)
        },{
            filterElement.value = it
        }, false)
    }
}
