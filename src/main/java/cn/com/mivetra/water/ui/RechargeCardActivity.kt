/*
 * Shows a paged, searchable list of cards and lets an operator top up a card through a dialog. The
 * list is requested with pageNum and search through vm.getList, and the listData observer either
 * replaces or appends rows, advancing pageNum only after a full page of 20. Tapping a row's button
 * opens the recharge dialog, which asks for the card group's presets; rechargeData fills
 * configAdapter only while that dialog is showing. Picking a preset fills both amount fields and
 * sets currentConfig, and each edit recomputes the bonus and drops the preset once the amounts
 * diverge. Confirming sends cents through operatorRecharge, and a successful orderResult closes
 * the dialog and calls load().
 */
package cn.com.mivetra.water.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import basic.common.base.BaseActivity
import basic.common.util.hideKeyboard
import basic.common.util.toast
import basic.common.util.MoneyTextWatcher
import cn.com.mivetra.water.R
import cn.com.mivetra.water.databinding.ActivityRechargeCardBinding
import cn.com.mivetra.water.model.CardBean
import cn.com.mivetra.water.model.RechargeBean
import cn.com.mivetra.water.vm.CardViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import qiu.niorgai.StatusBarCompat

class RechargeCardActivity : BaseActivity<CardViewModel, ActivityRechargeCardBinding>() {

