/*
 * Holds home-screen data in LiveData fields that screens observe. Each fetch runs a RetrofitClient
 * api call through the inherited goFlow and writes the reply into its matching field. The income,
 * monthly and chart fetches check UserModel.isLogin first. User info is not kept in a field; it is
 * written into UserModel.
 */
package cn.com.mivetra.water.vm

import android.util.Log

import androidx.lifecycle.MutableLiveData

import basic.common.base.BaseBean
import basic.common.base.BaseViewModel
import basic.common.util.net.RetrofitClient

import cn.com.mivetra.water.model.HomeStatistics
import cn.com.mivetra.water.model.MonthIncome
import cn.com.mivetra.water.model.StatisticsChart
import cn.com.mivetra.water.model.UserModel
import cn.com.mivetra.water.model.VersionBean

class HomeViewModel : BaseViewModel() {
    val homeStatistics: MutableLiveData<BaseBean<HomeStatistics>?> = MutableLiveData()//首页信息

    val monthStatistics: MutableLiveData<BaseBean<MonthIncome>?> = MutableLiveData()//月信息

    val statisticsChart: MutableLiveData<BaseBean<StatisticsChart>?> = MutableLiveData()//年月信息

    val versionData: MutableLiveData<BaseBean<VersionBean>> = MutableLiveData()//最新版本

    /**
     * 最新版本; a failed check is not shown.
     */
    fun getVersion() {
        goFlow({ RetrofitClient.instance.api.getVersion() }, { versionData.value = it }, false)
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        goFlow({ RetrofitClient.instance.api.getUserInfo() }, {
            if (it.code == 0) {
                if (it.data?.userInfo != null)
                    // Only a reply with code 0 and a non-null userInfo replaces the stored user;
                    // any other result leaves UserModel unchanged.
                    UserModel.resetUser(it.data?.userInfo)
            }
        })
    }

    /**
     * 首页数据
     */
    fun operatorIncome() {
        // This is taken before the request, so the logged time covers the whole round trip.
        val startTime = System.currentTimeMillis()
        if (!UserModel.isLogin()) {
            // When logged out, observers still get a result with code 0 and null data, and no
            // request is made.
            homeStatistics.value = BaseBean("", 0, null)
        } else {
            goFlow({ RetrofitClient.instance.api.operatorIncome() }, {
                homeStatistics.value = it
                // Example: a reply 2500 ms after the call logs "2500耗时" under tag aaab; a faster
                // reply logs nothing.
                if (System.currentTimeMillis() - startTime > 2000) {
                    Log.e("aaab", (System.currentTimeMillis() - startTime).toString() + "耗时")
                }
            })
        }
    }

    /**
     * 每月收入
     */
    fun operatorMonthIncome() {
        if (!UserModel.isLogin()) {
            monthStatistics.value = BaseBean("", 0, null)
        } else {
            goFlow({ RetrofitClient.instance.api.operatorMonthIncome() }, {
                monthStatistics.value = it
            })
        }
    }

    /**
     *  获取统计年和月的数据
     */
    fun statisticsChart() {
        if (!UserModel.isLogin()) {
            // Unlike the two fetches above, a logged-out call posts nothing here, so
            // statisticsChart keeps its previous value.
            return
        }
        goFlow({ RetrofitClient.instance.api.statisticsChart() }, {
            statisticsChart.value = it
        }, false)
    }

}
