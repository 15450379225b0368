/*
 * Lists cards of the intent's type (black 1, status 2), optionally filtered by card number, in
 * pages of 20, and opens a dialog that submits a refund plus a reset balance for one card.
 * onCreate reads the type, registers the observers, then initView wires search, clear,
 * pull-to-refresh and load-more, and fires the first load. Each list result fills the adapter and
 * advances pageNum. A successful refund dismisses the dialog and reloads from page 1. The shared
 * state is pageNum, search and dialog.
 */
package cn.com.mivetra.water.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import basic.common.base.BaseActivity
import basic.common.util.hideKeyboard
import basic.common.util.MoneyTextWatcher
import basic.common.util.toast
import cn.com.mivetra.water.R
import cn.com.mivetra.water.databinding.ActivityCardReplacementBinding
import cn.com.mivetra.water.model.CardBean
import cn.com.mivetra.water.vm.CardViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import qiu.niorgai.StatusBarCompat

class CardRefundActivity : BaseActivity<CardViewModel, ActivityCardReplacementBinding>() {
    lateinit var adapter: BaseQuickAdapter<CardBean, BaseViewHolder>

    /**
     * Next page to request. Every new query resets it to 1, and it is incremented only after a
     * full page of 20 arrives.
     */
    var pageNum = 1
    /**
     * Stays -1 when the intent carries no "type", and onCreate then finishes the screen.
     */
    var type: Int = -1

    /**
     * Sent as cardNo; the empty string means no card filter.
     */
    var search: String = ""

    /**
     * The refund dialog currently on screen, kept so the cancel button and the success observer
     * can dismiss it.
     */
    var dialog: MaterialDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarCompat.translucentStatusBar(this, true)

        type = intent.getIntExtra("type", -1)
        // Returning here skips observer and view setup, so no request is ever sent without a valid
        // type.
        if (type < 0) {
            finish()
            return
        }

