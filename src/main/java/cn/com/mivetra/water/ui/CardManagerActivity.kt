/*
 * Shows a paged, searchable list of cards for the gid passed in the launching Intent, optionally
 * limited to cards created today. The keyboard search action, a scan result, pull-to-refresh and
 * the clear button each reset pageNum to 1 and call load, which builds the query map and asks the
 * view model for a page. The listData observer then replaces or appends adapter items depending on
 * the returned page number. It advances pageNum only when a full page of 20 arrives. onCreate
 * registers that observer before initView issues the first load.
 */
package cn.com.mivetra.water.ui

import android.annotation.SuppressLint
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
import cn.com.mivetra.water.databinding.ActivityCardManagerBinding
import cn.com.mivetra.water.model.CardBean
import cn.com.mivetra.water.vm.CardViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat
import qiu.niorgai.StatusBarCompat

class CardManagerActivity : BaseActivity<CardViewModel, ActivityCardManagerBinding>() {
    /**
     * Card number filter sent as cardNo; an empty string when the field is cleared.
     */
    var search = ""
    var gid = 0
    lateinit var adapter: BaseQuickAdapter<CardBean, BaseViewHolder>
    /**
     * Next page to request; every new query resets it to 1, and only the observer increments it.
     */
    var pageNum = 1
    private var isToday = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        gid = intent.getIntExtra("gid", 0)
        isToday = intent.getBooleanExtra("isToday", false)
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

        // Returning false lets the editor still run its default handling after the search action.
        binding.deviceName.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search = binding.deviceName.text.toString().trim()
                hideKeyboard(context = this, v)
                pageNum = 1
                load()
            }
            false
        }
        binding.cancelButton.setOnClickListener {
            // Clearing hides the keyboard and reloads the unfiltered list from page 1.
            it.visibility = View.GONE
            binding.deviceName.setText("")
            binding.deviceName.clearFocus()
            hideKeyboard(context = this, binding.deviceName)
            search = ""
            pageNum = 1
            load()
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            pageNum = 1
            load()
        }
        adapter = object : BaseQuickAdapter<CardBean, BaseViewHolder>(
            R.layout.inflate_card_manager, null
        ), LoadMoreModule {
            @SuppressLint("SetTextI18n")
            override fun convert(holder: BaseViewHolder, item: CardBean) {
                // Amounts are held in cents, so a balance of 12345 becomes "123.45元". The pending
                // row hides when preBalance is zero or below, but the reset row hides only when
                // resetBalance is negative, so a zero reset still shows.
                val format = "%.2f"
                holder.setText(R.id.name, "卡号：${item.cardNo}")
                    .setText(R.id.info, "${format.format(item.balance * 1.0 / 100)}元")
                    .setText(R.id.noSync, "${format.format(item.preBalance * 1.0 / 100)}元")
                    .setText(R.id.reset, "${format.format(item.resetBalance * 1.0 / 100)}元")
                    .setGone(R.id.noSyncWrap, item.preBalance <= 0)
                    .setGone(R.id.resetWrap, item.resetBalance < 0)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(
                Intent(
                    this, CardDetailActivity::class.java
                ).putExtra("id", adapter.getItem(position).ID)
            )
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener {
            load()
        }
        load()
    }

    /**
     * Same query reset as the keyboard search action, but without hiding the keyboard.
     */
    private fun searchClick(view: View) {
        search = binding.deviceName.text.toString().trim()
        pageNum = 1
        load()
    }

    override fun scanResult(res: String) {
        // An empty result from checkCardFormat rejects the scan and leaves the current query
        // untouched.
        val cardNo = checkCardFormat(res)
        if (cardNo.isEmpty()) return
        binding.deviceName.setText(cardNo)
        search = cardNo
        pageNum = 1
        load()
    }

    private fun load() {
        // The page size of 20 must match the threshold in observe, or paging would stop early or
        // never end.
        val map: HashMap<String, Any> = hashMapOf(
            "page" to pageNum,
            "pageSize" to 20,
            "type" to 1,
            "black" to 1,
            "status" to 2,
            "cardNo" to search,
            "gid" to gid
        )
        if (isToday) {
            // The date part D comes from the device clock, giving a range from
            // DT00:00:00.000+08:00 to DT23:59:59.000+08:00.
            val today = SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis())
            map["startCreatedAt"] = "${today}T00:00:00.000+08:00"
            map["endCreatedAt"] = "${today}T23:59:59.000+08:00"
        }
        vm.getList(map)
    }

    private fun observe() {
        vm.listData.observe(this) {
            // The spinner stops on every result, success or failure.
            binding.swipeRefreshLayout.isRefreshing = false
            val data = it.data
            if (it.isSuccess) {
                // The total count is taken only from the first page and shows "0张" when total is
                // null.
                if (data != null && data.page == 1) {
                    binding.cardCount.text = "${data.total ?: "0"}张"
                }
                if (data != null) {
                    if (data.page == 1) {
                        adapter.setNewInstance(data.list)
                        if (data.list.isEmpty()) adapter.setEmptyView(R.layout.inflate_empty)
                    } else {
                        adapter.addData(data.list)
                    }
                    // A short page means there is nothing more to load
                    if (data.list.size < 20) {
                        adapter.loadMoreModule.loadMoreEnd(false)
                    } else {
                        // Load-more calls load without touching pageNum, so it is advanced here;
                        // page 1 returning 20 items makes the next request page 2.
                        pageNum++
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
            } else {
                // pageNum is unchanged on failure, so a retried load-more requests the same page
                // again.
                adapter.loadMoreModule.loadMoreFail()
            }
        }
    }
}
