/*
 * Shows a paged, searchable list of cards and lets the user submit a reset amount for one card. A
 * new query can come from the keyboard search action, the clear button, pull-to-refresh or a scan
 * result. Each of these sets pageNum back to 1 and calls load, which sends fixed filters plus the
 * page and search text to the view model. The listData observer replaces or appends rows depending
 * on the page the response reports, and it advances pageNum only after a full page of 20. A row
 * button opens a dialog, and a successful statusResult closes it and reloads from page one.
 */
package cn.com.mivetra.water.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import basic.common.base.BaseActivity
import basic.common.util.MoneyTextWatcher
import basic.common.util.hideKeyboard
import basic.common.util.toast
import cn.com.mivetra.water.R
import cn.com.mivetra.water.databinding.ActivityResetCardBinding
import cn.com.mivetra.water.model.CardBean
import cn.com.mivetra.water.vm.CardViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import qiu.niorgai.StatusBarCompat

/**
 * 黑卡管理 - 重置
 */
class ResetCardActivity : BaseActivity<CardViewModel, ActivityResetCardBinding>() {
    lateinit var adapter: BaseQuickAdapter<CardBean, BaseViewHolder>
    /**
     * Next page to request: every new query resets it to 1, and only the list observer increments
     * it after a full page, so load-more requests pages 2, 3 and onward.
     */
    var pageNum = 1
    /**
     * Card number filter sent as cardNo; it is empty when no search is active.
     */
    var search = ""
    /**
     * Kept so the statusResult observer can dismiss the open reset dialog after success.
     */
    var dialog: MaterialDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        observe()
        initView()
    }

    private fun initView() {
        binding.deviceName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The clear button is visible only while the field holds text.
                binding.cancelButton.visibility = if (s!!.isNotEmpty()) View.VISIBLE else View.GONE
            }
        })

        binding.deviceName.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search = binding.deviceName.text.toString().trim()
                hideKeyboard(this, v)
                pageNum = 1
                load()
            }
            // Returning false leaves the editor's default handling of the action in place.
            return@setOnEditorActionListener false
        }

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

        adapter = object : BaseQuickAdapter<CardBean, BaseViewHolder>(R.layout.inflate_reset_card, null),
            LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: CardBean) {
                // Amounts are integer hundredths, and dividing by 100 with two decimals shows
                // yuan, so 12345 reads 123.45元. The pending row hides when preBalance is zero or
                // less; the reset row hides only when resetBalance is negative.
                holder.setText(R.id.name, "卡号：${item.cardNo}")
                    .setText(R.id.info, "${String.format("%.2f", item.balance * 1.0 / 100)}元")
                    .setText(R.id.noSync, "${String.format("%.2f", item.preBalance * 1.0 / 100)}元")
                    .setText(R.id.reset, "${String.format("%.2f", item.resetBalance * 1.0 / 100)}元")
                    .setGone(R.id.noSyncWrap, item.preBalance <= 0)
                    .setGone(R.id.resetWrap, item.resetBalance < 0)
            }
        }
        adapter.addChildClickViewIds(R.id.btn)
        adapter.setOnItemChildClickListener { _, _, position ->
            resetAsk(adapter.getItem(position))
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener {
            load()
        }
        load()
    }

    private fun load() {
        // Page size 20 must match the threshold in the list observer that decides whether more
        // pages exist.
        vm.getList(mapOf(
            "page" to pageNum, "pageSize" to 20, "type" to 1, "black" to 1, "status" to 2, "cardNo" to search
        ))
    }

    private fun observe() {
        vm.listData.observe(this) {
            binding.swipeRefreshLayout.isRefreshing = false
            if (it.isSuccess) {
                // The total count is updated only by first-page responses.
                it.data?.let { info ->
                    if (info.page == 1) {
                        binding.cardCount.text = "${info.total}张"
                    }
                }
                it.data?.let { info ->
                    if (info.page == 1) {
                        // A first-page response replaces the rows; later pages are appended.
                        adapter.setNewInstance(info.list)
                        if (info.list.isEmpty()) {
                            adapter.setEmptyView(R.layout.inflate_empty)
                        }
                    } else {
                        adapter.addData(info.list)
                    }
                    // Fewer than 20 rows ends load-more. A total that is an exact multiple of 20
                    // costs one more request, which returns an empty page and then ends it.
                    if (info.list.size >= 20) {// 还有数据
                        pageNum++
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                }
            } else {
                // Marks load-more as failed so the user can retry; the refresh spinner was already
                // stopped above.
                adapter.loadMoreModule.loadMoreFail()
            }
        }
        vm.statusResult.observe(this) {
            if (it.isSuccess) {
                "操作成功".toast(this)
                // Failed results are ignored here, so the dialog stays open for another try.
                if (dialog?.isShowing == true) {
                    dialog?.dismiss()
                }
                pageNum = 1
                load()
            }
        }
    }

    private fun resetAsk(item: CardBean) {
        val contentView: View = View.inflate(this, R.layout.dialog_reset, null)
        contentView.findViewById<TextView>(R.id.tvCard).text = item.cardNo
        val tvMoney: EditText = contentView.findViewById(R.id.tvMoney)
        tvMoney.addTextChangedListener(MoneyTextWatcher(tvMoney))
        contentView.findViewById<TextView>(R.id.cancel_btn).setOnClickListener {
            dialog?.dismiss()
        }
        contentView.findViewById<TextView>(R.id.sure_btn).setOnClickListener {
            val sendMoney = tvMoney.text.toString().trim()
            // Empty input is rejected first. Then the text must parse to a positive number, so "0"
            // or "abc" shows the format error.
            if (sendMoney.isEmpty()) {
                "请输入重置金额".toast(this)
                return@setOnClickListener
            }
            // The amount in yuan is converted to hundredths with rounding, so 0.5 is sent as 50.
            try {
                if (sendMoney.toDouble() <= 0.0) {
                    "重置金额格式错误".toast(this)
                    return@setOnClickListener
                }
            } catch (e: Exception) {
                e.printStackTrace()
                "重置金额格式错误".toast(this)
                return@setOnClickListener
            }
            // 元转换为分
            vm.setStatus(mapOf("status" to 40, "ID" to item.ID, "money" to Math.round(sendMoney.toDouble() * 100).toInt()))
        }
        // The dialog can't be dismissed from outside; only the cancel button or a successful reset
        // closes it.
        dialog = MaterialDialog.Builder(this)
            .cancelable(false)
            .customView(contentView, true)
            .show()
    }

    override fun scanResult(res: String) {
        // A blank result from checkCardFormat is ignored. Otherwise the scanned card fills the
        // search field and starts a fresh page-one search.
        val result = checkCardFormat(res)
        if (result.isEmpty()) return
        binding.deviceName.setText(result)
        search = result
        pageNum = 1
        load()
    }
}
