/*
 * Lists the groups from GroupViewModel and reloads them on every resume, on a search action, when
 * the search is cleared, and after each successful add, rename or delete. initView wires the
 * search box, the add card and each row's buttons, and observe turns groupData into the count and
 * rows. The add, rename and delete dialogs only call the view model. The list changes when the
 * following groupUpdateResult triggers a new load. Every load sends the current trimmed search
 * text as the keyword.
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
import cn.com.mivetra.water.databinding.ActivityGroupManagerBinding
import cn.com.mivetra.water.databinding.InflateGroupItemBinding
import cn.com.mivetra.water.model.GroupBean
import cn.com.mivetra.water.vm.GroupViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import qiu.niorgai.StatusBarCompat

/**
 * Groups with their device, card, recharge and scan preset counts; search by name, add, rename and
 * delete. The figures open the group's devices, cards and presets.
 */
class GroupManagerActivity : BaseActivity<GroupViewModel, ActivityGroupManagerBinding>() {

    /**
     * Built in initView, which onCreate runs before observe registers the groupData callback that
     * fills it.
     */
    lateinit var adapter: BaseQuickAdapter<GroupBean, BaseViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        // initView must run before observe, because the groupData callback writes into the adapter
        // that initView creates.
        initView()
        observe()
    }

    override fun onResume() {
        super.onResume()
        // The figures change in the screens opened from here, so the list reloads on return.
        load()
    }

    private fun initView() {
        binding.deviceName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The clear button is visible only while the box holds at least one character.
                // Typing one letter shows it, and deleting back to empty hides it.
                binding.cancelButton.visibility = if (s!!.isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
        // Only the search key starts a load. Returning false still lets the default handling for
        // the action run.
        binding.deviceName.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(this, v)
                load()
            }
            return@setOnEditorActionListener false
        }
        // Clearing the name and "全部" both list every group again.
        val showAll = View.OnClickListener {
            // Emptying the text also fires the watcher above, which hides the clear button. The
            // load below then sends an empty keyword.
            binding.deviceName.setText("")
            binding.deviceName.clearFocus()
            hideKeyboard(this, binding.deviceName)
            load()
        }
        binding.cancelButton.setOnClickListener(showAll)
        binding.allButton.setOnClickListener(showAll)
        binding.sureCard.setOnClickListener { edit(null) }

        // Each row shows the name and four counts. The last column is filled from capacity.
        adapter = object : BaseQuickAdapter<GroupBean, BaseViewHolder>(R.layout.inflate_group_item) {
            override fun convert(holder: BaseViewHolder, item: GroupBean) {
                val b = InflateGroupItemBinding.bind(holder.itemView)
                b.name.text = item.name
                b.device.text = item.device.toString()
                b.card.text = item.card.toString()
                b.recharge.text = item.recharge.toString()
                b.scan.text = item.capacity.toString()
            }
        }
        // Only these four views report child clicks to the listener below.
        adapter.addChildClickViewIds(R.id.modify, R.id.del, R.id.deviceWrap, R.id.cardWrap)
        adapter.setOnItemChildClickListener { _, v, i ->
            val item = adapter.getItem(i)
            when (v.id) {
                R.id.modify -> edit(item)
                R.id.del -> delete(item)
                // Device management ("to" 1) and the card list, narrowed to the group.
                R.id.deviceWrap -> startActivity(
                    Intent(this, SearchDeviceActivity::class.java).putExtra("to", 1).putExtra("gid", item.ID)
                )
                // The card list is opened with only the group's ID.
                R.id.cardWrap -> startActivity(Intent(this, CardManagerActivity::class.java).putExtra("gid", item.ID))
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Asks for page 1 only, with up to 200 rows; no further pages are ever requested. The keyword
     * is the trimmed search text.
     */
    private fun load() {
        vm.getGroupList(
            mapOf("page" to 1, "pageSize" to 200, "keyword" to binding.deviceName.text.toString().trim())
        )
    }

    /** Adds a group when [item] is null, otherwise renames it. */
    private fun edit(item: GroupBean?) {
        // The input is prefilled with the current name when renaming. The false argument rejects
        // empty input, and inputRange keeps names between 1 and 20 characters.
        MaterialDialog.Builder(this)
            .title(if (item == null) "新建分组" else "修改分组")
            .input("请输入分组名称", item?.name ?: "", false) { _, input ->
                val name = input.toString().trim()
                if (item == null) {
                    // New groups are always sent with type 1.
                    vm.createGroup(mapOf("name" to name, "type" to 1))
                } else {
                    // A rename resends the group's own ID and type alongside the new trimmed name.
                    vm.updateGroup(mapOf("ID" to item.ID, "name" to name, "type" to item.type))
                }
            }
            .inputRange(1, 20)
            .positiveText("确定")
            .negativeText("取消")
            .show()
    }

    /**
     * Only the positive button sends the delete. Its result arrives through groupUpdateResult like
     * add and rename.
     */
    private fun delete(item: GroupBean) {
        MaterialDialog.Builder(this)
            .title("确认删除吗？")
            .content("分组：" + item.name)
            .onPositive { _, _ -> vm.deleteGroup(mapOf("ID" to item.ID)) }
            .negativeText("取消")
            .positiveText("确定")
            .show()
    }

    private fun observe() {
        vm.groupData.observe(this) {
            if (it.isSuccess) {
                // The count shows the server's total rather than the size of the returned list.
                binding.groupCount.text = it.data?.total.toString()
                it.data?.list?.let { list ->
                    adapter.setNewInstance(list)
                    // The empty layout is attached only when the returned list has no rows.
                    if (list.isEmpty()) {
                        adapter.setEmptyView(R.layout.inflate_empty)
                    }
                }
            } else {
                it.msg.toast(this)
            }
        }
        vm.groupUpdateResult.observe(this) {
            // The server's message is shown either way, e.g. a name in use or a group still in use.
            it.msg.toast(this)
            if (it.isSuccess) {
                // Reloading keeps whatever keyword is still in the search box.
                load()
            }
        }
    }
}
