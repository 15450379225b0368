package cn.com.mivetra.water.ui

import android.os.Bundle
import android.view.View
import basic.common.base.BaseFragment
import cn.com.mivetra.water.databinding.FragmentStatBinding
import cn.com.mivetra.water.vm.HomeViewModel

/**
 * The statistics tab: this month's and all-time income and water, and the last 7 days as bar
 * charts. Amounts come in fen and show in yuan; water comes in ml and shows in litres.
 */
class StatFragment : BaseFragment<HomeViewModel, FragmentStatBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefreshLayout.setOnRefreshListener { load() }
        vm.monthStatistics.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = false
            it?.data?.let { month ->
                binding.monthIncome.text = "%.2f".format(month.currentMonthIncome / 100.0)
                binding.monthWater.text = "%.0f".format(month.currentMonthWater / 1000.0)
                binding.monthCapacity.text = binding.monthWater.text
                binding.allIncome.text = "%.2f".format(month.allMonthIncome / 100.0)
                binding.allCapacity.text = "%.0f".format(month.allMonthWater / 1000.0)
            }
        }
        vm.statisticsChart.observe(viewLifecycleOwner) {
            it?.data?.let { chart ->
                binding.day7Income.setData(chart.days, chart.income.map { fen -> fen / 100f })
                binding.day7Water.setData(chart.days, chart.water.map { ml -> ml / 1000f })
            }
        }
        load()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing the tab again does not resume it, so the figures are refreshed here.
        if (!hidden) load()
    }

    private fun load() {
        vm.operatorMonthIncome()
        vm.statisticsChart()
    }
}
