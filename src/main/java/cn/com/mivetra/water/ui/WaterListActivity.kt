/*
 * Lists water orders page by page, and holds helpers for order lists: reading extras, paging,
 * range filters, type chips and a date range. Keys from the extras go into base once. Keys from
 * the drawer go into param and are rebuilt on each confirm. load sends both together with the page
 * number. The list observer shows the sums and hands each page to showOrderPage, whose return
 * value becomes the next page to ask for.
 */
package cn.com.mivetra.water.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import basic.common.base.BaseActivity
import basic.common.util.toast
import cn.com.mivetra.water.R
import cn.com.mivetra.water.databinding.ActivityWaterListBinding
import cn.com.mivetra.water.model.OrderBean
import cn.com.mivetra.water.model.common.SimpleItem
import cn.com.mivetra.water.vm.OrderViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType
import com.xuexiang.xutil.data.DateUtils
import qiu.niorgai.StatusBarCompat
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Water orders (transactionType 1), of one device ("did" or "id"), a card type ("cardType") or
 * today ("isToday"), with the filter drawer and the sums of water and money above the list.
 */
class WaterListActivity : BaseActivity<OrderViewModel, ActivityWaterListBinding>() {
    lateinit var adapter: BaseQuickAdapter<OrderBean, BaseViewHolder>
    /**
     * One chip for "全部" (id -1) and one for each non-empty WATER_TYPES entry, giving ids 1 to 5
     * and 8. The empty names at 6 and 7 get no chip.
     */
    val types = OrderChips(listOf(SimpleItem(-1, "全部")) + (1..8).filter { WATER_TYPES[it].isNotEmpty() }.map { SimpleItem(it, WATER_TYPES[it]) })
    /**
     * The page the next load asks for. Refresh and the filters reset it to 1, and showOrderPage
     * advances it after a full page.
     */
    var pageNum = 1
    /** What the extras ask for; kept through every filter. */
    val base: MutableMap<String, Any> = mutableMapOf("transactionType" to 1)
    /**
     * Drawer filters only. They are emptied on every confirm and reset, while base stays.
     */
    val param: MutableMap<String, Any> = mutableMapOf()
    lateinit var dates: OrderDates

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        binding.header.headerTitle.text = "打水记录"
        // Runs before the first load, so the device, card type or today's start is in base from
        // the first request.
        orderExtras(base, binding.dateFilterWrap)
        dates = OrderDates(binding.startTime, binding.endTime)
        adapter = object : BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.inflate_water_record), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: OrderBean) {
                // getOrElse keeps a type outside 0..8 from throwing; such a type shows no name, in
                // gray.
                holder.setText(R.id.type, WATER_TYPES.getOrElse(item.type) { "" })
                    .setTextColor(R.id.type, WATER_COLORS.getOrElse(item.type) { Color.GRAY })
                    .setText(R.id.time, item.CreatedAt.replace("T", " ").take(19))
                    .setText(R.id.device, "设备编号：" + item.did)
                    .setText(R.id.card, "卡号：" + item.card)
                    .setGone(R.id.card, item.card.isEmpty())
                    .setText(R.id.capacity, "取水量：%.2f升".format(item.water / 1000.0))
                    .setText(R.id.money, "金额：%.2f元".format(item.money / 100.0))
                    .setText(R.id.remark, "备注：" + item.remark)
                    .setGone(R.id.remark, item.remark.isEmpty())
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Scrolling to the end loads pageNum as showOrderPage left it, which is the page after the
        // last full one.
        adapter.loadMoreModule.setOnLoadMoreListener { load() }
        binding.swipeRefreshLayout.setOnRefreshListener {
            pageNum = 1
            load()
        }
        binding.typeRecyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.typeRecyclerView.adapter = types
        binding.header.rightBtn.apply {
            text = "筛选"
            visibility = View.VISIBLE
            setOnClickListener { binding.drawerLayout.openDrawer(GravityCompat.END) }
        }
        // A failure ends the spinner and marks load-more failed. pageNum is left as it was, so a
        // retry asks for the same page.
        vm.listData.observe(this) {
            binding.swipeRefreshLayout.isRefreshing = false
            if (!it.isSuccess) {
                it.msg.toast(this)
                adapter.loadMoreModule.loadMoreFail()
                return@observe
            }
            it.data?.let { data ->
                binding.waterCount.text = "%.2f升".format(data.water / 1000.0)
                binding.tvMoney.text = "%.2f元".format(data.money / 100.0)
                pageNum = showOrderPage(adapter, data.page, data.list, pageNum)
            }
        }
        load()
    }

    private fun load() {
        // In a map sum the later key wins, so a drawer key replaces a base key of the same name,
        // and page and pageSize always come last.
        vm.getList(base + param + mapOf("page" to pageNum, "pageSize" to ORDER_PAGE_SIZE))
    }

    fun chooseTime(v: View) = dates.chooseTime(v)

    fun chooseMonth(v: View) = dates.chooseMonth()

    /**
     * Clears every drawer control and param, then reloads from page 1 with base alone.
     */
    fun resetFilter(v: View) {
        dates.reset()
        types.reset()
        listOf(binding.minWater, binding.maxWater, binding.minMoney, binding.maxMoney).forEach { it.setText("") }
        param.clear()
        binding.drawerLayout.closeDrawers()
        pageNum = 1
        load()
        binding.header.rightBtn.text = "筛选"
    }

    fun sureFilter(v: View) {
        // Cleared first, so filters removed in the drawer do not linger from the last confirm.
        param.clear()
        // A backwards date range returns here, with the drawer still open and no load.
        if (!dates.put(param)) return
        if (types.current > 0) param["type"] = types.current
        // The drawer takes litres and yuan, but the list wants ml and fen. So "1.5" litres becomes
        // minWater 1500, and "2" yuan becomes minMoney 200.
        putOrderRange(param, "Water", binding.minWater, binding.maxWater, 1000)
        putOrderRange(param, "Money", binding.minMoney, binding.maxMoney, 100)
        binding.drawerLayout.closeDrawers()
        pageNum = 1
        load()
        binding.header.rightBtn.text = "已筛选"
    }
}

