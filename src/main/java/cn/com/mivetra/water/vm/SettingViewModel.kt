/*
 * Backs a settings screen with three LiveData holders that network calls fill. Each method hands
 * goFlow a request lambda and a result handler that writes the response to one holder. Observers
 * read listData, updateResult and userData.
 */
package cn.com.mivetra.water.vm

import androidx.lifecycle.MutableLiveData
import basic.common.base.BaseBean
import basic.common.base.BaseViewModel
import basic.common.util.net.RetrofitClient
import cn.com.mivetra.water.model.GroupBean
import cn.com.mivetra.water.model.UserInfo
import cn.com.mivetra.water.model.UserWrap
import cn.com.mivetra.water.model.common.PageBean

class SettingViewModel : BaseViewModel() {

    val listData = MutableLiveData<BaseBean<PageBean<GroupBean>>>()

    val updateResult = MutableLiveData<BaseBean<Any>>()

    val userData = MutableLiveData<UserInfo>()

    /**
     * The whole response goes to listData, including non-zero codes, so observers must check the
     * code themselves.
     */
    fun getList(map: Map<String, Any>) {
        goFlow({
            RetrofitClient.instance.api.getGroupList(map)
        }, { data ->
            listData.value = data
        })
    }

    fun getUserInfo() {
        goFlow({
            RetrofitClient.instance.api.getUserInfo()
        }, { it: BaseBean<UserWrap> ->
            if (it.code == 0) {
                if (it.data?.userInfo != null) {
                    userData.value = it.data.userInfo
                }
            }
        }, false)
    }

    fun updateOperatorInfo(map: Map<String, Any>) {
        goFlow({
            RetrofitClient.instance.api.updateOperatorInfo(map)
        }, { data ->
            updateResult.value = data
        })
    }

}
