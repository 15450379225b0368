/*
 * Declares the Retrofit service: each suspend function is one HTTP call whose reply is parsed into
 * a BaseBean, whose isSuccess, msg and data the screens read. List calls take their page and
 * filter parameters in the map. They return a PageBean, or a PageExtraBean when the reply also
 * carries money and water sums over every matching row. Lookups of one card or device pass the id
 * as the id query parameter. Write calls return BaseBean<Any>, so their data has no fixed shape.
 */
package cn.com.mivetra.water.model

import basic.common.base.BaseBean
import cn.com.mivetra.water.model.common.PageBean
import cn.com.mivetra.water.model.common.PageExtraBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 后台接口。Paths are relative to BASE_URL. Reads send their map as query parameters, writes send
 * it as a JSON body. Every call but login and getVersion needs the x-token header, which
 * RetrofitClient adds.
 *
 * JvmSuppressWildcards keeps Map<String, Any> from compiling to a wildcard type, which Retrofit
 * refuses.
 */
@JvmSuppressWildcards
interface API {

    /**登录*/
    @POST("api/login")
    suspend fun login(@Body map: Map<String, Any>): BaseBean<LoginWrap>

    /**最新版本*/
    @GET("api/version")
    suspend fun getVersion(): BaseBean<VersionBean>

    /**运营商信息*/
    @GET("api/operator/info")
    suspend fun getUserInfo(): BaseBean<UserWrap>

    /**修改提醒阈值*/
    @POST("api/operator/update")
    suspend fun updateOperatorInfo(@Body map: Map<String, Any>): BaseBean<Any>

    /**修改密码*/
    @POST("api/operator/password")
    suspend fun changePassword(@Body map: Map<String, Any>): BaseBean<Any>

    /**首页统计*/
    @GET("api/operator/income")
    suspend fun operatorIncome(): BaseBean<HomeStatistics>

    /**本月及全部收入*/
    @GET("api/operator/monthIncome")
    suspend fun operatorMonthIncome(): BaseBean<MonthIncome>

    /**近 7 天收入和取水量*/
    @GET("api/operator/chart")
    suspend fun statisticsChart(): BaseBean<StatisticsChart>

    /**水卡列表*/
    @GET("api/card/list")
    suspend fun getCardList(@QueryMap map: Map<String, Any>): BaseBean<PageExtraBean<CardBean>>

    /**卡详情*/
    @GET("api/card/find")
    suspend fun findCard(@Query("id") id: Int): BaseBean<CardWrap>

    /**开卡、补卡*/
    @POST("api/card/create")
    suspend fun createCard(@Body map: Map<String, Any>): BaseBean<Any>

    /**修改卡信息*/
    @POST("api/card/update")
    suspend fun updateCard(@Body map: Map<String, Any>): BaseBean<Any>

    /**挂失、解挂、拉黑、重置*/
    @POST("api/card/status")
    suspend fun setStatus(@Body map: Map<String, Any>): BaseBean<Any>

    /**卡充值*/
    @POST("api/card/recharge")
    suspend fun operatorRecharge(@Body map: Map<String, Any>): BaseBean<Any>

    /**退款*/
    @POST("api/card/refund")
    suspend fun operatorRefund(@Body map: Map<String, Any>): BaseBean<Any>

    /**退款记录*/
    @GET("api/card/refundList")
    suspend fun getRefundList(@QueryMap map: Map<String, Any>): BaseBean<PageExtraBean<RefundBean>>

    /**分组列表*/
    @GET("api/group/list")
    suspend fun getGroupList(@QueryMap map: Map<String, Any>): BaseBean<PageBean<GroupBean>>

    /**
     * Adds a group; the new group's fields go in the body map, and the reply carries no typed
     * data.
     */
    @POST("api/group/create")
    suspend fun createGroup(@Body map: Map<String, Any>): BaseBean<Any>

    /**
     * Edits a group; the map is sent unchanged, so the caller supplies every key the server needs.
     */
    @POST("api/group/update")
    suspend fun updateGroup(@Body map: Map<String, Any>): BaseBean<Any>

    /**
     * Removes a group; which group is chosen by the body map, not by a path or query parameter.
     */
    @POST("api/group/delete")
    suspend fun deleteGroup(@Body map: Map<String, Any>): BaseBean<Any>

    /**分组充值选项*/
    @GET("api/group/recharge/list")
    suspend fun getGroupRechargeList(@QueryMap map: Map<String, Any>): BaseBean<PageBean<RechargeBean>>

    /**
     * Adds a recharge option (RechargeBean: money and give in fen) to a group;
     * getGroupRechargeList returns them page by page.
     */
    @POST("api/group/recharge/create")
    suspend fun createGroupRecharge(@Body map: Map<String, Any>): BaseBean<Any>

    /**
     * Removes a group recharge option named in the body map.
     */
    @POST("api/group/recharge/delete")
    suspend fun deleteGroupRecharge(@Body map: Map<String, Any>): BaseBean<Any>

    /**分组扫码出水量选项*/
    @GET("api/group/capacity/list")
    suspend fun getGroupCapacityList(@QueryMap map: Map<String, Any>): BaseBean<PageBean<CapacityBean>>

    /**
     * Adds a scan water-amount option (CapacityBean, millilitres) to a group; getGroupCapacityList
     * lists them.
     */
    @POST("api/group/capacity/create")
    suspend fun createGroupCapacity(@Body map: Map<String, Any>): BaseBean<Any>

    /**
     * Removes a capacity option; like the other removals here it is a POST with a body map.
     */
    @POST("api/group/capacity/delete")
    suspend fun deleteGroupCapacity(@Body map: Map<String, Any>): BaseBean<Any>

    /**设备列表*/
    @GET("api/device/list")
    suspend fun getDeviceList(@QueryMap map: Map<String, Any>): BaseBean<PageBean<DeviceBean>>

    /**设备详情及今日、昨日数据*/
    @GET("api/device/find")
    suspend fun findDevice(@Query("id") id: Int): BaseBean<DeviceWrapBean>

    /**设备实时状态*/
    @GET("api/device/status")
    suspend fun getDeviceStatus(@Query("id") id: Int): BaseBean<DeviceStatusBean>

    /**设备参数*/
    @GET("api/device/params")
    suspend fun getDeviceParams(@Query("id") id: Int): BaseBean<DeviceParam>

    /**设备滤芯*/
    @GET("api/device/filter")
    suspend fun getFilterElement(@Query("id") id: Int): BaseBean<List<FilterElementBean>>

    /**修改设备别名、地址、分组或参数*/
    @POST("api/device/update")
    suspend fun updateDeviceField(@Body map: Map<String, Any>): BaseBean<Any>

    /**向设备下发指令*/
    @POST("api/device/command")
    suspend fun sendCommand(@Body map: Map<String, Any>): BaseBean<Any>

    /**订单列表(打水、充值)*/
    @GET("api/order/list")
    suspend fun getOrderList(@QueryMap map: Map<String, Any>): BaseBean<PageExtraBean<OrderBean>>

    /**消息列表*/
    @GET("api/message/list")
    suspend fun getMessageList(@QueryMap map: Map<String, Any>): BaseBean<PageBean<MessageBean>>

    /**清空消息*/
    @POST("api/message/delete")
    suspend fun deleteMessage(): BaseBean<Any>
}