    /**
     * Next page to request; set to 1 for a new search, clear or refresh, and raised by the
     * listData observer after a full page.
     */
    var pageNum = 1
    /**
     * Card number filter sent as cardNo; taken from the trimmed search box on the search action
     * and reset by the cancel button.
     */
    var search = ""
    /**
     * Index into configAdapter.data of the chosen preset, or -1 when none; reset each time a
     * dialog is built.
     */
    var currentConfig = -1
    /**
     * Dialog fields, reassigned by rechargeAsk for every new dialog view, so they are usable only
     * after the first dialog has been built.
     */
    lateinit var tvRecharge: EditText
    lateinit var tvMoney: EditText
    lateinit var tvGive: TextView
    lateinit var adapter: BaseQuickAdapter<CardBean, BaseViewHolder>
    /**
     * Assigned in rechargeAsk; the rechargeData observer touches it and rechargeWrap only while a
     * dialog is showing, which means rechargeAsk has already run.
     */
    lateinit var configAdapter: BaseQuickAdapter<RechargeBean, BaseViewHolder>
    lateinit var rechargeWrap: View
    var dialog: MaterialDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)

        // Observers are registered before initView starts the first load().
        observe()
        initView()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding.deviceName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            override fun afterTextChanged(s: Editable?) {
                // The clear button is shown only while the search box holds text.
                binding.cancelButton.visibility = if ((s?.length ?: 0) > 0) View.VISIBLE else View.GONE
            }

        })
        binding.deviceName.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search = binding.deviceName.text.toString().trim()
                hideKeyboard(this@RechargeCardActivity, v)
                pageNum = 1
                load()
            }
            // Returning false leaves the editor action unconsumed, so default handling still runs
            // after the search.
            false
        }
        binding.cancelButton.setOnClickListener {
            it.visibility = View.GONE
            binding.deviceName.setText("")
            binding.deviceName.clearFocus()

            hideKeyboard(this@RechargeCardActivity, binding.deviceName)
            search = ""
            pageNum = 1
            load()
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            pageNum = 1
            load()
        }

        // LoadMoreModule makes loadMoreModule available. Amounts arrive in cents, e.g. balance
        // 1250 shows as "12.50元". The pending row hides when preBalance is zero or less, but the
        // reset row hides only when resetBalance is negative, so zero is still shown.
        adapter = object : BaseQuickAdapter<CardBean, BaseViewHolder>(R.layout.inflate_recharge_card), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: CardBean) {
                holder.setText(R.id.name, "卡号：" + item.cardNo)
                    .setText(R.id.info, "${String.format("%.2f", item.balance * 1.0 / 100)}元")
                    .setText(R.id.noSync, "${String.format("%.2f", item.preBalance * 1.0 / 100)}元")
                    .setText(R.id.reset, "${String.format("%.2f", item.resetBalance * 1.0 / 100)}元")
                    .setGone(R.id.noSyncWrap, item.preBalance <= 0)
                    .setGone(R.id.resetWrap, item.resetBalance < 0)
            }

        }
        adapter.addChildClickViewIds(R.id.btn)
        // The row's child button opens the recharge dialog for that card.
        adapter.setOnItemChildClickListener { _, _, position ->
            rechargeAsk(adapter.getItem(position))
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Load-more reuses load(), relying on the observer having already advanced pageNum.
        adapter.loadMoreModule.setOnLoadMoreListener {
            load()
        }
        load()
    }

    private fun load() {
        // pageSize 20 matches the full-page threshold checked in the listData observer.
        vm.getList(mapOf("page" to pageNum, "pageSize" to 20, "type" to 1, "black" to 1, "status" to 2, "cardNo" to search))
    }

    private fun observe() {
        vm.listData.observe(this) {
            binding.swipeRefreshLayout.isRefreshing = false
            if (it.isSuccess()) {
                // The total count is refreshed only from the first page.
                if (it.data?.page == 1) {
                    binding.cardCount.text = "${it.data?.total ?: "0"}张"
                }
                it.data?.let { data ->
                    if (data.page == 1) {
                        adapter.setNewInstance(data.list)
                        if (data.list.isEmpty()) {
                            adapter.setEmptyView(R.layout.inflate_empty)
                        }
                    } else {
                        adapter.addData(data.list)
                    }
                    // A page of 20 or more means more may follow: 20 rows move pageNum from 1 to
                    // 2, while 7 rows end loading. When the total is an exact multiple of 20, one
                    // extra request returns an empty page and ends it.
                    if (data.list.size >= 20) {
                        pageNum++
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        adapter.loadMoreModule.loadMoreEnd()
                    }


                }
            } else {
                // The refresh spinner was already stopped above, so a failure only marks load-more
                // as failed.
                adapter.loadMoreModule.loadMoreFail()
            }
        }
        vm.orderResult.observe(this) {
            if (it.isSuccess()) {
                toast("充值成功")
                // The dialog is dismissed and load() called only if the dialog is still open.
                if (dialog?.isShowing == true) {
                    dialog?.dismiss()
                    load()
                }
            }
        }
        vm.rechargeData.observe(this) {
            // Results are ignored unless a dialog is showing, because configAdapter and
            // rechargeWrap belong to it; an empty list hides the preset row.
            if (it.isSuccess() && dialog != null && dialog!!.isShowing) {
                if (it.data?.list?.isNotEmpty() == true) {
                    rechargeWrap.visibility = View.VISIBLE
                    configAdapter.setNewInstance(it.data?.list)

                } else {
                    rechargeWrap.visibility = View.GONE
                }


            }
        }
    }

    private fun rechargeAsk(item: CardBean) {
        // Cards whose bindCard is longer than 10 characters are refused with a toast and get no
        // dialog.
        if (item.bindCard != null && item.bindCard.length > 10) {
            toast("已绑定电子水卡，请通过电子水卡充值", this)
            return
        }
        val view = View.inflate(this, R.layout.dialog_recharge, null)
        view.findViewById<TextView>(R.id.tvCard).text = item.cardNo
        view.findViewById<TextView>(R.id.cancel_btn).setOnClickListener {
            dialog?.dismiss()
        }
        // Each dialog loads a fresh preset list, so an earlier selection index would not apply.
        currentConfig = -1
        val cb = view.findViewById<CheckBox>(R.id.hasRecharge)
        tvGive = view.findViewById(R.id.tvGive)
        tvRecharge = view.findViewById(R.id.tvRecharge)
        tvRecharge.addTextChangedListener(MoneyTextWatcher(tvRecharge))
        tvMoney = view.findViewById(R.id.tvMoney)
        tvMoney.addTextChangedListener(MoneyTextWatcher(tvMoney))
        rechargeWrap = view.findViewById(R.id.rechargeWrap)
        // Both fields recompute the bonus on every change, including the setText calls made by a
        // preset click.
        tvRecharge.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                giveChange(tvRecharge, tvMoney, tvGive)
            }

        })

        tvMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                giveChange(tvRecharge, tvMoney, tvGive)
            }

        })
        val input = view.findViewById<EditText>(R.id.tvRemark)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        // The toggle reads its own label to decide direction; it expects a TextView as child 0 and
        // an ImageView as child 1.
        view.findViewById<View>(R.id.remarkShow).setOnClickListener {
            val ll = it as ViewGroup
            val tv: TextView = ll.getChildAt(0) as TextView
            val text = tv.text.toString()
            if (text == "展开") {
                (ll.getChildAt(1) as ImageView).setImageResource(R.drawable.up)
                input.visibility = View.VISIBLE
                tv.text = "收起"
            } else {
                input.visibility = View.GONE
                hideKeyboard(this, input)
                (ll.getChildAt(1) as ImageView).setImageResource(R.drawable.down)
                tv.text = "展开"
            }
        }

        view.findViewById<TextView>(R.id.sure_btn).setOnClickListener {
            val recharge = tvRecharge.text.toString().trim()
            if (recharge.isEmpty()) {
                toast("请输入充值金额", this)
                return@setOnClickListener
            }
            // Amounts are typed in yuan, for example "12.50" becomes 1250 cents below, rounded.
            val rechargeNum = try {
                recharge.toDouble()
            } catch (e: Exception) {
                e.printStackTrace()
                toast("请输入充值金额", this)
                return@setOnClickListener
            }
            // Zero or negative amounts are rejected with the same prompt as empty input.
            if (rechargeNum <= 0) {
                toast("请输入充值金额", this)
                return@setOnClickListener

            }
            val money = tvMoney.text.toString().trim()
            val moneyNum = try {
                money.toDouble()
            } catch (e: Exception) {
                e.printStackTrace()
                toast("请输入实收金额", this)
                return@setOnClickListener
            }
            if (moneyNum <= 0) {
                toast("请输入实收金额", this)
                return@setOnClickListener

            }

            // Received money may not exceed the credited amount; the difference is the bonus, e.g.
            // 120 credited and 100 received gives 20.
            if (rechargeNum < moneyNum) {
                toast("实收金额不能大于充值金额", this)
                return@setOnClickListener
            }
            // amounts are sent in cents
            val map: HashMap<String, Any> =
                hashMapOf(
                    "recharge" to Math.round(rechargeNum * 100).toInt(),
                    "money" to Math.round(moneyNum * 100).toInt(),
                    "remark" to input.text.toString().trim(),
                    "cardNo" to item.cardNo
                )
            if (currentConfig >= 0) {
                // cid is sent only while a preset is still selected, i.e. the typed amounts still
                // match it.
                map["cid"] = configAdapter.data[currentConfig].ID
            }
            if (cb.isChecked) {
                map["hasRecharge"] = 1

            } else {
                map["hasRecharge"] = 0

            }

            vm.operatorRecharge(map)

        }
        // A new adapter is made for each dialog; a row is highlighted when its layoutPosition
        // equals currentConfig.
        configAdapter =
            object : BaseQuickAdapter<RechargeBean, BaseViewHolder>(R.layout.inflate_recharge_choose) {
                override fun convert(holder: BaseViewHolder, item: RechargeBean) {
                    holder.setText(R.id.name, "充${String.format("%.2f", item.money * 1.0 / 100)}元")
                        .setText(R.id.give, "送${String.format("%.2f", item.give * 1.0 / 100)}元")
                        .setTextColor(
                            R.id.name,
                            resources.getColor(if (currentConfig == holder.layoutPosition) R.color.yellow else R.color.color3)
                        )
                        .setBackgroundResource(
                            R.id.wrap,
                            if (currentConfig == holder.layoutPosition) R.drawable.shape_bg_red_trike else 0
                        )
                        .setGone(R.id.check, currentConfig != holder.layoutPosition)
                }

            }
        // The recharge field gets money plus give and the received field gets money, e.g. money
        // 10000 and give 2000 give "120.00" and "100.00". Those setText calls run giveChange while
        // currentConfig still holds the previous choice, which may clear it first; the new index
        // is then set and every row redrawn.
        configAdapter.setOnItemClickListener { adapter, view, position ->
            tvRecharge.setText(String.format("%.2f", (configAdapter.getItem(position).money + configAdapter.getItem(position).give) * 1.0 / 100))
            tvMoney.setText(String.format("%.2f", (configAdapter.getItem(position).money) * 1.0 / 100))
            currentConfig = position
            configAdapter.notifyDataSetChanged()
        }
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = configAdapter
        dialog = MaterialDialog.Builder(this)
            .cancelable(false)
            .customView(view, true)
            .show()
        // Presets are requested for the card's gid, up to 200 in one page.
        vm.getGroupRechargeList(mapOf("gid" to item.gid, "page" to 1, "pageSize" to 200))

    }

    override fun scanResult(res: String) {

        val cardNo = checkCardFormat(res)
        // An empty result from checkCardFormat is ignored; a valid number only fills the search
        // box and does not start a search.
        if (cardNo.isEmpty()) return

        binding.deviceName.setText(cardNo)


    }

    @SuppressLint("SetTextI18n")
    private fun giveChange(tvRecharge: TextView, tvMoney: TextView, tvGive: TextView) {
        // Empty or unparsable fields count as 0.0, so the bonus still updates while typing.
        val rechargeNum = try {
            tvRecharge.text.toString().trim().toDouble()
        } catch (e: Exception) {
            e.printStackTrace()

            0.0
        }
        val moneyNum = try {
            tvMoney.text.toString().trim().toDouble()
        } catch (e: Exception) {
            e.printStackTrace()

            0.0
        }
        val give = rechargeNum - moneyNum
        tvGive.text = "(赠送：${String.format("%.2f", give)}元)"
        // drop the selected preset once the entered amounts no longer match it
        if (currentConfig >= 0) {
            // Compares in cents after rounding: preset money 10000 and give 2000 with fields
            // 120.00 and 100.00 gives 2000 and keeps it, while changing the first to 110.00 gives
            // 1000 and clears it.
            if (configAdapter.getItem(currentConfig).money != Math.round(moneyNum * 100).toInt() || configAdapter.getItem(
                    currentConfig
                ).give != Math.round(give * 100).toInt()
            ) {
                val oldConfig = currentConfig
                currentConfig = -1
                // Only the formerly selected row is redrawn to drop its highlight.
                configAdapter.notifyItemChanged(oldConfig)
            }
        }
    }

}
