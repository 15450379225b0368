/*
 * Checks that reporting a card lost or blacklisting it moves the card from the first tab to the
 * second, and that lifting moves it back. Each tab is a ViewPager page with its own count and
 * list. The shared search field and the scan filter the tabs' lists. Every change is checked on
 * both tabs' counts and on the card's status or black field read back from the backend, and one
 * test repeats the loss after the system recreates the screen.
 */
package cn.com.mivetra.water.ui

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import cn.com.mivetra.water.BackendRule
import cn.com.mivetra.water.R
import cn.com.mivetra.water.waitUntil
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Jobs 5 and 6: reporting a card lost and lifting it, blacklisting and lifting it, on two tabs. */
@RunWith(RobolectricTestRunner::class)
class CardStatusTest {
    @get:Rule val backend = BackendRule()

    @Before fun signIn() = backend.signIn()

    /**
     * The pager adapter tags each page fragment as android:switcher plus the pager id and
     * position; the !! fails if page i has not been created yet.
     */
    private fun AppCompatActivity.page(i: Int): View =
        supportFragmentManager.findFragmentByTag("android:switcher:${R.id.view_pager}:$i")!!.requireView()

    private fun View.count() = findViewById<TextView>(R.id.cardCount).text.toString()
    private fun View.rows() = findViewById<RecyclerView>(R.id.recyclerView)

    /** Taps the first row's button and confirms the dialog. */
    private fun View.toggleFirst() {
        // The row's button opens a confirmation MaterialDialog, whose positive button is found by
        // its DialogAction.POSITIVE tag.
        rows().row(0).findViewById<View>(R.id.btn).performClick()
        materialDialog().window!!.decorView.findViewWithTag<Button>(DialogAction.POSITIVE).performClick()
        idle()
    }

    @Test
    fun lossMovesTheCardToTheLostTabAndLiftingMovesItBack() {
        val act = Robolectric.buildActivity(CardLossActivity::class.java).setup().get()
        // Both tabs load on their own, so the wait covers 24 normal cards and 2 lost ones
        // together.
        waitUntil { act.page(0).count() == "24张" && act.page(1).count() == "2张" }
        act.findViewById<EditText>(R.id.deviceName).search("10000001")
        // The search narrows the first tab to that card, while the lost tab keeps its 2.
        waitUntil { act.page(0).count() == "1张" }
        assertEquals("2张", act.page(1).count())
        act.page(0).toggleFirst()
        // The card moves tabs: 2 + 1 lost and 1 - 1 normal, with status 3 saved.
        waitUntil { act.page(1).count() == "3张" && act.page(0).count() == "0张" }
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast())
        assertEquals(3, cardNo("10000001").status)

        // The indicator's second child switches to the lost tab, where the scan filters the list
        // to that card.
        act.findViewById<ViewGroup>(R.id.easy_indicator).getChildAt(1).performClick()
        act.scanIn("10000001")
        waitUntil { act.page(1).count() == "1张" }
        assertEquals("挂失人：张明", act.page(1).rows().row(0).findViewById<TextView>(R.id.user).text.toString())
        act.page(1).toggleFirst()
        // Lifting the loss moves the card back and sets status 2.
        waitUntil { act.page(0).count() == "1张" && act.page(1).count() == "0张" }
        assertEquals(2, cardNo("10000001").status)
    }

    @Test
    fun lossTabsKeepTheirStatusWhenTheSystemRecreatesTheScreen() {
        // recreate() rebuilds the activity and restores its page fragments by tag, so each tab
        // must still list its own status for the same counts to hold.
        val act = Robolectric.buildActivity(CardLossActivity::class.java).setup().recreate().get()
        waitUntil { act.page(0).count() == "24张" && act.page(1).count() == "2张" }
        act.findViewById<EditText>(R.id.deviceName).search("10000001")
        waitUntil { act.page(0).count() == "1张" }
        act.page(0).toggleFirst()
        waitUntil { act.page(1).count() == "3张" && act.page(0).count() == "0张" }
        assertEquals(3, cardNo("10000001").status)
    }

    @Test
    fun blacklistMovesTheCardToTheBlacklistTabAndLiftingMovesItBack() {
        val act = Robolectric.buildActivity(BlackCardActivity::class.java).setup().get()
        // Only the blacklist tab's count is awaited at first; the first tab is then checked after
        // the search.
        waitUntil { act.page(1).count() == "2张" }
        act.findViewById<EditText>(R.id.deviceName).search("10000003")
        waitUntil { act.page(0).count() == "1张" }
        act.page(0).toggleFirst()
        waitUntil { act.page(1).count() == "3张" && act.page(0).count() == "0张" }
        // Blacklisting sets the card's black field to 2.
        assertEquals(2, cardNo("10000003").black)

        act.findViewById<ViewGroup>(R.id.easy_indicator).getChildAt(1).performClick()
        // After switching tabs the card is searched again, which filters the blacklist tab to it.
        act.findViewById<EditText>(R.id.deviceName).search("10000003")
        waitUntil { act.page(1).count() == "1张" }
        act.page(1).toggleFirst()
        waitUntil { act.page(0).count() == "1张" && act.page(1).count() == "0张" }
        // Lifting the blacklist sets black back to 1, and the card returns to the first tab.
        assertEquals(1, cardNo("10000003").black)
    }
}
