/*
 * Follows the electronic-card flow from the home menu: its entry starts ElectronicCardActivity,
 * whose three buttons start the manager and the two record lists with the card type in their
 * extras. The manager screen is then built from its intent, and its count and total are checked
 * against the backend's cards before a search, after it and after clearing it. Each next screen is
 * built from the intent the previous one started, so the extras are tested as the app passes them.
 */
package cn.com.mivetra.water.ui

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.mivetra.water.BackendRule
import cn.com.mivetra.water.R
import cn.com.mivetra.water.model.common.MenuItem
import cn.com.mivetra.water.waitUntil
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 10: the electronic cards, from the home menu to their list and records. */
@RunWith(RobolectricTestRunner::class)
class CardElectronicTest {
    @get:Rule val backend = BackendRule()

    @Before fun signIn() = backend.signIn()

    @Test
    fun homeMenuOpensElectronicCardsWithTheirListAndRecords() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling lets the home fragment fill its menu before the list is read.
        idle()
        val menu = main.supportFragmentManager.fragments.single { it is HomeFragment }.requireView()
            .findViewById<RecyclerView>(R.id.recyclerView)
        // The entry is found by its label, not by position; a missing label gives -1 and row then
        // fails.
        val entry = (menu.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as MenuItem).name == "电子水卡" }
        menu.row(entry).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(ElectronicCardActivity::class.java.name, next.component?.className)

        val ecard = Robolectric.buildActivity(ElectronicCardActivity::class.java, next).setup().get()
        // Each click's intent is taken at once, so the list keeps the order of the three buttons.
        val started = listOf(R.id.manager, R.id.rechargeList, R.id.waterList).map {
            ecard.findViewById<View>(it).performClick()
            shadowOf(ecard).nextStartedActivity
        }
        assertEquals(listOf(ElectronicManagerActivity::class.java.name, IncomeListActivity::class.java.name, WaterListActivity::class.java.name),
            started.map { it.component?.className })
        // Both record lists get cardType 2, and the recharge list also gets type 2.
        assertEquals(listOf(2, 2), started.drop(1).map { it.getIntExtra("cardType", 0) })
        assertEquals(2, started[1].getIntExtra("type", 0))

        val list = Robolectric.buildActivity(ElectronicManagerActivity::class.java, started[0]).setup().get()
        fun shown() = listOf(R.id.cardCount, R.id.money).map { list.findViewById<TextView>(it).text.toString() }
        // The count and the money total arrive from the backend asynchronously, so both are polled
        // together.
        waitUntil { shown() == listOf("4张", "55.00元") }
        // Searching 0002 leaves one card worth 12.00, and its button opens CardDetailActivity with
        // that card's id, 2002.
        list.findViewById<EditText>(R.id.deviceName).search("0002")
        waitUntil { shown() == listOf("1张", "12.00元") }
        list.findViewById<RecyclerView>(R.id.recyclerView).row(0).findViewById<View>(R.id.btn).performClick()
        val detail = shadowOf(list).nextStartedActivity
        assertEquals(CardDetailActivity::class.java.name to 2002, detail.component?.className to detail.getIntExtra("id", 0))
        // The all button drops the search, so the full count and total return.
        list.findViewById<View>(R.id.all_button).performClick()
        waitUntil { shown() == listOf("4张", "55.00元") }
    }
}
