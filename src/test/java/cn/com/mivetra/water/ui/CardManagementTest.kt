/*
 * Tests card management against the backend's seeded cards: the manager list under a group filter,
 * a today filter and scans, the card detail screen, recharge and reset. CardManagerActivity is
 * opened through cards(), which passes filters as intent extras and waits for the first rows. The
 * detail, recharge and reset screens are driven through their views and dialogs. Each change is
 * checked twice, once by reading the card back from the backend with cardNo and once by polling
 * until the screen shows the new value.
 */
package cn.com.mivetra.water.ui

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import basic.common.util.net.RetrofitClient
import cn.com.mivetra.water.BackendRule
import cn.com.mivetra.water.R
import cn.com.mivetra.water.waitUntil
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.TimeZone

/** Jobs 2, 3, 4 and 7: card management, card detail, recharge and reset. */
@RunWith(RobolectricTestRunner::class)
class CardManagementTest {
    @get:Rule val backend = BackendRule()

    @Before fun signIn() = backend.signIn()

    /**
     * Only Int and Boolean extras are handled: an Int is put as is and anything else is cast to
     * Boolean, so other types throw. The wait needs at least one row, so a filter that matches no
     * card times out here.
     */
    private fun cards(vararg extras: Pair<String, Any>): CardManagerActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CardManagerActivity::class.java)
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(k, v) else intent.putExtra(k, v as Boolean) }
        val act = Robolectric.buildActivity(CardManagerActivity::class.java, intent).setup().get()
        waitUntil { act.findViewById<RecyclerView>(R.id.recyclerView).count() > 0 }
        return act
    }

    private fun count(act: android.app.Activity) = act.findViewById<TextView>(R.id.cardCount).text.toString()

    @Test
    fun managerListsGroupAndTodaysCardsScansAndOpensTheDetail() {
        // Group 3 lists 5 cards.
        assertEquals("5张", count(cards("gid" to 3)))
        val zone = TimeZone.getDefault()
        // The default zone is JVM-wide, and the today filter's count depends on it, so it is fixed
        // to Asia/Shanghai and restored in finally even if the check fails.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        try {
            assertEquals("2张", count(cards("isToday" to true)))
        } finally {
            TimeZone.setDefault(zone)
        }
        val act = cards()
        assertEquals("22张", count(act))
        // A link with no card number is refused at once with a toast, so it is checked without
        // waiting.
        act.scanIn("https://card.example/")
        assertEquals("卡号格式错误", ShadowToast.getTextOfLatestToast())
        // A plain number is searched, and the list narrows to that card.
        act.scanIn("10000009")
        waitUntil { count(act) == "1张" }
        // Tapping the row opens the detail screen with the card's id, 1009.
        act.findViewById<RecyclerView>(R.id.recyclerView).row(0).performClick()
        val next = shadowOf(act).nextStartedActivity
        assertEquals(CardDetailActivity::class.java.name, next.component?.className)
        assertEquals(1009, next.getIntExtra("id", 0))
    }

    @Test
    fun detailShowsTheCardAndSavesHolderAndExpiry() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CardDetailActivity::class.java).putExtra("id", 1005)
        val act = Robolectric.buildActivity(CardDetailActivity::class.java, intent).setup().get()
        fun text(id: Int) = act.findViewById<TextView>(id).text.toString()
        // The detail loads asynchronously, so the card number appearing marks the end of loading.
        waitUntil { text(R.id.tvCardNo) == "10000005" }
        assertEquals(listOf("40.00元", "正常", "滨江小区"), listOf(text(R.id.tvBalance), text(R.id.tvStatus), text(R.id.tvGroup)))
        assertEquals(View.GONE, act.findViewById<View>(R.id.unMoneyWrap).visibility)
        // A 10-character expiry is a date alone, such as 2031-06-30, with no time part.
        assertEquals(10, text(R.id.tvExpire).length)
        assertTrue(text(R.id.tvTime).matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")))

        act.findViewById<EditText>(R.id.tvName).setText("陈静静")
        // Clicking the checkbox clears the expiry; after saving, the backend holds null and the
        // field is empty.
        act.findViewById<View>(R.id.expireCheckbox).performClick()
        // Meanwhile the card is recharged elsewhere: the detail shown after saving has the new balance.
        runBlocking { RetrofitClient.instance.api.operatorRecharge(mapOf("cardNo" to "10000005", "recharge" to 1000, "money" to 1000)) }
        act.findViewById<View>(R.id.sureModify).performClick()
        // The screen reloads the card after saving, so the recharge made meanwhile shows: 40.00
        // plus 1000 cents gives 50.00.
        waitUntil { text(R.id.tvBalance) == "50.00元" }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        val card = cardNo("10000005")
        assertEquals(listOf("陈静静", null), listOf(card.name, card.expire))
        assertEquals("", text(R.id.tvExpire))

        // An id the backend does not know gives only the not-found toast.
        val missing = Intent(RuntimeEnvironment.getApplication(), CardDetailActivity::class.java).putExtra("id", 9999)
        Robolectric.buildActivity(CardDetailActivity::class.java, missing).setup()
        waitUntil { ShadowToast.getTextOfLatestToast() == "水卡不存在" }
    }

    @Test
    fun rechargeRefusesBoundCardsAndSendsTheChosenPreset() {
        val act = Robolectric.buildActivity(RechargeCardActivity::class.java).setup().get()
        val rows = act.findViewById<RecyclerView>(R.id.recyclerView)
        act.findViewById<EditText>(R.id.deviceName).search("10000004")
        waitUntil { rows.count() == 1 }
        rows.row(0).findViewById<View>(R.id.btn).performClick()
        // A card bound to an electronic card is refused locally with this toast, and no
        // MaterialDialog opens.
        assertEquals("已绑定电子水卡，请通过电子水卡充值", ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog() is MaterialDialog)

        act.findViewById<EditText>(R.id.deviceName).search("10000001")
        // The previous search also left one row, so the count alone could pass before the new
        // result arrives; the row's card number must match too.
        waitUntil { rows.count() == 1 && cardText(rows) == "卡号：10000001" }
        rows.row(0).findViewById<View>(R.id.btn).performClick()
        val dialog = materialDialog()
        val presets = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { presets.count() == 2 }
        // The second preset is 115.00, so the balance grows by 11500 cents.
        presets.row(1).performClick()
        dialog.findViewById<View>(R.id.sure_btn).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "充值成功" }
        assertEquals(12350 + 11500, cardNo("10000001").balance)
        // 12350 + 11500 = 23850 cents, shown as 238.50元 once the row reloads.
        waitUntil { rows.row(0).findViewById<TextView>(R.id.info).text.toString() == "238.50元" }

        // Typed amounts are sent in cents as entered: 128.14 yuan is 12814, not one fen less.
        rows.row(0).findViewById<View>(R.id.btn).performClick()
        val typed = materialDialog()
        typed.findViewById<EditText>(R.id.tvRecharge).setText("128.14")
        typed.findViewById<EditText>(R.id.tvMoney).setText("128.14")
        typed.findViewById<View>(R.id.sure_btn).performClick()
        // 23850 + 12814 = 36664 cents, shown as 366.64元.
        waitUntil { rows.row(0).findViewById<TextView>(R.id.info).text.toString() == "366.64元" }
        assertEquals(12350 + 11500 + 12814, cardNo("10000001").balance)
    }

    @Test
    fun resetSendsTheAmountAndTheListShowsIt() {
        val act = Robolectric.buildActivity(ResetCardActivity::class.java).setup().get()
        val rows = act.findViewById<RecyclerView>(R.id.recyclerView)
        act.findViewById<EditText>(R.id.deviceName).search("10000001")
        // The wait needs both one row and the right card number, so the row read next is the
        // searched card.
        waitUntil { rows.count() == 1 && cardText(rows) == "卡号：10000001" }
        // Before any reset, the row hides its reset amount.
        assertEquals(View.GONE, rows.row(0).findViewById<View>(R.id.resetWrap).visibility)
        rows.row(0).findViewById<View>(R.id.btn).performClick()
        val dialog = materialDialog()
        dialog.findViewById<View>(R.id.sure_btn).performClick()
        // An empty amount is refused with a toast before any request.
        assertEquals("请输入重置金额", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.tvMoney).setText("30")
        dialog.findViewById<View>(R.id.sure_btn).performClick()
        // Once the reset is saved the row shows the amount: 30 yuan is stored as 3000 cents and
        // shown as 30.00元.
        waitUntil { rows.row(0).findViewById<View>(R.id.resetWrap).visibility == View.VISIBLE }
        assertEquals("30.00元", rows.row(0).findViewById<TextView>(R.id.reset).text.toString())
        assertEquals(3000, cardNo("10000001").resetBalance)
    }
}

/** The latest MaterialDialog shown (the loading dialog may have come after it). */
internal fun materialDialog() = ShadowDialog.getShownDialogs().last { it is MaterialDialog } as MaterialDialog

/**
 * Reads the first row's name field, which these lists fill with the card number.
 */
internal fun cardText(rows: RecyclerView) = rows.row(0).findViewById<TextView>(R.id.name).text.toString()
