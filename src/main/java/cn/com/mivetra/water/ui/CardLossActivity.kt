/*
 * Holds two LossCardFragment pages in a ViewPager with an indicator, and sends the search box, its
 * clear button and scans to whichever page is current. The fragments list is the shared state: the
 * adapter writes restored pages back into it, and search and reload look pages up in it by the
 * pager's current index.
 */
package cn.com.mivetra.water.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import basic.common.base.BaseActivity
import basic.common.base.BaseViewModel
import basic.common.util.hideKeyboard
import cn.com.mivetra.water.databinding.ActivityCardLossBinding
import cn.com.mivetra.water.ui.fragment.LossCardFragment
import qiu.niorgai.StatusBarCompat

/**
 * 水卡挂失：正常 (status 2) and 已挂失 (status 3) tabs; search and scan filter the shown tab.
 */
class CardLossActivity : BaseActivity<BaseViewModel, ActivityCardLossBinding>() {
    /**
     * Positions 0 and 1 match the tab titles and the pager pages; reload's 1 - currentItem works
     * only because there are exactly two.
     */
    private val fragments = mutableListOf(LossCardFragment.newInstance(2), LossCardFragment.newInstance(3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        binding.easyIndicator.setTabTitles(arrayOf("正常", "已挂失"))
        binding.easyIndicator.setViewPager(binding.viewPager, object :
            FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
            // A recreated screen gets back the pages the system restored, not the new ones above.
            override fun instantiateItem(container: ViewGroup, position: Int) =
                super.instantiateItem(container, position).also { fragments[position] = it as LossCardFragment }
        })
        binding.deviceName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The clear button is visible only while the box holds text.
                binding.cancelButton.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
        binding.deviceName.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(this, v)
                // Trimmed so that surrounding spaces are not part of the query.
                search(binding.deviceName.text.toString().trim())
            }
            // Returning false leaves the search action to the default handling as well.
            false
        }
        binding.cancelButton.setOnClickListener {
            binding.deviceName.setText("")
            hideKeyboard(this, binding.deviceName)
            // Searching with empty text removes the filter on the shown tab.
            search("")
        }
    }

    /**
     * Only the page on screen receives the query.
     */
    private fun search(info: String) = fragments[binding.viewPager.currentItem].search(info)

    override fun scanResult(res: String) {
        val cardNo = checkCardFormat(res)
        // An empty result from checkCardFormat ends here and leaves the box and the list as they
        // were.
        if (cardNo.isEmpty()) return
        // Putting the number in the box also makes the clear button appear, through the text
        // watcher.
        binding.deviceName.setText(cardNo)
        search(cardNo)
    }

    /** A card changed its status on the shown tab: the other tab reloads so the card shows there. */
    fun reload() {
        // With two tabs, 1 - currentItem picks the other one: 0 gives 1 and 1 gives 0.
        fragments[1 - binding.viewPager.currentItem].onRefresh()
    }
}
