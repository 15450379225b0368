/*
 * Pages through income orders from OrderViewModel. Each request merges base (fixed from the
 * launching extras), param (the drawer filters) and the paging fields. onCreate fills base once,
 * sureFilter rebuilds param, resetFilter empties it, and both restart from page 1. Each listData
 * result sets the money sum and passes the page to showOrderPage, whose return value becomes the
 * next pageNum. The drawer's chips, date range and money range are held by OrderChips, OrderDates
 * and putOrderRange.
 */
package cn.com.mivetra.water.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import basic.common.base.BaseActivity
import basic.common.util.toast
import cn.com.mivetra.water.R
import cn.com.mivetra.water.databinding.ActivityIncomeListBinding
import cn.com.mivetra.water.model.OrderBean
import cn.com.mivetra.water.model.common.SimpleItem
import cn.com.mivetra.water.vm.OrderViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import qiu.niorgai.StatusBarCompat

/**
 * Income orders (income=1: not paid from a card balance), of one device ("did" or "id"), a card
 * type ("cardType"), today ("isToday"), recharges only ("type" 2) or scans only ("scan" 1), with
 * the filter drawer and the sum of money above the list.
 */
class IncomeListActivity : BaseActivity<OrderViewModel, ActivityIncomeListBinding>() {
    lateinit var adapter: BaseQuickAdapter<OrderBean, BaseViewHolder>
    /**
     * The index is the payType code. Index 0, or any code past the end, gives an empty label, and
     * an empty label hides the pay row in the list.
     */
    val pays = arrayOf("", "微信", "支付宝", "现金", "余额", "投币")
    val types = OrderChips(listOf(SimpleItem(-1, "全部"), SimpleItem(1, "打水"), SimpleItem(2, "充值")))
    /**
     * The pay-type chips offer codes 1, 2, 3 and 5 only.
     */
    val payTypes = OrderChips(listOf(SimpleItem(-1, "全部")) + listOf(1, 2, 3, 5).map { SimpleItem(it, pays[it]) })
    /**
     * The page the next load asks for. It is set back to 1 before any reload meant to replace the
     * list.
     */
    var pageNum = 1
    /** What the extras ask for; kept through every filter. */
    val base: MutableMap<String, Any> = mutableMapOf("income" to 1)
    /**
     * The drawer filters. They are cleared and rebuilt as a whole on each sureFilter.
     */
    val param: MutableMap<String, Any> = mutableMapOf()
    lateinit var dates: OrderDates

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        binding.header.headerTitle.text = "收入记录"
        // Fills base from the extras before the type and scan checks below add their own keys and
        // titles.
        orderExtras(base, binding.dateFilterWrap)
        // The home page asks for recharges with "type" 2, which is the orders' transactionType.
        if (intent.getIntExtra("type", 0) == 2) {
            base["transactionType"] = 2
            binding.header.headerTitle.text = "充值记录"
            binding.transactionTypeWrap.visibility = View.GONE
        }
        // If both type 2 and scan 1 are passed, the scan title wins because it is set last.
        if (intent.getIntExtra("scan", 0) == 1) {
            base["scan"] = 1
            binding.header.headerTitle.text = "扫码收入"
            binding.transactionTypeWrap.visibility = View.GONE
        }
        dates = OrderDates(binding.startTime, binding.endTime)
        adapter = object : BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.inflate_income_item), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: OrderBean) {
                // A recharge gets the red label, shows the recharge row and hides the water row.
                // Any other order takes its label from WATER_TYPES by type, or an empty label when
                // the type is out of range.
                val recharge = item.transactionType == 2
                // Time keeps date and time to the second. Amounts are divided by 100 and water by
                // 1000: money 1250 shows as 12.50元, and water 2500 as 2.50 litres.
                holder.setText(R.id.transactionType, if (recharge) "充值" else WATER_TYPES.getOrElse(item.type) { "" })
                    .setTextColor(R.id.transactionType, resources.getColor(if (recharge) R.color.red else R.color.main_color))
                    .setText(R.id.time, item.CreatedAt.replace("T", " ").take(19))
                    .setText(R.id.device, "设备编号：" + item.did)
                    .setGone(R.id.device, item.did <= 0)
                    .setText(R.id.card, "卡号：" + item.card)
                    .setGone(R.id.card, item.card.isEmpty())
                    .setText(R.id.cardInfo, "用户：" + item.nick)
                    .setGone(R.id.cardInfo, item.nick.isEmpty())
                    .setText(R.id.money, "消费金额：%.2f元，取水%.2f升".format(item.money / 100.0, item.water / 1000.0))
                    .setGone(R.id.waterWrap, recharge)
                    .setText(R.id.recharge, "充值金额：%.2f元".format(item.recharge / 100.0))
                    .setGone(R.id.rechargeWrap, !recharge)
                    .setText(R.id.actual, "实收金额：%.2f元".format(item.money / 100.0))
                    .setText(R.id.payType, "支付方式：" + pays.getOrElse(item.payType) { "" })
                    .setGone(R.id.payTypeWrap, pays.getOrElse(item.payType) { "" }.isEmpty())
                    .setText(R.id.remark, "备注：" + item.remark)
                    .setGone(R.id.remark, item.remark.isEmpty())
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Scrolling to the end calls load with the pageNum most recently returned by
        // showOrderPage.
        adapter.loadMoreModule.setOnLoadMoreListener { load() }
        binding.swipeRefreshLayout.setOnRefreshListener {
            pageNum = 1
            load()
        }
        // Both chip lists use three-column grids.
        binding.typeRecyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.typeRecyclerView.adapter = types
        binding.payRecyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.payRecyclerView.adapter = payTypes
        binding.header.rightBtn.apply {
            text = "筛选"
            visibility = View.VISIBLE
            setOnClickListener { binding.drawerLayout.openDrawer(GravityCompat.END) }
        }
        // Every result stops the refresh spinner. A failure also marks load-more as failed, so the
        // footer can retry.
        vm.listData.observe(this) {
            binding.swipeRefreshLayout.isRefreshing = false
            if (!it.isSuccess) {
                it.msg.toast(this)
                adapter.loadMoreModule.loadMoreFail()
                return@observe
            }
            it.data?.let { data ->
                binding.tvMoney.text = "%.2f元".format(data.money / 100.0)
                pageNum = showOrderPage(adapter, data.page, data.list, pageNum)
            }
        }
        load()
    }

    private fun load() {
        // In a map plus, the right-hand side wins on a shared key. So a transactionType chosen in
        // param replaces one set in base, and the paging fields always come last.
        vm.getList(base + param + mapOf("page" to pageNum, "pageSize" to ORDER_PAGE_SIZE))
    }

    fun chooseTime(v: View) = dates.chooseTime(v)

    /**
     * Delegates to dates; the clicked view is not used.
     */
    fun chooseMonth(v: View) = dates.chooseMonth()

    /**
     * Clears every drawer filter and reloads from page 1. base is left alone, so the restrictions
     * from the extras stay.
     */
    fun resetFilter(v: View) {
        dates.reset()
        types.reset()
        payTypes.reset()
        binding.minMoney.setText("")
        binding.maxMoney.setText("")
        param.clear()
        binding.drawerLayout.closeDrawers()
        pageNum = 1
        load()
        binding.header.rightBtn.text = "筛选"
    }

    fun sureFilter(v: View) {
        param.clear()
        // When dates.put returns false, nothing else happens here: the drawer stays open and no
        // reload is sent.
        if (!dates.put(param)) return
        // -1 is the all chip, so only positive choices become filters.
        if (types.current > 0) param["transactionType"] = types.current
        if (payTypes.current > 0) param["payType"] = payTypes.current
        // Passes a factor of 100, matching the division by 100 used when amounts are displayed.
        putOrderRange(param, "Money", binding.minMoney, binding.maxMoney, 100)
        binding.drawerLayout.closeDrawers()
        pageNum = 1
        load()
        binding.header.rightBtn.text = "已筛选"
    }
}