        // Observers are registered before initView fires its first load().
        observe()
        initView()
    }

    private fun initView() {
        binding.deviceName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The clear button is visible only while the box holds text.
                binding.cancelButton.visibility = if (s!!.length > 0) View.VISIBLE else View.GONE
            }
        })
        // Returning false leaves the editor action unconsumed; only the search action triggers a
        // reload from page 1.
        binding.deviceName.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search = binding.deviceName.text.toString().trim()
                hideKeyboard(this, v)
                pageNum = 1
                load()
            }

            false
        }
        // Clearing drops the filter and reloads the unfiltered list from page 1.
        binding.cancelButton.setOnClickListener {
            it.visibility = View.GONE

            binding.deviceName.setText("")
            binding.deviceName.clearFocus()
            hideKeyboard(this, binding.deviceName)
            search = ""

            pageNum = 1
            load()
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            pageNum = 1
            load()
        }

        // Amounts arrive in cents: a balance of 1250 shows "12.50元". The pending row hides when
        // preBalance is 0 or less, but the reset row hides only when resetBalance is negative, so
        // 0 still shows.
        adapter = object : BaseQuickAdapter<CardBean, BaseViewHolder>(R.layout.inflate_refund, null), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: CardBean) {
                holder.setText(R.id.name, "卡号：${item.cardNo}")
                    .setText(R.id.info, "%.2f".format(item.balance * 1.0 / 100) + "元")
                    .setText(R.id.noSync, "%.2f".format(item.preBalance * 1.0 / 100) + "元")
                    .setText(R.id.reset, "%.2f".format(item.resetBalance * 1.0 / 100) + "元")
                    .setGone(R.id.noSyncWrap, item.preBalance <= 0)
                    .setGone(R.id.resetWrap, item.resetBalance < 0)
            }
        }
        // Only the row's btn child opens the refund dialog for that row's card.
        adapter.addChildClickViewIds(R.id.btn)
        adapter.setOnItemChildClickListener { _, _, position ->
            refundAsk(adapter.getItem(position))
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Uses the current pageNum, which the list observer has already advanced past the last
        // full page.
        adapter.loadMoreModule.setOnLoadMoreListener {
            load()
        }

        load()
    }

    private fun load() {
        // pageSize 20 must match the 20 used in the observer to decide whether more pages exist.
        vm.getList(mapOf("page" to pageNum, "pageSize" to 20, "type" to type, "black" to 1, "status" to 2, "cardNo" to search))
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun observe() {
        vm.listData.observe(this) {
            // The refresh spinner stops on every result, successful or not.
            binding.swipeRefreshLayout.isRefreshing = false

            if (it.isSuccess) {
                // The card count updates only from a page-1 response and shows "0" when total is
                // null.
                if (it.data != null && it.data?.page == 1) {
                    binding.cardCount.text = "${it.data?.total ?: "0"}张"
                }

                if (it.data != null) {
                    val data = it.data
                    // Page 1 replaces the list and shows the empty view if nothing came back;
                    // later pages append.
                    if (data.page == 1) {
                        adapter.setNewInstance(data.list)
                        if (data.list.isEmpty()) {
                            adapter.setEmptyView(R.layout.inflate_empty)
                        }
                    } else {
                        adapter.addData(data.list)
                    }
                    // A full page means more may exist. With 45 cards, pages 1 and 2 return 20
                    // each, and page 3 returns 5 and ends loading.
                    if (data.list.size >= 20) {
                        pageNum++
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                }
            } else {
                // pageNum is left unchanged, so a retry asks for the same page.
                adapter.loadMoreModule.loadMoreFail()
            }
        }
        // Only success is handled here; on failure the dialog stays open with its input.
        vm.statusResult.observe(this) {
            if (it.isSuccess) {
                if (dialog != null && dialog!!.isShowing)
                    dialog?.dismiss()
                "操作成功".toast(this)
                pageNum = 1
                load()
            }
        }
    }

    /**
     * Scanned text goes through checkCardFormat, and an empty result is ignored. Otherwise it
     * fills the box and searches from page 1.
     */
    override fun scanResult(res: String) {
        val code = checkCardFormat(res)
        if (code.isEmpty()) return
        binding.deviceName.setText(code)
        search = code
        pageNum = 1
        load()
    }

    private fun refundAsk(item: CardBean) {
        @SuppressLint("InflateParams")
        val view = View.inflate(this, R.layout.dialog_refund, null)
        view.findViewById<TextView>(R.id.tvCard).text = item.cardNo
        // Shows the current balance converted from cents to yuan.
        view.findViewById<TextView>(R.id.tvMoney).text =
            "%.2f".format(item.balance * 1.0 / 100)
        val remark = view.findViewById<EditText>(R.id.tvRemark)
        val refund = view.findViewById<EditText>(R.id.tvRefund)
        val reset = view.findViewById<EditText>(R.id.tvReset)
        // Both amount fields get their own MoneyTextWatcher.
        refund.addTextChangedListener(MoneyTextWatcher(refund))
        reset.addTextChangedListener(MoneyTextWatcher(reset))
        view.findViewById<TextView>(R.id.cancel_btn).setOnClickListener { dialog?.dismiss() }
        // The state is read from the first child's label text. Expanding shows the remark field
        // and swaps the arrow in the second child; collapsing hides the field and the keyboard.
        view.findViewById<View>(R.id.remarkShow).setOnClickListener {
            val title = (it as ViewGroup).getChildAt(0) as TextView
            var label = "展开"
            if (title.text.toString() == "展开") {
                (it.getChildAt(1) as ImageView).setImageResource(R.drawable.up)
                remark.visibility = View.VISIBLE
                label = "收起"
            } else {
                remark.visibility = View.GONE
                hideKeyboard(this, remark)
                (it.getChildAt(1) as ImageView).setImageResource(R.drawable.down)
            }
            title.text = label
        }
        view.findViewById<TextView>(R.id.sure_btn).setOnClickListener {
            // The refund must parse as a number above 0; empty, zero, negative or unparsable text
            // shows the prompt and sends nothing.
            val money = refund.text.toString().trim()
            if (money.isEmpty()) {
                "请输入退款金额".toast(this)
                return@setOnClickListener
            }
            var realMoney = 0.0
            try {
                realMoney = money.toDouble()
                if (realMoney <= 0) {
                    "请输入退款金额".toast(this)
                    return@setOnClickListener
                }
            } catch (e: Exception) {
                e.printStackTrace()
                "请输入退款金额".toast(this)
                return@setOnClickListener
            }
            val resetText = reset.text.toString().trim()
            var resetMoney = 0.0
            try {
                resetMoney = resetText.toDouble()
                if (resetMoney <= 0) {
                    "请输入重置余额".toast(this)
                    return@setOnClickListener
                }
            } catch (e: Exception) {
                e.printStackTrace()
                "请输入重置余额".toast(this)
                return@setOnClickListener
            }
            // Entered values are rounded to cents, so "12.5" is sent as 1250.
            @Suppress("HardCodedStringLiteral")
            val param = hashMapOf<String, Any>(
                "money" to Math.round(realMoney*100).toInt(),
                "reset" to Math.round(resetMoney*100).toInt(),
                "remark" to remark.text.toString().trim(),
                "card" to item.cardNo
            )
            // The dialog stays open; the statusResult observer closes it only on success.
            vm.operatorRefund(param)
        }

        // Not cancelable, so only the cancel button or a successful refund closes it. The
        // reference is stored for those paths.
        dialog = MaterialDialog.Builder(this)
            .cancelable(false)
            .customView(view, true)
            .show()
    }
}
