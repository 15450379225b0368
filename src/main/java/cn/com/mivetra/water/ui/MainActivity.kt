package cn.com.mivetra.water.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import basic.common.base.BaseActivity
import cn.com.mivetra.water.BuildConfig
import cn.com.mivetra.water.R
import cn.com.mivetra.water.databinding.ActivityMainBinding
import cn.com.mivetra.water.vm.HomeViewModel

/**
 * The five tabs. Each page is added once and then shown or hidden, so HomeFragment's
 * onHiddenChanged refreshes it when its tab comes back. At start the backend is asked for the
 * latest version, and a newer one than this build is offered as an update.
 */
class MainActivity : BaseActivity<HomeViewModel, ActivityMainBinding>() {

    private val pages = mapOf<Int, () -> Fragment>(
        R.id.rbHome to { HomeFragment() },
        R.id.rbStat to { StatFragment() },
        R.id.rbWallet to { WalletFragment() },
        R.id.rbMsg to { MsgFragment() },
        R.id.rbMy to { MyFragment() }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tabsRg.setOnCheckedChangeListener { _, checkedId -> showTab(checkedId) }
        showTab(binding.tabsRg.checkedRadioButtonId)
        vm.versionData.observe(this) {
            val data = it.data
            if (it.isSuccess && data != null && data.versionCode > BuildConfig.VERSION_CODE) showUpdateVersion(data)
        }
        vm.getVersion()
    }

    private fun showTab(checkedId: Int) {
        val tag = checkedId.toString()
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.filter { it.tag != tag && !it.isHidden }.forEach { transaction.hide(it) }
        val page = supportFragmentManager.findFragmentByTag(tag)
        if (page == null) {
            transaction.add(binding.fragmentContent.id, pages.getValue(checkedId)(), tag)
        } else {
            transaction.show(page)
        }
        transaction.commitNow()
    }
}
