/*
 * Shows a paged list of card refund records with a side drawer for filtering by time range and
 * refund type. onCreate builds the list, makes the first request through the view model's
 * getRefundList, and then sets up the type filter grid. observe() receives each page from
 * vm.refundData and either replaces or appends rows. The shared param map carries the page, the
 * page size and the filter keys to every request. pageNum moves forward only after a full page of
 * 20 arrives, and refreshing, confirming or resetting the filter restarts at page 1.
 */
package cn.com.mivetra.water.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import basic.common.base.BaseActivity
import basic.common.util.toast
import cn.com.mivetra.water.R
import cn.com.mivetra.water.databinding.ActivityRefundListBinding
import cn.com.mivetra.water.model.RefundBean
import cn.com.mivetra.water.model.common.SimpleItem
import cn.com.mivetra.water.vm.CardViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType
import com.xuexiang.xutil.data.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import qiu.niorgai.StatusBarCompat

class RefundListActivity : BaseActivity<CardViewModel, ActivityRefundListBinding>() {
    lateinit var adapter: BaseQuickAdapter<RefundBean, BaseViewHolder>
    lateinit var typeAdapter: BaseQuickAdapter<SimpleItem, BaseViewHolder>
    var did = -1
    /**
     * Next page to request. It is reset to 1 before a fresh load and incremented only in the
     * observer after a full page.
     */
    var pageNum = 1
    val waterTypes = WATER_TYPES
    val waterTypeColors = WATER_COLORS
    /**
     * Request arguments shared by load, sureFilter and resetFilter. Filter keys stay here across
     * page loads until one of the filter methods clears the map.
     */
    val param: MutableMap<String, Any> = mutableMapOf()

