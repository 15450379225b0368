/*
 * Manages card replacement by listing cards page by page and letting the user search by card
 * number, either typed or scanned. Every request goes through load(), which sends pageNum and
 * search to CardViewModel.getList. The listData observer fills the adapter and advances pageNum.
 * Searching, clearing, pull-to-refresh, a successful status change and a scan each reset pageNum
 * to 1 before loading, so results restart from the first page.
 */
package cn.com.mivetra.water.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import basic.common.base.BaseActivity
import basic.common.util.hideKeyboard
import basic.common.util.toast
import cn.com.mivetra.water.R
import cn.com.mivetra.water.databinding.ActivityCardReplacementBinding
import cn.com.mivetra.water.model.CardBean
import cn.com.mivetra.water.vm.CardViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import qiu.niorgai.StatusBarCompat

/**
 * 换卡管理
 */
class CardReplacementActivity : BaseActivity<CardViewModel, ActivityCardReplacementBinding>() {
    lateinit var adapter: BaseQuickAdapter<CardBean, BaseViewHolder>
    /**
     * Next page to request. Only the listData observer advances it, and only after a full page;
     * every fresh query resets it to 1.
     */
    var pageNum = 1
    /**
     * Card number filter sent as cardNo. It is kept apart from the text field, so load-more pages
     * reuse the last submitted query rather than whatever is typed now.
     */
    var search = ""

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
            // Shows the clear button only while the field holds text.
            override fun afterTextChanged(s: Editable?) {
                binding.cancelButton.visibility = if (s!!.isEmpty()) View.GONE else View.VISIBLE
            }

        })
        // A search submits the trimmed text and restarts at page 1. Returning false leaves the
        // action unconsumed, so the default IME handling still runs.
        binding.deviceName.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search = binding.deviceName.text.toString().trim()
                hideKeyboard(this, v)
                pageNum = 1
                load()
            }
            false
        }
        // Clearing empties the field, the filter and the page, then reloads the unfiltered list.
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
        adapter =
            object : BaseQuickAdapter<CardBean, BaseViewHolder>(R.layout.inflate_replace_card),LoadMoreModule {
                // Amounts are divided by 100 and shown with two decimals, e.g. a balance of 1234
                // gives 12.34元. The noSync row hides when preBalance is 0 or less. The reset row
                // hides only when resetBalance is negative, so a zero reset amount is still shown.
                override fun convert(holder: BaseViewHolder, item: CardBean) {
                    holder.setText(R.id.name, "卡号：${item.cardNo}")
                        .setText(R.id.info, "${String.format("%.2f", item.balance/100.0)}元")
                        .setText(R.id.noSync, "${String.format("%.2f", item.preBalance /100.0)}元")
                        .setText(R.id.reset, "${String.format("%.2f", item.resetBalance/100.0)}元")
                        .setGone(R.id.noSyncWrap, item.preBalance <= 0)
                        .setGone(R.id.resetWrap, item.resetBalance < 0)
                }
            }
        adapter.addChildClickViewIds(R.id.btn)
        // Tapping an item's btn opens NewCardActivity with that CardBean as the "card" extra.
        adapter.setOnItemChildClickListener { _, _, position ->
            startActivity(
                Intent(this, NewCardActivity::class.java).putExtra(
                    "card",
                    adapter.getItem(position)
                )
            )
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Load-more reuses the current pageNum, which the observer already advanced after the
        // previous full page.
        adapter.loadMoreModule.setOnLoadMoreListener {
            load()
        }
        load()
    }

    private fun load() {
        // pageSize 20 must match the >= 20 check in observe; otherwise paging stops early or keeps
        // asking past the end.
        vm.getList(
            mapOf(
                Pair("page", pageNum),
                Pair("pageSize", 20),
                Pair("type", 1),
                Pair("black", 1),
                Pair("status",2),
                Pair("cardNo", search),
            )
        )
    }

    private fun observe() {
        vm.listData.observe(this){
            // Stops the refresh spinner on every response, whether it succeeded or failed.
            binding.swipeRefreshLayout.isRefreshing = false
            if (it.isSuccess){
                // The total card count is refreshed only with the first page.
                if(it.data?.page == 1){
                    binding.cardCount.text = "${it.data?.total?:"0"}张"
                }
                it.data?.let {
                    // Page 1 replaces the list and shows the empty view when it has no items;
                    // later pages are appended.
                    if (it.page == 1) {
                        adapter.setNewInstance(it.list)
                        if ( it.list.isEmpty()){
                            adapter.setEmptyView(R.layout.inflate_empty)
                        }
                    } else {
                        adapter.addData(it.list)
                    }
                    // A full page means more may follow. For example, 20 items on page 1 set
                    // pageNum to 2 for the next load, while 7 items end paging.
                    if (it.list.size >= 20) {
                        pageNum++
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                }
            }else{
                // On failure pageNum is left unchanged, so a load-more retry asks for the same
                // page again.
                adapter.loadMoreModule.loadMoreFail()
            }
        }
        // After a successful operation the list is reloaded from page 1 so the change is shown.
        vm.statusResult.observe(this){
            if (it.isSuccess){
                toast("操作成功", this)
                pageNum = 1
                load()
            }
        }
    }

    /**
     * The scanned text goes through checkCardFormat and an empty result is ignored. Otherwise the
     * card number fills the field and runs the same fresh search as the IME action.
     */
    override fun scanResult(res: String) {
        val cardNo = checkCardFormat(res)
        if (cardNo.isEmpty()) return
        binding.deviceName.setText(cardNo)
        search = cardNo
        pageNum = 1
        load()
    }
}
