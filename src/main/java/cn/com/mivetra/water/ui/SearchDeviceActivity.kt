/*
 * Lists devices that match a keyword, in pages of 200. Tapping a device that still has days left
 * opens a detail, water or income screen, chosen by the "to" extra. Every search path (the IME
 * search key, the clear button and pull-to-refresh) resets pageNum to 1 and calls load(), which
 * sends the keyword plus optional gid and status filters to the view model. observe() handles each
 * result: it shortens the expiry strings, then replaces or appends adapter rows according to the
 * returned page. pageNum is shared state: load() reads it, and observe() raises it only after a
 * full page, so the load-more listener then asks for the next page.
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
import cn.com.mivetra.water.config.DEVICE_STATUS
import cn.com.mivetra.water.databinding.ActivitySearchDeviceBinding
import cn.com.mivetra.water.model.DeviceBean
import cn.com.mivetra.water.vm.DeviceViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import qiu.niorgai.StatusBarCompat

class SearchDeviceActivity : BaseActivity<DeviceViewModel, ActivitySearchDeviceBinding>() {
    lateinit var adapter: BaseQuickAdapter<DeviceBean, BaseViewHolder>
    /**
     * Read from the "gid" extra; load() sends it only when it is above 0, so the default 0 adds no
     * gid filter.
     */
    var gid = 0
    var to = 0// item click target: 1 DeviceDetailActivity, 2 WaterListActivity, 3 IncomeListActivity
    var pageNum = 1
    /**
     * Also serves as the end-of-data test: a returned page with fewer than 200 items ends
     * load-more.
     */
    private val pageSize = 200
    /**
     * A missing "status" extra leaves -1, which means no filter; load() adds status only when it
     * is 0 or more.
     */
    var status = -1
    /**
     * Not used by the search itself; only the all button forwards it to WaterListActivity or
     * IncomeListActivity.
     */
    var cardType = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        to = intent.getIntExtra("to", 0)
        gid = intent.getIntExtra("gid", 0)
        status = intent.getIntExtra("status", -1)
        cardType = intent.getIntExtra("cardType", 1)
        // Clearing the text also fires afterTextChanged, which hides the button as well; the
        // listener then reloads page 1 with an empty keyword.
        binding.cancelButton.setOnClickListener {
            it.visibility = View.GONE
            binding.deviceName.setText("")
            binding.deviceName.clearFocus()
            hideKeyboard(this, binding.deviceName)
            pageNum = 1
            load()
        }
        // The all button appears only for targets 2 and 3, and it opens the list without a device
        // id, passing only cardType.
        if (to == 2) {
            binding.allButton.visibility = View.VISIBLE
            binding.allButton.setOnClickListener {
                startActivity(
                    Intent(
                        this,
                        WaterListActivity::class.java
                    ).putExtra("cardType", cardType)
                )
            }
        }
        if (to == 3) {
            binding.allButton.visibility = View.VISIBLE
            binding.allButton.setOnClickListener {
                startActivity(
                    Intent(
                        this,
                        IncomeListActivity::class.java
                    ).putExtra("cardType", cardType)
                )
            }
        }
        initView()
        observe()
    }

    override fun scanResult(info: String) {
        // Keeps what follows the last slash, so "a/b/X12" gives "X12". With no slash, lastIndexOf
        // returns -1 and the whole string is kept. A trailing slash gives an empty keyword, which
        // is ignored. The field is only filled in; no search runs until the user submits.
        val keyword = info.substring(info.lastIndexOf("/") + 1)
        if (keyword.isNotEmpty()) {
            binding.deviceName.setText(keyword)
        }
    }

    private fun initView() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            pageNum = 1
            load()
        }
        binding.deviceName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the clear button whenever the field holds text, including text set by
                // scanResult.
                binding.cancelButton.visibility =
                    if (s!!.isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
        // Only the search action reloads; returning false leaves the event unconsumed, so default
        // IME handling still runs.
        binding.deviceName.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(this, v)
                pageNum = 1
                load()
            }
            return@setOnEditorActionListener false
        }
        adapter = object :
            BaseQuickAdapter<DeviceBean, BaseViewHolder>(R.layout.inflate_device, null),
            LoadMoreModule {
            // Alias and location rows are hidden only when their string is empty. The status text
            // comes from DEVICE_STATUS when deviceStatus is below its size and is blank otherwise.
            // Only deviceStatus 1 gets the io image.
            override fun convert(holder: BaseViewHolder, item: DeviceBean) {
                // Days left above 0 show the date and the remaining days in color9; 0 or less
                // shows the expired label in red_black.
                holder.setText(R.id.serial, "设备编号：" + item.ID)
                    .setText(
                        R.id.expire,
                        if (item.expireDay > 0) "到期时间：" + item.expire + "(剩余" + item.expireDay + "天)" else "到期时间：已过期"
                    )
                    .setTextColor(
                        R.id.expire,
                        resources.getColor(if (item.expireDay > 0) R.color.color9 else R.color.red_black)
                    )
                    .setText(R.id.location, "安装地址：" + item.location)
                    .setText(R.id.alias, "设备别名：" + item.nick)
                    .setGone(R.id.alias, item.nick?.isEmpty() == true)
                    .setGone(R.id.location, item.location?.isEmpty() == true)
                    .setText(
                        R.id.status,
                        if (item.deviceStatus < DEVICE_STATUS.size) DEVICE_STATUS[item.deviceStatus] else ""
                    )
                    .setImageResource(
                        R.id.img,
                        if (item.deviceStatus == 1) R.drawable.io else R.drawable.device_close
                    )
            }
        }
        // Expired devices (expireDay 0 or less) only show a toast and open nothing; a "to" value
        // other than 1, 2 or 3 also opens nothing.
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.getItem(position).expireDay <= 0) {
                "服务已过期".toast(this)
                return@setOnItemClickListener
            }
            when (to) {
                3 -> startActivity(
                    Intent(
                        this,
                        IncomeListActivity::class.java
                    ).putExtra("did", adapter.getItem(position).ID)
                )
                2 -> startActivity(
                    Intent(
                        this,
                        WaterListActivity::class.java
                    ).putExtra("did", adapter.getItem(position).ID)
                )
                // The detail screen takes the device ID under "id", while the water and income
                // lists take it under "did".
                1 -> startActivity(
                    Intent(
                        this,
                        DeviceDetailActivity::class.java
                    ).putExtra("id", adapter.getItem(position).ID)
                )
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Load-more reuses load() and relies on observe() having already advanced pageNum after
        // the previous full page.
        adapter.loadMoreModule.setOnLoadMoreListener {
            load()
        }
        // First request, made with pageNum 1 and the filters taken from the intent.
        load()
    }

    private fun load() {
        // The keyword is trimmed, so whitespace-only input searches the same as an empty field.
        val map = mutableMapOf(
            "page" to pageNum,
            "pageSize" to pageSize,
            "keyword" to binding.deviceName.text.toString().trim()
        )
        if (status >= 0) {
            map["status"] = status
        }
        if (gid > 0) {
            map["gid"] = gid
        }
        vm.getList(
            map
        )
    }

    private fun observe() {
        vm.listData.observe(this) {
            // Stops the pull-to-refresh spinner on both success and failure.
            binding.swipeRefreshLayout.isRefreshing = false
            if (it.isSuccess) {
                binding.deviceCount.text = it.data?.total.toString() + "台"
                it.data?.let {
                    it.list?.forEach {
                        // Keeps only the text before "T", so a value shaped like
                        // "yyyy-MM-ddThh:mm:ss" shows as "yyyy-MM-dd"; a string without "T" stays
                        // as it is. Items are edited in place before the adapter gets them.
                        if (it.expire != null && it.expire.isNotEmpty()) {
                            val parts = it.expire.split("T")
                            it.expire = parts[0]
                        }
                    }
                    // The page number in the response, not pageNum, decides whether rows are
                    // replaced or appended.
                    if (it.page == 1) {
                        adapter.setNewInstance(it.list)
                        if (it.list.isEmpty()) {
                            adapter.setEmptyView(R.layout.inflate_empty)
                        }
                    } else {
                        adapter.addData(it.list)
                    }
                    // For example, 200 rows on page 1 set pageNum to 2 and allow another
                    // load-more, while 150 rows mark the end and leave pageNum unchanged.
                    if (it.list.size >= pageSize) {
                        pageNum++
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                }
            } else {
                // pageNum is not changed here, so a retried load-more asks for the same page
                // again.
                adapter.loadMoreModule.loadMoreFail()
            }
        }
    }
}
