/*
 * Shows one page of cards, normal or blacklisted as the "black" argument says. It supports paging,
 * search by card number, and a confirm dialog that flips a card's state. After a flip succeeds, it
 * asks the host activity to reload and refreshes its own list.
 */
package cn.com.mivetra.water.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import basic.common.base.BaseFragment
import basic.common.util.toast
import cn.com.mivetra.water.R
import cn.com.mivetra.water.databinding.FragmentBlackCardBinding
import cn.com.mivetra.water.model.CardBean
import cn.com.mivetra.water.ui.BlackCardActivity
import cn.com.mivetra.water.vm.CardViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog

/**
 * 拉黑列表的一页：black 1 正常的卡（可拉黑），2 已拉黑的卡（可解除）。
 */
class BlackCardFragment : BaseFragment<CardViewModel, FragmentBlackCardBinding>() {
    /**
     * Kept in the arguments so it survives recreation. The setter replaces the whole bundle, and
     * with no arguments the getter gives 1.
     */
    private var black: Int
        get() = arguments?.getInt("black") ?: 1
        set(value) { arguments = Bundle().apply { putInt("black", value) } }

    companion object {
        fun newInstance(black: Int) = BlackCardFragment().also { it.black = black }
    }

    lateinit var adapter: BaseQuickAdapter<CardBean, BaseViewHolder>
    var pageNum = 1
    /**
     * Sent as "cardNo" on every load; it stays empty until search is called.
     */
    var search = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        adapter = object : BaseQuickAdapter<CardBean, BaseViewHolder>(R.layout.inflate_black_card), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: CardBean) {
                holder.setText(R.id.name, "卡号：${item.cardNo}")
                    .setText(R.id.info, "${String.format("%.2f", item.balance * 1.0 / 100)}元")
                    .setText(R.id.noSync, "${String.format("%.2f", item.preBalance * 1.0 / 100)}元")
                    .setText(R.id.reset, "${String.format("%.2f", item.resetBalance * 1.0 / 100)}元")
                    .setGone(R.id.noSyncWrap, item.preBalance <= 0)
                    .setGone(R.id.resetWrap, item.resetBalance < 0)
                    .setText(R.id.btn, if (black == 1) "拉黑" else "解除拉黑")
            }
        }
        adapter.addChildClickViewIds(R.id.btn)
        // Only the button is a click target; nothing handles a tap on the row itself.
        adapter.setOnItemChildClickListener { _, _, i -> blackAsk(adapter.getItem(i)) }
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener { load() }
        observe()
        load()
    }

    fun search(info: String) {
        search = info
        onRefresh()
    }

    fun onRefresh() {
        pageNum = 1
        load()
    }

    private fun load() {
        // pageSize 20 matches the full-page test in the list observer, and "type" is always 1.
        vm.getList(mapOf("page" to pageNum, "pageSize" to 20, "type" to 1, "black" to black, "cardNo" to search))
    }

    private fun blackAsk(item: CardBean) {
        MaterialDialog.Builder(requireActivity())
            .title(if (black == 1) "拉黑该卡" else "解除拉黑")
            .content("卡号：${item.cardNo}")
            .positiveText("确定")
            // Confirming toggles the card: 1 blacklists it (2), and 2 lifts that (1).
            .onPositive { _, _ -> vm.setStatus(mapOf("ID" to item.ID, "black" to 3 - black)) }
            .negativeText("取消")
            .show()
    }

    private fun observe() {
        vm.listData.observe(viewLifecycleOwner) { res ->
            binding.swipeRefreshLayout.isRefreshing = false
            val data = res.data
            // Failure or missing data only marks load-more failed, with no message. pageNum stays,
            // so the next load repeats the page.
            if (!res.isSuccess || data == null) {
                adapter.loadMoreModule.loadMoreFail()
                return@observe
            }
            if (data.page == 1) {
                // The total is only taken from page 1.
                binding.cardCount.text = "${data.total}张"
                adapter.setNewInstance(data.list)
                if (data.list.isEmpty()) adapter.setEmptyView(R.layout.inflate_empty)
            } else {
                adapter.addData(data.list)
            }
            // A full page of 20 moves pageNum on; a shorter one ends paging.
            if (data.list.size >= 20) {
                pageNum++
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
        }
        vm.statusResult.observe(viewLifecycleOwner) { res ->
            if (res.isSuccess) {
                // On success, the host must be BlackCardActivity, since it is cast to that to call
                // reload before this list goes back to page 1.
                toast("操作成功")
                (activity as BlackCardActivity).reload()
                onRefresh()
            } else {
                toast(res.msg)
            }
        }
    }
}
