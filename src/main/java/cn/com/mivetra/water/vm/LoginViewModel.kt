/*
 * Sends login and password-change requests through goFlow and posts each reply, unchecked, into
 * its LiveData field; the caller builds the request map.
 */
package cn.com.mivetra.water.vm

import androidx.lifecycle.MutableLiveData

import basic.common.base.BaseBean
import basic.common.base.BaseViewModel
import basic.common.util.net.RetrofitClient

import cn.com.mivetra.water.model.LoginWrap

class LoginViewModel : BaseViewModel() {
    val loginData: MutableLiveData<BaseBean<LoginWrap>?> = MutableLiveData()//登录成功返回信息
    val changePassword: MutableLiveData<BaseBean<Any>?> = MutableLiveData()//修改密码返回信息

    /**
     * 登录
     */
    fun login(map:Map<String,Any>) {
        goFlow({ RetrofitClient.instance.api.login(map) }, { loginData.value = it })
    }

    /**
     * The reply goes only to changePassword, so loginData observers never see it.
     */
    fun modifyPassword(map: Map<String, Any>) {
        goFlow({ RetrofitClient.instance.api.changePassword(map) }, {
            changePassword.value = it
        })
    }

}
