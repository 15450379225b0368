/*
 * Shows the recharge options of one user group and lets the user add options through an input
 * dialog or delete them after a confirmation. onCreate reads the group id and closes the screen if
 * it is not positive; otherwise it builds the list adapter, subscribes to the view model and
 * requests the list. Create and delete requests go to the view model. Any successful updateResult
 * closes the add dialog if it is open, shows the returned message and reloads the list. Amounts
 * travel as integer hundredths and are displayed divided by 100.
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
import cn.com.mivetra.water.databinding.ActivityGroupRechargeSettingBinding
import cn.com.mivetra.water.model.RechargeBean
import cn.com.mivetra.water.vm.RechargeViewModel

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog

import qiu.niorgai.StatusBarCompat

class GroupRechargeSettingActivity :
    BaseActivity<RechargeViewModel, ActivityGroupRechargeSettingBinding>() {
    //用户组id
    private var gid = 0

    lateinit var adapter: BaseQuickAdapter<RechargeBean, BaseViewHolder>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        gid = intent.getIntExtra("ID", 0)
        // A missing ID extra defaults to 0, so the screen closes; the return skips setup, and the
        // adapter is never initialized.
        if (gid <= 0) {
            finish()
            return
        }
        // With a name extra "A" the title becomes 充值选项(A); without one it stays plain.
        intent.getStringExtra("name").let {
            binding.header.headerTitle.text = if (it == null) "充值选项" else "充值选项($it)"
        }
        // initView must run before observe, because the observers use the lateinit adapter.
        initView()
        observe()
        load()
    }

    /**
     * Only the first page of at most 200 options is requested, and there is no paging.
     */
    private fun load() {
        vm.getGroupRechargeList(
            mapOf(
                "gid" to gid,
                "page" to 1,
                "pageSize" to 200
            )
        )
    }

    private fun initView() {
        adapter = object : BaseQuickAdapter<RechargeBean, BaseViewHolder>(R.layout.inflate_recharge_setting, null) {
            override fun convert(holder: BaseViewHolder, item: RechargeBean) {
                // Stored hundredths are shown with two decimals, so money 1250 displays as 12.50;
                // the remark view is hidden when the remark is null or empty.
                holder.setText(R.id.name, "充值金额" + String.format("%.2f", item.money * 1.0 / 100) + "元")
                    .setText(R.id.give, "赠送" + String.format("%.2f", item.give * 1.0 / 100) + "元")
                    .setText(R.id.remark, item.remark ?: "")
                    .setGone(R.id.remark, item.remark.isNullOrEmpty())
            }
        }
        // The child click listener fires only for view ids registered here.
        adapter.addChildClickViewIds(R.id.del)
        adapter.setOnItemChildClickListener { _, _, position ->
            delete(adapter.getItem(position))
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    private fun observe() {
        vm.rechargeData.observe(this) {
            // A null response or null list leaves the current rows unchanged; an empty list also
            // installs the empty layout.
            if (it?.data?.list != null) {
                adapter.setNewInstance(it.data.list)
                if (it.data.list.size == 0) {
                    adapter.setEmptyView(R.layout.inflate_empty)
                }
            }
        }
        vm.updateResult.observe(this) { baseModel ->
            if (baseModel?.isSuccess == true) {
                // Deletions do not open this dialog, so it may be null or already closed when a
                // result arrives.
                if (dialog != null && dialog!!.isShowing) {
                    dialog!!.dismiss()
                }
                baseModel.msg.toast(this)
                load()
            }
        }
    }

    var dialog: MaterialDialog? = null
    fun onClick(v: View) {
        // Every clicked view opens the add dialog.
        //添加充值金额
        val customView = View.inflate(this, R.layout.dialog_recharge_input, null)
        // Each call inflates a new input view and replaces the dialog reference, so cancel and
        // success always act on the latest dialog.
        customView.findViewById<TextView>(R.id.cancel_btn).setOnClickListener { dialog?.dismiss() }
        customView.findViewById<TextView>(R.id.sure_btn).setOnClickListener {
            val tvMoney = customView.findViewById<EditText>(R.id.tvMoney)
            val txMoney = tvMoney.text.toString().trim()
            if (txMoney.isEmpty()) {
                "请输入充值金额".toast(this)
                return@setOnClickListener
            }
            val money = try {
                txMoney.toDouble()
            } catch (e: Exception) {
                e.printStackTrace()
                "请输入充值金额".toast(this)
                return@setOnClickListener
            }
            if (money <= 0) {
                "请输入充值金额".toast(this)
                return@setOnClickListener
            }
            val tvGive = customView.findViewById<EditText>(R.id.tvGive)
            val txGive = tvGive.text.toString().trim()
            val give = try {
                txGive.toDouble()
            } catch (e: Exception) {
                e.printStackTrace()
                "赠送金额格式错误".toast(this)
                return@setOnClickListener
            }
            val tvRemark = customView.findViewById<EditText>(R.id.tvRemark)
            // Amounts are sent in hundredths, rounded, so 12.50 becomes 1250.
            vm.createGroupRecharge(
                mapOf(
                    "gid" to gid,
                    "money" to Math.round(money * 100).toInt(),
                    "give" to Math.round(give * 100).toInt(),
                    "remark" to tvRemark.text.toString().trim()
                )
            )
        }
        // cancelable(false) means only the cancel button or a successful update closes the dialog.
        dialog = MaterialDialog.Builder(this)
            .cancelable(false)
            .customView(customView, true)
            .show()
    }

    /**
     * The delete request is sent only from the positive button, keyed by the item's ID.
     */
    private fun delete(item: RechargeBean) {
        MaterialDialog.Builder(this)
            .title("确认删除吗？")
            .onPositive { _: MaterialDialog, _: DialogAction ->
                vm.deleteGroupRecharge(
                    mapOf("ID" to item.ID)
                )
            }
            .negativeText("取消")
            .positiveText("确定")
            .show()
    }
}
