/*
 * Covers the parameter settings screen and the device activity screen. Values load into fields,
 * each save button sends its own group of parameters, bad input is stopped before any request, and
 * offline devices refuse. Results are checked by reading the parameters back through params, whose
 * sale, water, port and activity parts are JSON strings. Screens open through open with the "id"
 * extra, and idle runs queued main-looper work after dialog clicks.
 */
package cn.com.mivetra.water.ui

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import basic.common.util.net.RetrofitClient
import cn.com.mivetra.water.BackendRule
import cn.com.mivetra.water.R
import cn.com.mivetra.water.model.DeviceParam
import cn.com.mivetra.water.waitUntil
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DeviceParamsTest {
    @get:Rule
    val backend = BackendRule()

    @Before
    fun signIn() = backend.signIn()

    /**
     * Calls the API outside the UI and unwraps data; the !! throws if the response carries no
     * data.
     */
    private fun params(id: Int): DeviceParam = runBlocking { RetrofitClient.instance.api.getDeviceParams(id) }.data!!

    private fun <T : android.app.Activity> open(screen: Class<T>, id: Int): T =
        Robolectric.buildActivity(screen, Intent(RuntimeEnvironment.getApplication(), screen).putExtra("id", id)).setup().get()

    private fun field(a: android.app.Activity, id: Int) = a.findViewById<EditText>(id)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun paramsAreShownAndEachButtonSavesItsPart() {
        val a = open(ParamsSettingActivity::class.java, 10001)
        // The scan price text is awaited as the sign that the parameters have loaded.
        waitUntil { field(a, R.id.scanPrice).text.toString() == "0.50" }
        assertEquals("450", field(a, R.id.pulse).text.toString())
        assertEquals("18:00", a.findViewById<TextView>(R.id.openLight).text.toString())
        assertEquals(R.id.coinTypeOne, a.findViewById<RadioGroup>(R.id.coinType).checkedRadioButtonId)
        assertEquals(R.id.heatLampOpen, a.findViewById<RadioGroup>(R.id.heatLamp).checkedRadioButtonId)

        field(a, R.id.scanPrice).setText("0.6")
        a.findViewById<TextView>(R.id.modifySaleParams).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "指令已下发" }
        // The typed 0.6 must be stored as 60, so prices are saved in hundredths.
        assertEquals(60, JSONObject(params(10001).sale).getInt("scanPrice"))

        ShadowToast.reset()
        field(a, R.id.pulse).setText("500")
        a.findViewById<TextView>(R.id.openLight).performClick()
        // Picking item 19 of the light-time list is expected to be saved as openLight 19:00.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(19)
        idle()
        a.findViewById<TextView>(R.id.modifyProductWater).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "指令已下发" }
        // The water save also carries the port part with the light time, while the sale part keeps
        // the 60 from the earlier save.
        val saved = params(10001)
        assertEquals(500, JSONObject(saved.water).getInt("pulse"))
        assertEquals("19:00", JSONObject(saved.port).getString("openLight"))
        assertEquals(60, JSONObject(saved.sale).getInt("scanPrice"))
    }

    @Test
    fun aFieldThatIsNoNumberSendsNothingAndRefusalsAreShown() {
        val a = open(ParamsSettingActivity::class.java, 10001)
        waitUntil { field(a, R.id.pulse).text.toString() == "450" }
        field(a, R.id.pulse).setText("600")
        // The empty volume fails the number check even though pulse is valid, so the water save is
        // dropped as a whole.
        field(a, R.id.volume).setText("")
        a.findViewById<TextView>(R.id.modifyProductWater).performClick()
        assertEquals("请输入正确的数字", ShadowToast.getTextOfLatestToast())
        field(a, R.id.cardPrice).setText("")
        a.findViewById<TextView>(R.id.modifySaleParams).performClick()
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast())
        // Nothing marks a request that was never sent, so the test idles for about one second (20
        // rounds of 50 ms) before checking that pulse is still 450.
        repeat(20) { idle(); Thread.sleep(50) }
        assertEquals(450, JSONObject(params(10001).water).getInt("pulse"))

        val offline = open(ParamsSettingActivity::class.java, 10003)
        waitUntil { field(offline, R.id.scanPrice).text.toString() == "0.50" }
        offline.findViewById<TextView>(R.id.modifySaleParams).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "设备离线，无法下发指令" }
    }

    private fun pickDate(view: TextView, y: Int, m: Int, d: Int) {
        view.performClick()
        // Expects the click to show a DatePickerDialog as the latest alert dialog; updateDate
        // takes a zero-based month.
        val picker = ShadowAlertDialog.getLatestAlertDialog() as DatePickerDialog
        picker.datePicker.updateDate(y, m, d)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun activityIsShownEditedAndSent() {
        val a = open(DeviceWaterActivity::class.java, 10001)
        val type = a.findViewById<TextView>(R.id.activityType)
        waitUntil { type.text.toString() == "无活动" }
        type.performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        idle()
        assertEquals("免费打水", type.text.toString())
        pickDate(a.findViewById(R.id.startTime), 2026, 5, 30)
        // An end day earlier than the start day must be rejected on the screen with a toast.
        pickDate(a.findViewById(R.id.endTime), 2026, 5, 1)
        a.findViewById<TextView>(R.id.modifyParams).performClick()
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast())

        // Month index 6 is shown and saved as month 07, and the start's index 5 as 06, which
        // confirms the zero-based shift of the picker.
        pickDate(a.findViewById(R.id.endTime), 2026, 6, 31)
        assertEquals("2026-07-31", a.findViewById<TextView>(R.id.endTime).text.toString())
        a.findViewById<TextView>(R.id.modifyParams).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "指令已下发" }
        val activity = JSONObject(params(10001).activity)
        assertEquals(1, activity.getInt("activityType"))
        assertEquals("2026-06-30", activity.getString("startTime"))
        assertEquals("2026-07-31", activity.getString("endTime"))
    }
}
