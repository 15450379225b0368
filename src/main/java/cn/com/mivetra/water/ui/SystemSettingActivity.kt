/*
 * Shows a settings screen with two lists of groups and two money thresholds. onCreate builds both
 * adapters, registers the observers and then asks the view model for user info, and onResume
 * reloads the group list each time the screen returns. Both lists are filled from the same
 * listData result: one shows each group's recharge value and the other its capacity. Tapping a row
 * opens the matching per-group editor. Thresholds are stored in hundredths and shown with two
 * decimals; a successful edit triggers a fresh user-info fetch, so the labels refresh.
 */
package cn.com.mivetra.water.ui

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import basic.common.base.BaseActivity
import basic.common.util.CommonDecoration
import basic.common.util.toast
import cn.com.mivetra.water.R
import cn.com.mivetra.water.databinding.ActivitySystermSettingBinding
import cn.com.mivetra.water.model.GroupBean
import cn.com.mivetra.water.model.UserInfo
import cn.com.mivetra.water.vm.SettingViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import qiu.niorgai.StatusBarCompat

class SystemSettingActivity : BaseActivity<SettingViewModel, ActivitySystermSettingBinding>() {

    /**
     * Created in initView, which must run before any observer callback touches these adapters.
     */
    lateinit var rechargeAdapter: BaseQuickAdapter<GroupBean, BaseViewHolder>
    lateinit var capacityAdapter: BaseQuickAdapter<GroupBean, BaseViewHolder>
    /**
     * Set only by the userData observer, so it stays null until the first fetch arrives.
     */
    var userInfo: UserInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        binding.header.headerTitle.text = "设置"
        initView()
        // Observers are registered after initView because their callbacks use both adapters.
        observe()
        vm.getUserInfo()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so values edited in a group editor show up on return; one page of
        // up to 200 groups is requested.
        vm.getList(mapOf("page" to 1, "pageSize" to 200, "detail" to 1))

    }

    private fun initView() {
        rechargeAdapter = object :
            BaseQuickAdapter<GroupBean, BaseViewHolder>(R.layout.inflate_group) {
            override fun convert(holder: BaseViewHolder, item: GroupBean) {
                // A null field shows as the text "null" because of toString.
                holder.setText(R.id.name, item.name.toString())
                    .setText(R.id.count, item.recharge.toString())
            }
        }
        // The editor receives the tapped row's bean fields under the extras keys "ID" and "name".
        rechargeAdapter.setOnItemClickListener { adapter, view, i ->
            startActivity(
                Intent(this, GroupRechargeSettingActivity::class.java)
                    .putExtra("ID", rechargeAdapter.getItem(i).ID)
                    .putExtra("name", rechargeAdapter.getItem(i).name)
            )
        }
        // Both lists share one layout and row design and differ only in the field shown and the
        // editor opened.
        binding.rechargeRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.rechargeRecyclerView.addItemDecoration(CommonDecoration(this, false))
        binding.rechargeRecyclerView.adapter = rechargeAdapter

        capacityAdapter = object :
            BaseQuickAdapter<GroupBean, BaseViewHolder>(R.layout.inflate_group) {
            override fun convert(holder: BaseViewHolder, item: GroupBean) {
                holder.setText(R.id.name, item.name.toString())
                    .setText(R.id.count, item.capacity.toString())
            }
        }
        capacityAdapter.setOnItemClickListener { adapter, view, i ->
            startActivity(
                Intent(this, GroupCapacitySettingActivity::class.java)
                    .putExtra("ID", capacityAdapter.getItem(i).ID)
                    .putExtra("name", capacityAdapter.getItem(i).name)
            )
        }
        binding.capacityRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.capacityRecyclerView.addItemDecoration(CommonDecoration(this, false))
        binding.capacityRecyclerView.adapter = capacityAdapter
    }


    /**
     * Dispatches on view id; any other id does nothing.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.alertBalance -> {
                // Taps before user info has loaded are ignored without feedback.
                val user = userInfo ?: return
                MaterialDialog.Builder(this)
                    .title("余额提醒阈值")
                    .inputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                    .input("请输入余额提醒阈值(元)", String.format("%.2f", user.alertBalance * 1.0 / 100), false) { dialog, input ->
                        if (input.toString().trim { it <= ' ' }.isNotEmpty()) {
                            try {
                                // Text that is not a number throws here and is caught below, which
                                // shows a toast instead of sending.
                                val value = input.toString().trim { it <= ' ' }.toDouble()

                                // Stored in hundredths, rounded: 12.5 sends 1250, 12.349
                                // sends 1235.
                                vm.updateOperatorInfo(
                                    mapOf(
                                        "alertBalance" to  Math.round(100 * value).toInt(),
                                        "ID" to userInfo!!.ID
                                    )
                                )


                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                "数据格式错误".toast(this)
                            }
                        }
                    }
                    .inputRange(1, 6)
                    .positiveText("确定")
                    .negativeText("取消")
                    .cancelable(false)
                    .show()
            }

            // Same flow as the balance threshold, applied to the alertCoin field.
            R.id.alertCoin -> {
                val user = userInfo ?: return
                MaterialDialog.Builder(this)
                    .title("余额提醒阈值")
                    .inputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                    .input("存币清零提醒阈值设置(元)", String.format("%.2f", user.alertCoin * 1.0 / 100), false) { dialog, input ->
                        if (input.toString().trim { it <= ' ' }.isNotEmpty()) {
                            try {
                                val value = input.toString().trim { it <= ' ' }.toDouble()

                                // Uses the same rounding to hundredths as the balance update.
                                vm.updateOperatorInfo(
                                    mapOf(
                                        "alertCoin" to  Math.round(100 * value).toInt(),
                                        "ID" to userInfo!!.ID
                                    )
                                )


                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                "数据格式错误".toast(this)
                            }
                        }
                    }
                    .inputRange(1, 6)
                    .positiveText("确定")
                    .negativeText("取消")
                    .cancelable(false)
                    .show()
            }
        }
    }

    private fun observe() {
        vm.listData.observe(this, {
            if (it.isSuccess) {
                // Both adapters receive the same list.
                rechargeAdapter.setNewInstance(it.data?.list)
                capacityAdapter.setNewInstance(it.data?.list)

                // The empty view is set only for a list of size zero; a null list or data gives
                // size null, which is not equal to 0, so no empty view is set.
                if (it.data?.list?.size == 0) {
                    rechargeAdapter.setEmptyView(R.layout.inflate_empty_text)
                    capacityAdapter.setEmptyView(R.layout.inflate_empty_text)
                }
            }
        })
        vm.userData.observe(this, {
            // Cached for onClick; the labels use two decimals, so 1235 becomes "12.35元".
            userInfo = it
            binding.tvAlertBalance.text = "${
                String.format(
                    "%.2f",
                    it.alertBalance * 1.0 / 100
                )
            }元"
            binding.tvAlertCoin.text = "${String.format("%.2f", it.alertCoin * 1.0 / 100)}元"
        })


        vm.updateResult.observe(this, {
            if (it.isSuccess) {
                "更新成功".toast(this)
                // Re-fetching updates userInfo and both labels with the saved value; a failed
                // update shows nothing.
                vm.getUserInfo()
            }
        })

    }
}
