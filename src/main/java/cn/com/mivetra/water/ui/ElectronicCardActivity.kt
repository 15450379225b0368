package cn.com.mivetra.water.ui

import android.content.Intent
import android.os.Bundle
import basic.common.base.BaseActivity
import cn.com.mivetra.water.databinding.ActivityElectronicCardBinding
import cn.com.mivetra.water.vm.CardViewModel
import qiu.niorgai.StatusBarCompat

/**
 * 电子水卡：the card list, and the recharge and water records of electronic cards ("cardType" 2).
 */
class ElectronicCardActivity : BaseActivity<CardViewModel, ActivityElectronicCardBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        binding.header.headerTitle.text = "电子水卡"
        binding.manager.setOnClickListener { startActivity(Intent(this, ElectronicManagerActivity::class.java)) }
        // "type" 2 narrows the income list to recharges, as the home screen's recharge tile does.
        binding.rechargeList.setOnClickListener {
            startActivity(Intent(this, IncomeListActivity::class.java).putExtra("cardType", 2).putExtra("type", 2))
        }
        binding.waterList.setOnClickListener {
            startActivity(Intent(this, WaterListActivity::class.java).putExtra("cardType", 2))
        }
    }
}
