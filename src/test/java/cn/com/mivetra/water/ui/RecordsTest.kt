/*
 * Tests the water record and income record lists: totals, row counts, paging, and the filter panel
 * of type chips, amount fields and dates. The default time zone is switched to +08:00 before each
 * test and restored after it, so "today" and "yesterday" match the backend's days. Helpers open a
 * screen with Boolean or Int extras, read the money total and the adapter's row count, tap a view
 * by its text, click a chip in a list, and pick yesterday in a date field.
 */
package cn.com.mivetra.water.ui

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.mivetra.water.BackendRule
import cn.com.mivetra.water.R
import cn.com.mivetra.water.waitUntil
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class RecordsTest {
    @get:Rule
    val backend = BackendRule()
    /**
     * Holds the zone the JVM had before setUp, so tearDown can restore it.
     */
    private val zone = TimeZone.getDefault()

    /** The operator's day is the backend's (+08:00). */
    @Before
    fun setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        backend.signIn()
    }

    @After
    fun tearDown() = TimeZone.setDefault(zone)

    private fun <T : Activity> open(screen: Class<T>, vararg extras: Pair<String, Any>): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), screen)
        // Only Boolean and Int values are handled; a value of any other type fails the cast.
        extras.forEach { (k, v) -> if (v is Boolean) intent.putExtra(k, v) else intent.putExtra(k, v as Int) }
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    private fun money(a: Activity) = a.findViewById<TextView>(R.id.tvMoney).text.toString()

    /**
     * Counts the rows the adapter holds, which includes every page loaded so far and not only the
     * visible rows.
     */
    private fun rows(a: Activity) = (a.findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<*, *>).data.size

    private fun tap(a: Activity, text: String) {
        // Depth-first search for the first TextView whose text equals the given text; the !! fails
        // if none is found.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(a.window.decorView)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun chip(a: Activity, list: Int, position: Int) =
        a.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    private fun pickYesterday(a: Activity, field: Int) {
        // Uses the default Calendar, which the setUp zone puts at +08:00, so yesterday is the
        // backend's yesterday.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        a.findViewById<View>(field).performClick()
        val picker = ShadowAlertDialog.getLatestAlertDialog() as DatePickerDialog
        picker.datePicker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun waterRecordsOfADeviceTodayOrECardsAndTheirFilter() {
        val a = open(WaterListActivity::class.java, "id" to 10001)
        waitUntil { money(a) == "16.50元" }
        assertEquals("33.00升", a.findViewById<TextView>(R.id.waterCount).text.toString())
        assertEquals(10, rows(a))

        // Chip 1 selects scan water, and a minimum of 1.5 in money and 4 in water narrows the
        // device's records to 2.
        chip(a, R.id.typeRecyclerView, 1) // 扫码打水
        a.findViewById<EditText>(R.id.minMoney).setText("1.5")
        a.findViewById<EditText>(R.id.minWater).setText("4")
        tap(a, "确定")
        waitUntil { money(a) == "4.50元" }
        assertEquals("9.00升", a.findViewById<TextView>(R.id.waterCount).text.toString())
        assertEquals(2, rows(a))
        tap(a, "重置")
        waitUntil { money(a) == "16.50元" }

        // The today list hides the date filter.
        val today = open(WaterListActivity::class.java, "isToday" to true)
        waitUntil { money(today) == "7.00元" }
        assertEquals(View.GONE, today.findViewById<View>(R.id.dateFilterWrap).visibility)
        val eCards = open(WaterListActivity::class.java, "cardType" to 2)
        waitUntil { money(eCards) == "2.50元" }
    }

    @Test
    fun incomeRecordsOfTheHomeTilesADeviceAndTheFilter() {
        val today = open(IncomeListActivity::class.java, "isToday" to true)
        waitUntil { money(today) == "84.50元" }
        assertEquals(5, rows(today))
        val recharges = open(IncomeListActivity::class.java, "isToday" to true, "type" to 2)
        waitUntil { money(recharges) == "80.00元" }
        assertEquals(View.GONE, recharges.findViewById<View>(R.id.transactionTypeWrap).visibility)
        val scans = open(IncomeListActivity::class.java, "isToday" to true, "scan" to 1)
        waitUntil { money(scans) == "2.50元" }
        val device = open(IncomeListActivity::class.java, "did" to 10001)
        waitUntil { money(device) == "13.00元" }

        // The unfiltered list loads 20 rows first; scrolling to row 19 loads the next page, giving
        // 28 in all.
        val a = open(IncomeListActivity::class.java)
        waitUntil { rows(a) > 0 }
        val all = money(a)
        assertEquals(20, rows(a))
        a.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(19)
        waitUntil { rows(a) == 28 }
        pickYesterday(a, R.id.startTime)
        pickYesterday(a, R.id.endTime)
        // Filters to yesterday and cash payment, giving 103.00; adding the recharge type with chip
        // 2 narrows the total to 100.00.
        chip(a, R.id.payRecyclerView, 3) // 现金
        tap(a, "确定")
        waitUntil { money(a) == "103.00元" }
        chip(a, R.id.typeRecyclerView, 2) // 充值
        tap(a, "确定")
        waitUntil { money(a) == "100.00元" }
        // Reset must restore the unfiltered total, which is also checked to be non-zero so that
        // the match shows something.
        tap(a, "重置")
        waitUntil { money(a) == all }
        assertNotEquals("0.00元", all)
    }
}
