/*
 * Loads message pages of 20 through MessageViewModel. It starts again at page 1 on view creation,
 * on pull-to-refresh, when the tab is shown again, and after a successful delete. Only the
 * listData observer advances pageNum, and only after a full page, so load-more asks for the
 * following page while a short page ends loading. The delete dialog calls deleteMessage with no
 * arguments, and deleteResult toasts the outcome and reloads.
 */
package cn.com.mivetra.water.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import basic.common.base.BaseFragment
import basic.common.util.toast
import cn.com.mivetra.water.R
import cn.com.mivetra.water.databinding.DialogAskDeleteMsgBinding
import cn.com.mivetra.water.databinding.FragmentMsgBinding
import cn.com.mivetra.water.model.MessageBean
import cn.com.mivetra.water.vm.MessageViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog

/**
 * The messages tab: the device alerts, 20 a page, newest first; the delete button clears them all
 * after asking.
 */
class MsgFragment : BaseFragment<MessageViewModel, FragmentMsgBinding>() {

    lateinit var adapter: BaseQuickAdapter<MessageBean, BaseViewHolder>
    /**
     * The page to request next. The observer increments it only after receiving a full page.
     */
    var pageNum = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = object : BaseQuickAdapter<MessageBean, BaseViewHolder>(R.layout.inflate_message_item), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: MessageBean) {
                // The time shows the first 19 characters of CreatedAt with the T replaced, which
                // is date and time to the second.
                holder.setText(R.id.info, item.info)
                    .setText(R.id.time, item.CreatedAt.replace("T", " ").substring(0, 19))
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener { load() }
        binding.swipeRefreshLayout.setOnRefreshListener {
            pageNum = 1
            load()
        }
        binding.deleteBtn.setOnClickListener { askDelete() }
        observe()
        load()
    }

    /**
     * MainActivity hides and shows tabs instead of recreating them, so this is where the list
     * refreshes when the tab returns.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            pageNum = 1
            load()
        }
    }

    private fun load() {
        // The page size 20 must match the short-page check in the observer.
        vm.getList(mapOf("page" to pageNum, "pageSize" to 20))
    }

    private fun askDelete() {
        // A new dialog layout is inflated on each tap. The confirm button dismisses the dialog
        // before deleting.
        val ask = DialogAskDeleteMsgBinding.inflate(layoutInflater)
        val dialog = MaterialDialog.Builder(requireContext())
            .customView(ask.root, true)
            .show()
        ask.cancelBtn.setOnClickListener { dialog.dismiss() }
        ask.sureBtn.setOnClickListener {
            dialog.dismiss()
            vm.deleteMessage()
        }
    }

    private fun observe() {
        vm.listData.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = false
            val data = it.data
            if (it.isSuccess && data != null) {
                // The page number echoed back decides between replacing and appending: page 1
                // replaces the list, and later pages go after it.
                if (data.page == 1) {
                    adapter.setNewInstance(data.list)
                    if (data.list.isEmpty()) adapter.setEmptyView(R.layout.inflate_empty)
                } else {
                    adapter.addData(data.list)
                }
                // A short page means there is nothing more to load.
                if (data.list.size < 20) {
                    adapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    // For example, a full page 1 moves pageNum to 2, so the next load-more asks
                    // for page 2.
                    pageNum++
                    adapter.loadMoreModule.loadMoreComplete()
                }
            } else {
                toast(it.msg)
                adapter.loadMoreModule.loadMoreFail()
            }
        }
        vm.deleteResult.observe(viewLifecycleOwner) {
            toast(it.msg)
            if (it.isSuccess) {
                pageNum = 1
                load()
            }
        }
    }
}
