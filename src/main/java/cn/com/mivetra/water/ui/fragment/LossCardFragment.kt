/*
 * Shows a paged list of cards for one status, either cards in use or cards reported lost, and lets
 * the user report a card lost or cancel that report. Each load sends the current page, status and
 * card-number search to the view model. The listData observer fills the adapter, updates the card
 * count and advances pageNum. A confirmed dialog asks the view model to change the card's status,
 * and statusResult then reloads the activity and this list from page 1.
 */
package cn.com.mivetra.water.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import basic.common.base.BaseFragment
import basic.common.util.toast
import cn.com.mivetra.water.R
import cn.com.mivetra.water.databinding.FragmentCardLossBinding
import cn.com.mivetra.water.model.CardBean
import cn.com.mivetra.water.ui.CardLossActivity
import cn.com.mivetra.water.vm.CardViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog

@SuppressLint("SetTextI18n")
class LossCardFragment: BaseFragment<CardViewModel, FragmentCardLossBinding>() {
    // 2: card in normal use, 3: card reported lost; kept in the arguments, so a page the system
    // recreates keeps it
    private var status: Int
        get() = arguments?.getInt("status") ?: 0
        set(value) { arguments = Bundle().apply { putInt("status", value) } }

    /**
     * Replaces the whole arguments Bundle with a new one that holds only status, and returns this
     * so newInstance can chain it.
     */
    fun setType(status: Int): LossCardFragment {
        this.status = status
        return this;
    }

    companion object {
        fun newInstance(type: Int) = LossCardFragment().setType(type)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observe()
    }
    /**
     * Built in initView, which onViewCreated runs before observe, because both observers use it.
     */
    lateinit var adapter: BaseQuickAdapter<CardBean, BaseViewHolder>
    /**
     * Next page to request: search, refresh and a successful status change set it back to 1, and
     * the listData observer raises it only after a full page.
     */
    var pageNum = 1
    /**
     * Sent as cardNo on every request, so load-more pages keep the same filter.
     */
    var search = ""
    private fun initView() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            pageNum = 1
            load()
        }
        adapter = object :
            BaseQuickAdapter<CardBean, BaseViewHolder>(R.layout.inflate_card_loss),
            LoadMoreModule {
            // The unsynced-amount row is hidden when preBalance is zero or less, but the reset row
            // is hidden only when resetBalance is negative, so a zero reset still shows "0.00元".
            override fun convert(holder: BaseViewHolder, item: CardBean) {
                // Amounts are kept in cents
                holder.setText(R.id.name, "卡号：${item.cardNo}")
                    .setText(R.id.info, "${String.format("%.2f", item.balance * 1.0 / 100)}元")
                    .setText(R.id.noSync, "${String.format("%.2f", item.preBalance * 1.0 / 100)}元")
                    .setText(R.id.reset, "${String.format("%.2f", item.resetBalance * 1.0 / 100)}元")
                    .setGone(R.id.noSyncWrap, item.preBalance <= 0)
                    .setGone(R.id.resetWrap, item.resetBalance < 0)
                    .setText(R.id.btn, if (status == 2) "挂失" else "解挂")
                    .setGone(R.id.wrap, status != 3)
                // Turns the T between date and time into a space and keeps the first 19
                // characters, which is date and time to the second.
                if (status == 3) {
                    holder.setText(R.id.time, "挂失时间：${item.lossAt?.replace("T", " ")?.substring(0, 19)}")
                        .setText(R.id.user, "挂失人：${item.lossUser}")
                }
            }
        }
        adapter.addChildClickViewIds(R.id.btn)
        // i is the adapter position, so the dialog acts on the card in the tapped row.
        adapter.setOnItemChildClickListener { _, _, i -> lossAsk(adapter.getItem(i)) }

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        // Requests pageNum, which the observer has already advanced after the last full page.
        adapter.loadMoreModule.setOnLoadMoreListener {
            load()
        }
        load()
    }

    fun search(info: String) {
        pageNum = 1
        search = info
        load()
    }

    fun onRefresh() {
        pageNum = 1
        load()
    }

    /**
     * Page size must match the 20 that the observer checks; type is always 1.
     */
    private fun load() {
        vm.getList(mapOf(
            "page" to pageNum,
            "pageSize" to 20,
            "type" to 1,
            "status" to status,
            "cardNo" to search,
        ))
    }

    /**
     * Confirming flips the card to the other status: 2 becomes 3 (report lost), and 3 becomes 2
     * (cancel the report).
     */
    private fun lossAsk(item: CardBean) {
        activity?.let { context ->
            MaterialDialog.Builder(context)
                .title(if (status == 2) "挂失该卡" else "解挂")
                .content("卡号：${item.cardNo}")
                .positiveText("确定")
                .onPositive { dialog, which ->
                    when (status) {
                        2 -> {
                            vm.setStatus(mapOf("status" to 3, "ID" to item.ID))
                        }
                        3 -> {
                            vm.setStatus(mapOf("status" to 2, "ID" to item.ID))
                        }
                    }
                }
                .negativeText("取消")
                .show()
        }
    }

    private fun observe() {
        vm.listData.observe(viewLifecycleOwner) { res ->
            binding.swipeRefreshLayout.isRefreshing = false
            if (res.isSuccess) {
                if (res.data?.page == 1) {
                    // Only the first page updates the count, so loading later pages leaves the
                    // total shown as it was.
                    binding.cardCount.text = "${res.data?.total ?: "0"}张"
                }
                res.data?.let { data ->
                    if (data.page == 1) {
                        // Page 1 replaces the list, and the empty view appears when nothing came
                        // back.
                        adapter.setNewInstance(data.list)
                        if (data.list.isEmpty()) {
                            adapter.setEmptyView(R.layout.inflate_empty)
                        }
                    } else {
                        adapter.addData(data.list)
                    }
                    // Only a full page means more may exist: with 20 items pageNum goes from 1 to
                    // 2, and with 7 items loading ends and pageNum stays the same.
                    if (data.list.size >= 20) {
                        pageNum += 1
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                }
            } else {
                // pageNum is left unchanged, so retrying load-more asks for the same page again.
                adapter.loadMoreModule.loadMoreFail()
            }
        }
        vm.statusResult.observe(viewLifecycleOwner) { res ->
            if (res.isSuccess) {
                toast("操作成功")
                (activity as CardLossActivity).reload()
                // The list restarts at page 1 because the changed card now belongs to the other
                // status's list.
                pageNum = 1
                load()
            }
        }
    }
}
