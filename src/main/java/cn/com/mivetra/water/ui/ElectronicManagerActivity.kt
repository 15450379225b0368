/*
 * Pages through electronic cards with CardViewModel.getList, 20 at a time, filtered by the search
 * text. pageNum and search are the shared state: search() resets to page 1, load() requests the
 * current page, and the listData observer either replaces the list and totals (page 1) or appends
 * to it. The observer moves pageNum on when a full page came back. Pull-to-refresh reruns the
 * current search from page 1, and the adapter's load-more asks for the next page.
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
import cn.com.mivetra.water.R
import cn.com.mivetra.water.databinding.ActivityElectronicManagerBinding
import cn.com.mivetra.water.model.CardBean
import cn.com.mivetra.water.vm.CardViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import qiu.niorgai.StatusBarCompat

/**
 * 电子水卡管理：electronic cards (type 2) with their count and total balance; a row's button opens
 * the card's detail.
 */
class ElectronicManagerActivity : BaseActivity<CardViewModel, ActivityElectronicManagerBinding>() {
    /**
     * Assigned in onCreate before observe and load, which use it.
     */
    lateinit var adapter: BaseQuickAdapter<CardBean, BaseViewHolder>
    /**
     * The next page to request; it moves on only after a full page arrives.
     */
    var pageNum = 1
    /**
     * The current cardNo filter, kept so that refresh and load-more repeat it.
     */
    var search = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        binding.deviceName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.cancelButton.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
        binding.deviceName.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(this, v)
                search(binding.deviceName.text.toString().trim())
            }
            false
        }
        // Both clear the search and show all cards again.
        binding.cancelButton.setOnClickListener { binding.deviceName.setText(""); search("") }
        binding.allButton.setOnClickListener { binding.deviceName.setText(""); search("") }
        // Refresh keeps the query and starts again from page 1.
        binding.swipeRefreshLayout.setOnRefreshListener { search(search) }
        adapter = object : BaseQuickAdapter<CardBean, BaseViewHolder>(R.layout.inflate_electronic_card), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: CardBean) {
                // A null name or mobile shows as blank; the balance is turned from fen to yuan,
                // and the open time loses its T and anything past 19 characters.
                holder.setText(R.id.name, "卡号：${item.cardNo}")
                    .setText(R.id.tvMobile, "${item.name ?: ""}  ${item.mobile ?: ""}")
                    .setText(R.id.info, "余额：${String.format("%.2f", item.balance / 100.0)}元")
                    .setText(R.id.time, "开卡时间：${item.CreatedAt.replace("T", " ").take(19)}")
            }
        }
        adapter.addChildClickViewIds(R.id.btn)
        // Only the row's btn view opens the detail, passing the card's ID as the "id" extra that
        // CardDetailActivity reads.
        adapter.setOnItemChildClickListener { _, _, position ->
            startActivity(Intent(this, CardDetailActivity::class.java).putExtra("id", adapter.getItem(position).ID))
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener { load() }
        observe()
        load()
    }

    private fun search(info: String) {
        search = info
        pageNum = 1
        load()
    }

    private fun load() {
        // type 2 limits the list to electronic cards; the page size has to match the 20 in the
        // observer's full-page test.
        vm.getList(mapOf("page" to pageNum, "pageSize" to 20, "type" to 2, "cardNo" to search))
    }

    private fun observe() {
        vm.listData.observe(this) {
            // The spinner stops whatever the result.
            binding.swipeRefreshLayout.isRefreshing = false
            val data = it.data
            if (!it.isSuccess || data == null) {
                // pageNum is left as it was, so a retry asks for the same page.
                adapter.loadMoreModule.loadMoreFail()
                return@observe
            }
            // Page 1 comes from a new search or a refresh; the totals cover all matches, so total
            // 35 and money 123450 show as 35张 and 1234.50元.
            if (data.page == 1) {
                binding.cardCount.text = "${data.total}张"
                binding.money.text = "${String.format("%.2f", data.money / 100.0)}元"
                adapter.setNewInstance(data.list)
                if (data.list.isEmpty()) adapter.setEmptyView(R.layout.inflate_empty)
            } else {
                adapter.addData(data.list)
            }
            // A full page means more may follow: with 45 cards, pages 1 and 2 bring 20 each and
            // move pageNum to 3, then page 3 brings 5 and loading ends.
            if (data.list.size >= 20) {
                pageNum++
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
        }
    }
}
