/*
 * Drives the home screen: a panel of device counts and daily figures, plus a four-column grid of
 * menu entries that open feature screens. Figures arrive through the view model's homeStatistics
 * live data, which onViewCreated observes once. New figures are requested through operatorIncome
 * on resume, when the fragment is shown again, and on swipe-to-refresh. Every menu entry and every
 * tappable tile first runs checkLogin on the host activity and opens its screen only when that
 * returns true. initView must run in onViewCreated before anything touches the adapter.
 */
package cn.com.mivetra.water.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import basic.common.base.BaseFragment
import basic.common.util.CommonDecoration
import cn.com.mivetra.water.R
import cn.com.mivetra.water.databinding.FragmentHomeBinding
import cn.com.mivetra.water.model.UserModel
import cn.com.mivetra.water.model.checkLogin
import cn.com.mivetra.water.model.common.MenuItem
import cn.com.mivetra.water.vm.HomeViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {

    /**
     * Assigned in initView, which runs before any click can reach it. The item click listener
     * reads tapped items back through this field.
     */
    lateinit var adapter: BaseQuickAdapter<MenuItem, BaseViewHolder>
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and is
        // not stacked again on a recreated view.
        vm.homeStatistics.observe(viewLifecycleOwner) {
            // Cleared before the null check, so the refresh spinner stops even when the response
            // or its data is null; in that case the previous figures stay on screen.
            binding.swipeRefreshLayout.isRefreshing = false
            it?.data?.let {statisticsBean ->
                binding.tvOnline.text = statisticsBean.device?.online.toString()
                binding.tvOffline.text = statisticsBean.device?.offline.toString()
                binding.tvException.text = statisticsBean.device?.exception.toString()
                binding.tvCard.text = statisticsBean.device?.card.toString()

                // Amounts arrive as whole numbers scaled by 100 and are shown with two decimals,
                // so a todayIncome of 1234 displays as 12.34. Recharge, scan and card balance
                // below use the same scaling.
                binding.tvIncome.text = "%.2f".format(statisticsBean.income.todayIncome/100.0)
                binding.tvRecharge.text = "%.2f".format(statisticsBean.income.todayRecharge/100.0)
                // Water is divided by 1000 and rounded to a whole number, so 12400 shows as 12.
                binding.tvWater.text ="%.0f".format(statisticsBean.income.todayWater/1000.0)
                binding.todayScan.text ="%.2f".format(statisticsBean.income.todayScan/100.0)
                // The new-card count is shown as is, without scaling.
                binding.todayCard.text =statisticsBean.income.todayNewCard.toString()
                binding.cardBalance.text =("%.2f".format(statisticsBean.income.cardBalance/100.0))

            }
        }
        // User details are fetched only for a logged-in user. The name fields are read from
        // UserModel in onResume.
        if (UserModel.isLogin()) {
            vm.getUserInfo()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing the fragment again through a hide/show transaction does not call onResume, so
        // figures are refreshed here as well.
        if (!hidden) vm.operatorIncome()
    }

    /**
     * Runs on every return to this screen, so a login or logout done elsewhere shows up in the
     * title and user line.
     */
    override fun onResume() {
        super.onResume()
        if (UserModel.isLogin()) {
            binding.tvTitle.text = UserModel.user.name.toString()
            binding.userName.text = "${UserModel.user.name} | ${UserModel.user.userName}"
        }else {
            binding.tvTitle.text = "未登录"
            binding.userName.text = ""
        }
        // Statistics are requested on every resume, whether or not a user is logged in.
        vm.operatorIncome()
    }

    private fun initView() {
        // A pull only starts a request; the homeStatistics observer turns the spinner off when the
        // result arrives.
        binding.swipeRefreshLayout.setOnRefreshListener {
            vm.operatorIncome()
        }

        // Order here sets only the grid position. The click listener routes on the drawable id, so
        // reordering entries does not change where a tap goes, while two entries sharing a
        // drawable would open the same screen.
        val dataList = mutableListOf(
            MenuItem("新办水卡", R.drawable.index_card_create),
            MenuItem("设备管理", R.drawable.index_device_mgmt),
            MenuItem("水卡充值", R.drawable.index_card_recharge),
            MenuItem("水卡管理", R.drawable.index_card_mgmt),

            MenuItem("打水记录", R.drawable.index_water_record),
            MenuItem("收入记录", R.drawable.index_income_statictics),
            MenuItem("水卡挂失", R.drawable.index_card_dismiss),
            MenuItem("水卡拉黑", R.drawable.index_card_blacklist),

            MenuItem("水卡重置", R.drawable.index_card_reset),
            MenuItem("系统设置", R.drawable.index_sys_setting),
            MenuItem("分组管理", R.drawable.index_group_management),
            MenuItem("电子水卡", R.drawable.ecard),

            MenuItem("补卡管理", R.drawable.index_reissue),
            MenuItem("退款管理", R.drawable.index_drawback),
        )

        adapter = object  : BaseQuickAdapter<MenuItem, BaseViewHolder>(R.layout.inflate_home_menu, dataList) {
            override fun convert(holder: BaseViewHolder, item: MenuItem) {
                // Binds each cell's label and icon from its MenuItem.
                holder.setText(R.id.tv, item.name).setImageResource(R.id.img, item.resId)
            }
        }

        adapter.setOnItemClickListener {
            _: BaseQuickAdapter<*, *>, _: View, i: Int ->
            if (!requireActivity().checkLogin()) return@setOnItemClickListener
            // Looks up the tapped item by adapter position and branches on its icon resource; an
            // id with no branch does nothing.
            when (adapter.getItem(i).resId) {
                R.drawable.index_card_create -> {
                    startActivity(Intent(activity, NewCardActivity::class.java))
                }
                R.drawable.ecard -> startActivity(Intent(activity, ElectronicCardActivity::class.java))
                R.drawable.index_card_mgmt -> {
                    startActivity(Intent(activity, CardManagerActivity::class.java))
                }
                R.drawable.index_card_recharge -> {
                    startActivity(Intent(activity, RechargeCardActivity::class.java))
                }
                R.drawable.index_device_mgmt -> {
                    // Device management, water records and income statistics all open
                    // SearchDeviceActivity and differ only by the "to" extra: 1, 2 and 3
                    // respectively.
                    startActivity(Intent(activity, SearchDeviceActivity::class.java).putExtra("to", 1))
                }
                R.drawable.index_water_record -> {
                    startActivity(Intent(activity, SearchDeviceActivity::class.java).putExtra("to", 2))
                }
                R.drawable.index_income_statictics -> {
                    startActivity(Intent(activity, SearchDeviceActivity::class.java).putExtra("to", 3))
                }
                R.drawable.index_card_dismiss -> {
                    startActivity(Intent(activity, CardLossActivity::class.java))
                }
                R.drawable.index_card_blacklist -> {
                    startActivity(Intent(activity, BlackCardActivity::class.java))
                }
                R.drawable.index_card_reset -> {
                    startActivity(Intent(activity, ResetCardActivity::class.java))
                }
                R.drawable.index_sys_setting -> {
                    startActivity(Intent(activity, SystemSettingActivity::class.java))

                }
                R.drawable.index_group_management -> {
                    startActivity(Intent(activity, GroupManagerActivity::class.java))
                }
                R.drawable.index_reissue -> {
                    startActivity(Intent(activity, CardReplacementActivity::class.java))
                }
                R.drawable.index_drawback -> {
                    startActivity(Intent(activity, RefundActivity::class.java))
                }
            }
        }
        // Four columns lay the 14 menu entries out as rows of 4, 4, 4 and 2.
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 4)
        // The grid's own size does not depend on its contents, so RecyclerView can skip relaying
        // out the list itself when items change.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(CommonDecoration(activity))
        binding.recyclerView.adapter = adapter

        binding.onlineDevice.setOnClickListener {
            if (!requireActivity().checkLogin()) return@setOnClickListener
            // The device tiles reuse SearchDeviceActivity with "to" 1, as the device management
            // entry does. They add a status of 1 for the online tile, 2 for offline and 3 for the
            // error tile.
            startActivity(Intent(activity, SearchDeviceActivity::class.java).putExtra("status", 1).putExtra("to", 1))
        }
        binding.offlineDevice.setOnClickListener {
            if (!requireActivity().checkLogin()) return@setOnClickListener
            startActivity(Intent(activity, SearchDeviceActivity::class.java).putExtra("status", 2).putExtra("to", 1))
        }
        binding.errorDevice.setOnClickListener {
            if (!requireActivity().checkLogin()) return@setOnClickListener
            startActivity(Intent(activity, SearchDeviceActivity::class.java).putExtra("status", 3).putExtra("to", 1))
        }
        binding.allCard.setOnClickListener {
            if (!requireActivity().checkLogin()) return@setOnClickListener
            startActivity(Intent(activity, CardManagerActivity::class.java))
        }

        binding.todayInCome.setOnClickListener {
            if (!requireActivity().checkLogin()) return@setOnClickListener
            // Today's income and today's recharge both open IncomeListActivity with isToday.
            // Recharge adds type 2, and the scan tile below adds scan 1 instead.
            startActivity(Intent(activity, IncomeListActivity::class.java).putExtra("isToday", true))
        }
        binding.todayRecharge.setOnClickListener {
            if (!requireActivity().checkLogin()) return@setOnClickListener
            startActivity(Intent(activity, IncomeListActivity::class.java).putExtra("isToday", true).putExtra("type", 2))
        }
        binding.todayWaterWrap.setOnClickListener {
            if (!requireActivity().checkLogin()) return@setOnClickListener
            startActivity(Intent(activity, WaterListActivity::class.java).putExtra("isToday", true))
        }
        binding.todayScanWrap.setOnClickListener {
            if (!requireActivity().checkLogin()) return@setOnClickListener
            startActivity(Intent(activity, IncomeListActivity::class.java).putExtra("isToday", true).putExtra("scan", 1))
        }
        binding.todayCardWrap.setOnClickListener {
            if (!requireActivity().checkLogin()) return@setOnClickListener
            // Today's new cards open CardManagerActivity with isToday, while the all-cards and
            // card-balance tiles open it with no extras.
            startActivity(Intent(activity, CardManagerActivity::class.java).putExtra("isToday", true))
        }
        binding.cardBalanceWrap.setOnClickListener {
            if (!requireActivity().checkLogin()) return@setOnClickListener
            startActivity(Intent(activity, CardManagerActivity::class.java))
        }

    }

}