    /**
     * Turns the epoch-millisecond bounds into the request's date strings in sureFilter.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    /**
     * Both bounds are epoch milliseconds, and 0 means the bound is unset, so no request key is
     * sent for it.
     */
    var startTime: Long = 0
    var endTime: Long = 0
    var card:String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        binding.header.headerTitle.text = "退款记录"
        initView()
        observe()
    }

    private fun initView() {
        // Pull-to-refresh restarts at page 1 but keeps any filter keys already in param.
        binding.swipeRefreshLayout.setOnRefreshListener {
            pageNum = 1
            load()
        }

        adapter = object :
            BaseQuickAdapter<RefundBean, BaseViewHolder>(R.layout.inflate_refund_record), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: RefundBean) {
                // A type of 1 gets the first label and green text, and every other value gets the
                // second label and purple.
                holder.setText(R.id.type, if (item.type == 1) "实体水卡退款" else "电子水卡退款")
                    .setText(R.id.money, "退款金额："+item.moneyStr+"元")
                    .setText(R.id.card, "卡号："+item.card)
                    .setText(R.id.beforeBalance, "余额："+item.beforeBalanceStr+"元")
                    .setText(
                        R.id.time,
                        "退款时间："+item.createdAt?.replace("T", " ")?.substring(0, 19)
                    )
                    .setTextColor(
                        R.id.type,
                        Color.parseColor(if (item.type == 1) "#5e9e63" else "#803c8b")
                    )
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        // Requests whatever pageNum the observer left after the last full page.
        adapter.loadMoreModule.setOnLoadMoreListener {
            load()
        }

        binding.header.rightBtn.apply {
            text = "筛选"
            visibility = View.VISIBLE
            setOnClickListener {
                binding.drawerLayout.openDrawer(GravityCompat.END)
            }
        }

        load()
        initFilter()
    }

    /**
     * Id of the highlighted type chip, where -1 means all types. It only reaches the request when
     * sureFilter copies it into param.
     */
    var currentType = -1

    private fun initFilter() {
        binding.typeRecyclerView.layoutManager = GridLayoutManager(this, 3)
        typeAdapter = object :
            BaseQuickAdapter<SimpleItem, BaseViewHolder>(R.layout.inflate_btn, typeList) {
            override fun convert(holder: BaseViewHolder, item: SimpleItem) {
                holder.setText(R.id.tv, item.name)
                    .setBackgroundResource(
                        R.id.tv,
                        if (item.id == currentType) R.drawable.shape_main_stoke40 else R.drawable.shape_f6_30
                    )
                    .setTextColor(
                        R.id.tv,
                        resources.getColor(
                            if (item.id == currentType) R.color.main_color else R.color.color6
                        )
                    )
            }
        }
        binding.typeRecyclerView.adapter = typeAdapter
        // A tap only moves the highlight by rebinding every chip. Nothing is requested until the
        // filter is confirmed.
        typeAdapter.setOnItemClickListener { adapter, view, i ->
            currentType = typeAdapter.getItem(i).id
            typeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * This property initializer runs during construction, before onCreate, so typeList is already
     * filled when initFilter hands it to the adapter.
     */
    var typeList = mutableListOf<SimpleItem>(
        SimpleItem(-1, "全部"),SimpleItem(1,"实体水卡退款"),SimpleItem(2,"电子水卡退款")
    )

    /**
     * Overwrites only the two paging keys, so filter keys already in param go along with every
     * page.
     */
    private fun load() {
        param["pageSize"] = 20
        param["page"] = pageNum
        vm.getRefundList(param)
    }


    /**
     * Clears the bounds, their labels, the type highlight and all request keys, then reloads page
     * 1 with no filter.
     */
    fun resetFilter(v: View) {
        startTime = 0
        endTime = 0
        binding.startTime.text = ""
        binding.endTime.text = ""
        currentType = -1
        typeAdapter.notifyDataSetChanged()
        binding.drawerLayout.closeDrawers()
        param.clear()
        pageNum = 1
        load()
        binding.header.rightBtn.text = "筛选"
    }

    fun sureFilter(v: View) {
        // Order is checked only when an end bound is set, because an unset end (0) would otherwise
        // always fail.
        if (endTime > 0 && startTime > endTime) {
            toast("开始时间不能大于结束时间",this)
            return
        }
        param.clear()
        if (startTime > 0) {
            // The offset is appended as fixed text, while the formatted time uses the device's
            // default zone. The result has the form yyyy-MM-ddTHH:mm:ss.000+08:00.
            param["startCreatedAt"] = format.format(startTime).replace(" ", "T") + ".000+08:00"
        }
        if (endTime > 0) {
            param["endCreatedAt"] = format.format(endTime).replace(" ", "T") + ".000+08:00"
        }
        // The "all" choice (-1) sends no type key.
        if (currentType > 0) {
            param["type"] = currentType
        }
        binding.drawerLayout.closeDrawers()
        pageNum = 1
        load()
        binding.header.rightBtn.text = "已筛选"
    }

    fun chooseTime(v: View) {
        val startDate = Calendar.getInstance()
        // 1000*60*60*24 = 86,400,000 still fits in an Int, and multiplying by 365L makes the
        // result a Long of 31,536,000,000 ms, so the picker reaches back one year.
        startDate.timeInMillis = System.currentTimeMillis() - 1000*60*60*24*365L
        val endDate = Calendar.getInstance()
        endDate.timeInMillis = System.currentTimeMillis()
        TimePickerBuilder(this) { date, view ->
            if (date != null) {
                // The tapped view decides which bound is set, and that same view shows the chosen
                // value.
                if (v.id == R.id.startTime) {
                    startTime = date.time
                } else {
                    endTime = date.time
                }
                (v as TextView).text = DateUtils.date2String(date, DateUtils.yyyyMMddHHmm.get())
            }
        }.setTitleText(if (v.id == R.id.startTime) "请选择开始时间" else "请选择结束时间")
            .setDate(endDate)
            .setType(TimePickerType.DATE)
            .setRangDate(startDate, endDate)
            .setCancelColor(Color.parseColor("#333333"))
            .setSubmitColor(Color.parseColor("#333333"))
            .setTitleColor(Color.parseColor("#333333"))
            .build()
            .show()
    }


    /**
     * Sets both bounds at once, to the first and last second of the chosen month. For example, a
     * February in a leap year gives day 1 00:00:00 through day 29 23:59:59.
     */
    fun chooseMonth(v: View) {
        val startDate = Calendar.getInstance()
        startDate.timeInMillis = System.currentTimeMillis() - 1000*60*60*24*365L
        val endDate = Calendar.getInstance()
        endDate.timeInMillis = System.currentTimeMillis()
        TimePickerBuilder(this) { date, view ->
            if (date != null) {
                val c: Calendar = Calendar.getInstance()
                c.time = date
                c.set(Calendar.DAY_OF_MONTH, 1)
                c.set(Calendar.HOUR_OF_DAY, 0)
                c.set(Calendar.MINUTE, 0)
                c.set(Calendar.SECOND, 0)
                startTime = c.timeInMillis
                binding.startTime.text = DateUtils.date2String(c.time, DateUtils.yyyyMMddHHmm.get())

                // The month length is read after the calendar has moved to day 1 of the same
                // month, so it is that month's real maximum.
                c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH))
                c.set(Calendar.HOUR_OF_DAY, 23)
                c.set(Calendar.MINUTE, 59)
                c.set(Calendar.SECOND, 59)
                endTime = c.timeInMillis
                binding.endTime.text = DateUtils.date2String(c.time, DateUtils.yyyyMMddHHmm.get())
            }

        }.setType(true, true, false, false, false, false)
            .setRangDate(startDate, endDate)
            .setDate(endDate)
            .setCancelColor(Color.parseColor("#333333"))
            .setSubmitColor(Color.parseColor("#333333"))
            .setTitleColor(Color.parseColor("#333333"))
            .build()
            .show()
    }

    private fun observe() {
        vm.refundData.observe(this) {
            // The refresh spinner is stopped for successful and failed results alike.
            binding.swipeRefreshLayout.isRefreshing = false
            if (it.isSuccess()) {
                // Amounts arrive in cents. For example, 12345 becomes "123.45元".
                binding.tvMoney.text = String.format("%.2f", it.data!!.money*1.0/100) + '元'
                it.data?.let { data ->
                    data.list.forEach {
                        it.moneyStr = String.format("%.2f", it.money*1.0/100)
                        it.beforeBalanceStr = String.format("%.2f", it.beforeBalance*1.0/100)
                    }
                    // The page number from the response decides whether rows replace the list or
                    // are appended.
                    if (data.page == 1) {
                        adapter.setNewInstance(data.list)
                        if (data.list.isEmpty()) adapter.setEmptyView(R.layout.inflate_empty)
                    } else {
                        adapter.addData(data.list)
                    }
                    // This threshold must match the pageSize of 20 sent in load. A short page ends
                    // paging, and a full page advances pageNum for the next load-more.
                    if (data.list.size >= 20) {
                        pageNum++
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                }

            } else {
                // On failure the rows already shown stay, and the load-more footer shows its
                // failed state.
                adapter.loadMoreModule.loadMoreFail()
            }
        }


    }
}