/**
 * showOrderPage treats a page shorter than this as the last one.
 */
const val ORDER_PAGE_SIZE = 20

/** Names and colours of the order types (type 1 scan … 8 open API). */
val WATER_TYPES = arrayOf("", "扫码打水", "运营商打水", "投币打水", "刷卡打水", "电子水卡", "", "", "开发接口打水")
/**
 * Indexed by order type in step with WATER_TYPES. Both hold nine entries, for types 0 to 8.
 */
val WATER_COLORS = arrayOf(
    Color.GRAY, Color.BLUE, Color.GREEN, Color.YELLOW, Color.parseColor("#873398"),
    Color.parseColor("#75a274"), Color.GRAY, Color.GRAY, Color.GRAY
)

/** A time as the order list takes it, "yyyy-MM-ddTHH:mm:ss.000+08:00" as RefundListActivity sends it. */
fun orderTime(ms: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(ms).replace(" ", "T") + ".000+08:00"

/** Puts the order-list keys of the extras "did"/"id", "cardType" and "isToday" into [base]; today hides the date filter. */
fun BaseActivity<*, *>.orderExtras(base: MutableMap<String, Any>, dateFilterWrap: View) {
    // "did" wins over "id". If both are 0 or less, the list is not limited to one device.
    val did = intent.getIntExtra("did", intent.getIntExtra("id", 0))
    if (did > 0) base["did"] = did
    val cardType = intent.getIntExtra("cardType", 0)
    if (cardType > 0) base["cardType"] = cardType
    if (intent.getBooleanExtra("isToday", false)) {
        // Today's midnight in the device's zone. The milliseconds are not cleared, but orderTime's
        // pattern has no field for them and always writes ".000".
        val c = Calendar.getInstance()
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        base["startCreatedAt"] = orderTime(c.timeInMillis)
        dateFilterWrap.visibility = View.GONE
    }
}

/** Shows a page of [list]: page 1 replaces, later pages append; returns the next page number. */
fun <T> showOrderPage(adapter: BaseQuickAdapter<T, BaseViewHolder>, page: Int, list: MutableList<T>, pageNum: Int): Int {
    // Page 1 is judged by the page the server reports, not by pageNum.
    if (page == 1) {
        adapter.setNewInstance(list)
        // The empty view appears only for an empty first page; an empty later page just ends
        // loading.
        if (list.isEmpty()) adapter.setEmptyView(R.layout.inflate_empty)
    } else {
        adapter.addData(list)
    }
    // With 20 items on page 1, this returns pageNum + 1 and allows more. With 7 items, it keeps
    // pageNum and shows the end.
    if (list.size >= ORDER_PAGE_SIZE) {
        adapter.loadMoreModule.loadMoreComplete()
        return pageNum + 1
    }
    adapter.loadMoreModule.loadMoreEnd()
    return pageNum
}

/** Puts "min<key>"/"max<key>" from two fields, times [scale] (yuan to fen, litres to ml); blank or unreadable fields are left out. */
fun putOrderRange(param: MutableMap<String, Any>, key: String, min: EditText, max: EditText, scale: Int) {
    min.text.toString().trim().toDoubleOrNull()?.let { param["min$key"] = Math.round(it * scale).toInt() }
    max.text.toString().trim().toDoubleOrNull()?.let { param["max$key"] = Math.round(it * scale).toInt() }
}

/** A chip list of the filter drawer; [current] is the chosen item's id, -1 for "全部". */
class OrderChips(items: List<SimpleItem>) :
    BaseQuickAdapter<SimpleItem, BaseViewHolder>(R.layout.inflate_btn, items.toMutableList()) {
    var current = -1

    init {
        // A click stores the chip's id and redraws every chip, so the old choice loses its
        // highlight.
        setOnItemClickListener { _, _, i ->
            current = getItem(i).id
            notifyDataSetChanged()
        }
    }

    override fun convert(holder: BaseViewHolder, item: SimpleItem) {
        val on = item.id == current
        holder.setText(R.id.tv, item.name)
            .setBackgroundResource(R.id.tv, if (on) R.drawable.shape_main_stoke40 else R.drawable.shape_f6_30)
            .setTextColor(R.id.tv, context.resources.getColor(if (on) R.color.main_color else R.color.color6))
    }

    fun reset() {
        current = -1
        notifyDataSetChanged()
    }
}

/** The date range of the filter drawer, picked by day (an end day counts whole) or by month. */
class OrderDates(private val start: TextView, private val end: TextView) {
    /**
     * Millis of the picked bounds. 0 means unset, and put leaves such a bound out.
     */
    var startTime = 0L
    var endTime = 0L

    /**
     * The picker spans from 365 days ago to now and opens at now. [day] turns the day column on,
     * so months are chosen without one. A null date does nothing.
     */
    private fun picker(v: View, title: String, day: Boolean, picked: (Calendar) -> Unit) {
        val from = Calendar.getInstance()
        from.timeInMillis = System.currentTimeMillis() - 1000 * 60 * 60 * 24 * 365L
        val now = Calendar.getInstance()
        TimePickerBuilder(v.context) { date, _ ->
            if (date != null) picked(Calendar.getInstance().apply { time = date })
        }.setTitleText(title)
            .setType(true, true, day, false, false, false)
            .setRangDate(from, now)
            .setDate(now)
            .build()
            .show()
    }

    private fun text(c: Calendar) = DateUtils.date2String(c.time, DateUtils.yyyyMMddHHmm.get())

    fun chooseTime(v: View) {
        // Which bound gets set depends on whether the tapped view's id matches the start view's.
        val isStart = v.id == start.id
        picker(v, if (isStart) "请选择开始时间" else "请选择结束时间", true) { c ->
            if (isStart) {
                startTime = c.timeInMillis
            } else {
                // An end day picked at 00:00 becomes 23:59:59 of that day, so the whole day falls
                // in range.
                c.add(Calendar.DAY_OF_MONTH, 1)
                c.add(Calendar.SECOND, -1)
                endTime = c.timeInMillis
            }
            (v as TextView).text = text(c)
        }
    }

    fun chooseMonth() {
        // For a month picked at its first day at 00:00, start is set there and end to the month's
        // last second, which is 23:59:59 on its last day.
        picker(start, "请选择月份", false) { c ->
            startTime = c.timeInMillis
            start.text = text(c)
            c.add(Calendar.MONTH, 1)
            c.add(Calendar.SECOND, -1)
            endTime = c.timeInMillis
            end.text = text(c)
        }
    }

    fun reset() {
        startTime = 0
        endTime = 0
        start.text = ""
        end.text = ""
    }

    /** Puts the range into [param]; false after a toast when it runs backwards. */
    fun put(param: MutableMap<String, Any>): Boolean {
        // Only checked when an end is set. An unset start is 0 and never counts as later.
        if (endTime > 0 && startTime > endTime) {
            toast("开始时间不能大于结束时间", start.context)
            return false
        }
        if (startTime > 0) param["startCreatedAt"] = orderTime(startTime)
        if (endTime > 0) param["endCreatedAt"] = orderTime(endTime)
        return true
    }
}
