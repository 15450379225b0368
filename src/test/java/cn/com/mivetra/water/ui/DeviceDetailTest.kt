/*
 * Drives the device detail and device status screens against the rule's backend. It checks the
 * shown readings, edits made through input dialogs, the per-device screens each row starts, the QR
 * code dialog and the machine commands. Each screen is built with an id extra, and the test waits
 * on visible text before acting, because data arrives asynchronously. confirm fills and accepts
 * the newest dialog, then idles the main looper so the click's callbacks run. Steps change backend
 * state, so later checks in a test depend on earlier ones, such as the power-off coming before the
 * power-on.
 */
package cn.com.mivetra.water.ui

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import basic.common.util.net.RetrofitClient
import cn.com.mivetra.water.BackendRule
import cn.com.mivetra.water.R
import cn.com.mivetra.water.waitUntil
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DeviceDetailTest {
    @get:Rule
    val backend = BackendRule()

    @Before
    fun signIn() = backend.signIn()

    /**
     * Builds the detail screen through setup with the device id extra and returns only once the
     * status text is non-empty, which marks the end of the first load; later reads of the other
     * fields rely on this wait.
     */
    private fun open(id: Int): DeviceDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DeviceDetailActivity::class.java).putExtra("id", id)
        val a = Robolectric.buildActivity(DeviceDetailActivity::class.java, intent).setup().get()
        waitUntil { text(a, R.id.tvStatus).isNotEmpty() }
        return a
    }

    private fun text(a: android.app.Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    /** Types into the latest dialog's input, if any, and presses its positive button. */
    private fun confirm(input: String? = null) {
        // Acts on ShadowDialog.getLatestDialog, so it must be called right after the click that
        // opened the dialog; the input and the positive button are found by view tag, not by id.
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        input?.let { root.findViewWithTag<EditText>("input").setText(it) }
        root.findViewWithTag<Button>(DialogAction.POSITIVE).performClick()
        // Idling the main looper runs the work the click posted, so the request is under way
        // before the caller starts waiting.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun showsTheDeviceEditsItAndOpensItsRows() {
        val a = open(10001)
        // These values come from the backend data for device 10001: money shows two decimals and
        // capacities show whole numbers.
        assertEquals("8", text(a, R.id.todayCapacity))
        assertEquals("1.50", text(a, R.id.todayIncome))
        assertEquals("11", text(a, R.id.yesterdayCapacity))
        assertEquals("5.50", text(a, R.id.yesterdayIncome))
        assertEquals("在线", text(a, R.id.tvStatus))
        assertEquals("开机", text(a, R.id.onOffStatus))
        assertEquals("所属分组：阳光花园", text(a, R.id.tvGroup))

        a.findViewById<View>(R.id.setAlias).performClick()
        confirm("东门机")
        waitUntil { text(a, R.id.tvAlias) == "设备别名：东门机" }
        a.findViewById<View>(R.id.modifyLocationName).performClick()
        confirm("东门岗亭旁")
        waitUntil { text(a, R.id.tvAddress) == "安装地址：东门岗亭旁" }
        a.findViewById<View>(R.id.moveGroup).performClick()
        // The group picker appears only after the group list has loaded, hence the wait before
        // clicking item 1.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        waitUntil { text(a, R.id.tvGroup) == "所属分组：滨江小区" }

        // Each row must start its own screen with the same device under the "id" extra;
        // nextStartedActivity consumes one intent per call, so each click is checked before the
        // next.
        val rows = mapOf(
            R.id.deviceStatus to DeviceStatusActivity::class.java, R.id.deviceParams to ParamsSettingActivity::class.java,
            R.id.deviceActivity to DeviceWaterActivity::class.java, R.id.orderList to WaterListActivity::class.java,
            R.id.incomeList to IncomeListActivity::class.java
        )
        for ((row, screen) in rows) {
            a.findViewById<View>(row).performClick()
            val next = shadowOf(a).nextStartedActivity
            assertEquals(screen.name, next.component!!.className)
            assertEquals(10001, next.getIntExtra("id", 0))
        }
    }

    @Test
    fun qrCodeIsSavedToTheAlbum() {
        val a = open(10001)
        a.findViewById<View>(R.id.qrCode).performClick()
        // The QR dialog opens at once on the click, so no wait is needed before reading it.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("设备号：10001", dialog.findViewById<TextView>(R.id.tvCoupon).text.toString())
        assertNotNull(dialog.findViewById<ImageView>(R.id.img).drawable)
        // The storage permission is granted beforehand so the save goes ahead without a permission
        // prompt; afterwards the dialog closes and a toast confirms the save.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        dialog.findViewById<View>(R.id.sure_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun waterPowerAndResetReachTheMachine() {
        val a = open(10001)
        a.findViewById<View>(R.id.openWater).performClick()
        // Waiting on the MaterialDialog type keeps confirm from accepting some earlier dialog.
        waitUntil { ShadowDialog.getLatestDialog() is MaterialDialog }
        confirm("1.15")
        waitUntil { ShadowToast.getTextOfLatestToast() == "执行成功" }
        // Reads the newest order of the device straight from the API: the typed amount 1.15 must
        // be stored as 115, so the amount is saved in hundredths.
        val orders = runBlocking { RetrofitClient.instance.api.getOrderList(mapOf("did" to 10001, "type" to 2)) }
        assertEquals(115, orders.data!!.list.first().money)

        a.findViewById<View>(R.id.closeDevice).performClick()
        confirm()
        waitUntil { text(a, R.id.onOffStatus) == "关机" }
        // While the device is off, opening water is refused with a toast instead of a dialog.
        a.findViewById<View>(R.id.openWater).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "设备已关机" }
        a.findViewById<View>(R.id.openDevice).performClick()
        confirm()
        waitUntil { text(a, R.id.onOffStatus) == "开机" }
        // Clearing toasts removes the earlier 执行成功, so the wait below can only match the restore's
        // own result.
        ShadowToast.reset()
        a.findViewById<View>(R.id.deviceRestore).performClick()
        confirm()
        waitUntil { ShadowToast.getTextOfLatestToast() == "执行成功" }

        // Device 10003 is offline in the backend data, so the command is refused even after
        // confirmation.
        val offline = open(10003)
        offline.findViewById<View>(R.id.closeDevice).performClick()
        confirm()
        waitUntil { ShadowToast.getTextOfLatestToast() == "设备离线，无法下发指令" }
    }

    @Test
    fun statusShowsTheReadingsAndRefreshes() {
        // The status screen is built directly, not from the detail screen, and its status text is
        // the sign that loading finished.
        val intent = Intent(RuntimeEnvironment.getApplication(), DeviceStatusActivity::class.java).putExtra("id", 10001)
        val a = Robolectric.buildActivity(DeviceStatusActivity::class.java, intent).setup().get()
        waitUntil { text(a, R.id.status) == "正常" }
        assertEquals("182", text(a, R.id.tvRawTDS))
        assertEquals("18.5 °C", text(a, R.id.temperature))
        assertEquals("1.20L/min", text(a, R.id.flowmeter))

        // Sends a command through the API, outside the screen, so only the refresh button can
        // bring the new state in; the status is then expected to read 关机.
        runBlocking { RetrofitClient.instance.api.sendCommand(mapOf("did" to 10001, "cmdCode" to 19204, "cmd" to "{\"cmd\":19204}")) }
        a.findViewById<View>(R.id.rightBtn).performClick()
        waitUntil { text(a, R.id.status) == "关机" }
    }
}
