/*
 * Tests the group management screens: the recharge and capacity preset lists of one group, and the
 * group list with search, add, rename and delete. row lays out a RecyclerView at a fixed width so
 * a row view exists to read. confirmDialog fills and accepts the newest MaterialDialog. Each test
 * signs in, opens a screen and waits on the adapter count or the count label. It then changes the
 * backend and waits for the list to catch up, so the steps within a test must run in their fixed
 * order.
 */
package cn.com.mivetra.water.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import basic.common.util.net.RetrofitClient
import cn.com.mivetra.water.BackendRule
import cn.com.mivetra.water.R
import cn.com.mivetra.water.waitUntil
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The list row at [i], laid out. */
internal fun row(rv: RecyclerView, i: Int): View {
    // Measuring at an exact 1080-pixel width and unbounded height, then laying out at the measured
    // height, makes the layout manager create the row views before findViewByPosition; the !!
    // fails if row i was not laid out.
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
    rv.layout(0, 0, 1080, rv.measuredHeight)
    return rv.layoutManager!!.findViewByPosition(i)!!
}

/** Types [text] into the latest MaterialDialog's input, if given, and presses its positive button. */
internal fun confirmDialog(text: String? = null) {
    // Only the dialog shown most recently is used, so this must follow the click that opened it;
    // the input and the positive button are looked up by tag.
    val decor = ShadowDialog.getLatestDialog().window!!.decorView
    text?.let { decor.findViewWithTag<EditText>("input").setText(it) }
    decor.findViewWithTag<Button>(DialogAction.POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

@RunWith(RobolectricTestRunner::class)
class GroupTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Preset screens take the group under the "ID" extra and a name that appears in the header
     * title.
     */
    private fun <T : android.app.Activity> presets(cls: Class<T>): T = Robolectric.buildActivity(
        cls, Intent(RuntimeEnvironment.getApplication(), cls).putExtra("ID", 1).putExtra("name", "阳光花园")
    ).setup().get()

    @Test
    fun rechargePresetsAreListedAddedAndDeleted() {
        backend.signIn()
        val a = presets(GroupRechargeSettingActivity::class.java)
        val rv = a.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { rv.adapter!!.itemCount == 2 }
        assertEquals("充值选项(阳光花园)", a.findViewById<TextView>(R.id.header_title).text)
        val first = row(rv, 0)
        assertEquals("充值金额50.00元", first.findViewById<TextView>(R.id.name).text)
        assertEquals("赠送5.00元", first.findViewById<TextView>(R.id.give).text)
        assertEquals("充50送5", first.findViewById<TextView>(R.id.remark).text)

        a.findViewById<View>(R.id.alertBalance).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val money = dialog.findViewById<EditText>(R.id.tvMoney)
        dialog.findViewById<EditText>(R.id.tvGive).setText("2")
        dialog.findViewById<EditText>(R.id.tvRemark).setText("充20送2")
        // An empty amount, a lone dot and zero all count as no amount and show the same toast.
        for (bad in listOf("", ".", "0")) {
            money.setText(bad)
            dialog.findViewById<View>(R.id.sure_btn).performClick()
            assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast())
        }
        // Confirms through the API that none of the rejected inputs created a preset.
        assertEquals(2, runBlocking { RetrofitClient.instance.api.getGroupRechargeList(mapOf("gid" to 1)) }.data!!.total)
        money.setText("20.15")
        dialog.findViewById<View>(R.id.sure_btn).performClick()
        // The new preset appears at position 0, and its gift of 2 is shown with two decimals.
        waitUntil { rv.adapter!!.itemCount == 3 }
        assertFalse(dialog.isShowing)
        assertEquals("充值金额20.15元", row(rv, 0).findViewById<TextView>(R.id.name).text)
        assertEquals("赠送2.00元", row(rv, 0).findViewById<TextView>(R.id.give).text)

        // Deleting asks for confirmation in a MaterialDialog; removing row 0, the preset just
        // added, brings the original first preset back to the top.
        row(rv, 0).findViewById<View>(R.id.del).performClick()
        confirmDialog()
        waitUntil { rv.adapter!!.itemCount == 2 }
        assertEquals("充值金额50.00元", row(rv, 0).findViewById<TextView>(R.id.name).text)
    }

    @Test
    fun capacityPresetsAreListedAddedInLitresAndDeleted() {
        backend.signIn()
        val a = presets(GroupCapacitySettingActivity::class.java)
        val rv = a.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { rv.adapter!!.itemCount == 3 }
        assertEquals("扫码选项(阳光花园)", a.findViewById<TextView>(R.id.header_title).text)
        // Capacities are shown in litres without padding: 1.5 stays 1.5 and 10 shows as 10.
        assertEquals("打水量：1.5升", row(rv, 1).findViewById<TextView>(R.id.name).text)

        a.findViewById<View>(R.id.alertBalance).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val edit = dialog.findViewById<EditText>(R.id.edit)
        for (bad in listOf("", ".")) {
            edit.setText(bad)
            dialog.findViewById<View>(R.id.sure_btn).performClick()
            assertEquals("请输入出水量", ShadowToast.getTextOfLatestToast())
        }
        assertEquals(3, runBlocking { RetrofitClient.instance.api.getGroupCapacityList(mapOf("gid" to 1)) }.data!!.total)
        edit.setText("10")
        dialog.findViewById<View>(R.id.sure_btn).performClick()
        // Unlike recharge presets, the new capacity preset is placed at the last position, index
        // 3.
        waitUntil { rv.adapter!!.itemCount == 4 }
        assertFalse(dialog.isShowing)
        assertEquals("打水量：10升", row(rv, 3).findViewById<TextView>(R.id.name).text)

        // Deleting the first preset moves the 1.5-litre row up to position 0.
        row(rv, 0).findViewById<View>(R.id.del).performClick()
        confirmDialog()
        waitUntil { rv.adapter!!.itemCount == 3 }
        assertEquals("打水量：1.5升", row(rv, 0).findViewById<TextView>(R.id.name).text)
    }

    @Test
    fun groupsAreListedSearchedAddedRenamedAndDeleted() {
        backend.signIn()
        val a = Robolectric.buildActivity(GroupManagerActivity::class.java).setup().get()
        val rv = a.findViewById<RecyclerView>(R.id.recyclerView)
        val count = a.findViewById<TextView>(R.id.groupCount)
        // Each call lays the list out again through row, so it can be used right after the data
        // changes.
        fun text(i: Int, id: Int) = row(rv, i).findViewById<TextView>(id).text.toString()
        waitUntil { rv.adapter!!.itemCount == 3 }
        assertEquals("3", count.text)
        // Row 0 shows the group's name followed by its device, card, recharge and scan counts.
        assertEquals(
            listOf("阳光花园", "2", "13", "2", "3"),
            listOf(R.id.name, R.id.device, R.id.card, R.id.recharge, R.id.scan).map { text(0, it) }
        )
        // The device and card cells open the device search and card screens with the row's group
        // id under "gid".
        row(rv, 0).findViewById<View>(R.id.deviceWrap).performClick()
        var next = shadowOf(a).nextStartedActivity
        assertEquals(SearchDeviceActivity::class.java.name, next.component?.className)
        assertEquals(1, next.getIntExtra("gid", 0))
        row(rv, 1).findViewById<View>(R.id.cardWrap).performClick()
        next = shadowOf(a).nextStartedActivity
        assertEquals(CardManagerActivity::class.java.name, next.component?.className)
        assertEquals(2, next.getIntExtra("gid", 0))

        val search = a.findViewById<EditText>(R.id.deviceName)
        search.setText("滨江")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { count.text == "1" }
        assertEquals("滨江小区", text(0, R.id.name))
        // The all button brings back every group after the keyword search.
        a.findViewById<View>(R.id.all_button).performClick()
        waitUntil { count.text == "3" }

        a.findViewById<View>(R.id.sureCard).performClick()
        confirmDialog("新分组")
        waitUntil { count.text == "4" }
        assertEquals("新分组", text(3, R.id.name))
        // Adding the same name a second time is refused by the backend with a toast.
        a.findViewById<View>(R.id.sureCard).performClick()
        confirmDialog("新分组")
        waitUntil { ShadowToast.getTextOfLatestToast() == "分组名称已存在" }

        row(rv, 3).findViewById<View>(R.id.modify).performClick()
        confirmDialog("新名字")
        waitUntil { text(3, R.id.name) == "新名字" }

        // The first group still has devices or cards, so its deletion is refused; the group added
        // at row 3 has none and can be deleted.
        row(rv, 0).findViewById<View>(R.id.del).performClick()
        confirmDialog()
        waitUntil { ShadowToast.getTextOfLatestToast() == "分组下还有设备或水卡，不能删除" }
        row(rv, 3).findViewById<View>(R.id.del).performClick()
        confirmDialog()
        waitUntil { count.text == "3" }
        assertEquals(3, rv.adapter!!.itemCount)
    }
}
