/*
 * Shows a group's water-dispense amounts in a list, adds one through an input dialog and deletes
 * one after a confirmation. onCreate reads the group id from the intent and closes the screen if
 * the id is not positive. It then sets up the list, subscribes to the view model's results and
 * requests the entries. Creates and deletes are sent to the view model. The list reloads only when
 * updateResult reports success, which also closes the input dialog. Amounts are held in
 * thousandths of a litre in both directions.
 */
package cn.com.mivetra.water.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import basic.common.base.BaseActivity
import basic.common.util.toast

import cn.com.mivetra.water.R
import cn.com.mivetra.water.databinding.ActivityGroupCapacitySettingBinding
import cn.com.mivetra.water.model.CapacityBean
import cn.com.mivetra.water.vm.CapacityViewModel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog

import java.math.BigDecimal

import qiu.niorgai.StatusBarCompat

class GroupCapacitySettingActivity : BaseActivity<CapacityViewModel, ActivityGroupCapacitySettingBinding>() {

    /**
     * Read from the "ID" extra, so load, create and the header all run with a positive gid.
     */
    private var gid = 0

    lateinit var adapter: BaseQuickAdapter<CapacityBean, BaseViewHolder>

    var dialog: MaterialDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        gid = intent.getIntExtra("ID", 0)
        if (gid <= 0) {
            finish()
            return
        }
        val name = intent.getStringExtra("name")
        binding.header.headerTitle.text = if (name == null) "扫码选项" else "扫码选项($name)"

        initView()
        observe()
        load()

    }

    private fun load() {
        // Fetches one page of up to 200 entries, so entries beyond that are never shown.
        vm.getGroupCapacityList(mapOf("gid" to gid, "page" to 1, "pageSize" to 200))
    }

    private fun initView() {
        adapter =
            object : BaseQuickAdapter<CapacityBean, BaseViewHolder>(R.layout.inflate_capacity_setting) {
                override fun convert(holder: BaseViewHolder, item: CapacityBean) {
                    // Capacity is stored in thousandths of a litre, so 1500 shows as 1.5升.
                    // Dividing by a power of ten is always exact, and trailing zeros are stripped; plain
                    // notation keeps 10000 as 10, not 1E+1.
                    holder.setText(R.id.name, "打水量：" + BigDecimal(item.capacity).divide(BigDecimal(1000)).stripTrailingZeros().toPlainString() + "升")
                }
            }
        // The del button on a row opens the delete confirmation for that row's item.
        adapter.addChildClickViewIds(R.id.del)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            delete(adapter.getItem(position) as CapacityBean)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    private fun observe() {
        vm.listData.observe(this) {
            // A null response or list leaves the current rows as they are; an empty list also
            // shows the empty layout.
            it.data?.list?.let {
                adapter.setNewInstance(it)
                if (it.size == 0) {
                    adapter.setEmptyView(R.layout.inflate_empty)
                }
            }
        }
        vm.updateResult.observe(this) {
            if (it.isSuccess) {
                // The stored dialog may already be dismissed or may never have been created, so it
                // is dismissed only while it is still showing.
                if (dialog != null && dialog!!.isShowing) {
                    dialog!!.dismiss()
                }
                toast(it.msg, this)
                load()
            }
        }
    }

    /**
     * Each call builds a new input view and dialog and keeps only the newest one in dialog.
     */
    fun onClick(v: View) {
        val view = View.inflate(this, R.layout.dialog_capacity_input, null)
        view.findViewById<TextView>(R.id.cancel_btn).setOnClickListener {
            dialog?.dismiss()
        }
        view.findViewById<TextView>(R.id.sure_btn).setOnClickListener {
            val capacity = view.findViewById<EditText>(R.id.edit).text.toString().trim()
            // Empty, non-numeric, zero and negative input all show the same toast and leave the
            // dialog open.
            if (capacity.isEmpty()) {
                toast("请输入出水量", this)
                return@setOnClickListener
            }
            var cap = 0.0
            try {
                // For example, 1.2345 litres becomes round(1234.5) = 1235 thousandths.
                cap = capacity.toDouble()
                if (cap <= 0) {
                    toast("请输入出水量", this)
                    return@setOnClickListener
                }
            } catch (e: Exception) {
                e.printStackTrace()
                toast("请输入出水量", this)
                return@setOnClickListener
            }
            // entered in litres, sent as thousandths
            vm.createGroupCapacity(mapOf("gid" to gid, "capacity" to Math.round(cap * 1000).toInt()))
        }
        // Because it cannot be cancelled, only the cancel button or a successful result closes it.
        dialog = MaterialDialog.Builder(this)
            .cancelable(false)
            .customView(view, true)
            .show()
    }

    private fun delete(item: CapacityBean) {
        // Confirming sends the item's ID for deletion; the negative button only closes the prompt.
        MaterialDialog.Builder(this)
            .title("确认删除吗？")
            .onPositive { dialog, which ->
                vm.deleteGroupCapacity(mapOf("ID" to item.ID))
            }
            .negativeText("取消")
            .positiveText("确定")
            .show()
    }

}
