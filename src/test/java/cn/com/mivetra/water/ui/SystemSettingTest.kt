/*
 * Robolectric test of the system setting screen against BackendRule's backend. After signing in,
 * it waits for the seed operator's balance and coin thresholds to load. It edits the balance
 * threshold through a dialog and checks that a malformed coin entry is rejected without changing
 * the backend. Finally it checks each group row's preset count, and that clicking a row opens that
 * group's recharge or capacity screen with its extras.
 */
package cn.com.mivetra.water.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import basic.common.util.net.RetrofitClient
import cn.com.mivetra.water.BackendRule
import cn.com.mivetra.water.R
import cn.com.mivetra.water.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SystemSettingTest {

    @get:Rule
    val backend = BackendRule()

    @Test
    fun thresholdsAreShownAndEditedAndTheGroupListsOpenThePresets() {
        backend.signIn()
        val a = Robolectric.buildActivity(SystemSettingActivity::class.java).setup().get()
        val balance = a.findViewById<TextView>(R.id.tvAlertBalance)
        val recharge = a.findViewById<RecyclerView>(R.id.rechargeRecyclerView)
        val capacity = a.findViewById<RecyclerView>(R.id.capacityRecyclerView)
        // The screen loads on other threads, so the main looper is pumped until the balance text
        // and all three recharge groups are in.
        waitUntil { balance.text == "5.00元" && recharge.adapter!!.itemCount == 3 }
        // Thresholds come in fen and show in yuan: the coin threshold of 2000 fen, confirmed
        // against the backend below, reads 20.00元.
        assertEquals("20.00元", a.findViewById<TextView>(R.id.tvAlertCoin).text)

        a.findViewById<TextView>(R.id.alertBalance).performClick()
        // 12.5 yuan is sent and read back, shown with two decimals as 12.50元.
        confirmDialog("12.5")
        waitUntil { balance.text == "12.50元" }
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast())

        a.findViewById<TextView>(R.id.alertCoin).performClick()
        // A lone dot is not a number, so the screen toasts an error instead of sending.
        confirmDialog(".")
        assertEquals("数据格式错误", ShadowToast.getTextOfLatestToast())
        // Asks the backend directly, proving the rejected entry left the coin threshold at 2000
        // fen.
        assertEquals(2000, runBlocking { RetrofitClient.instance.api.getUserInfo() }.data!!.userInfo!!.alertCoin)

        // Preset counts per group: recharge 2, 1, 0 and scan 3, 1, 1.
        assertEquals(listOf("2", "1", "0"), (0..2).map { row(recharge, it).findViewById<TextView>(R.id.count).text })
        assertEquals(listOf("3", "1", "1"), (0..2).map { row(capacity, it).findViewById<TextView>(R.id.count).text })
        // The first recharge group passes its id 1 and its name to the recharge preset screen.
        row(recharge, 0).performClick()
        var next = shadowOf(a).nextStartedActivity
        assertEquals(GroupRechargeSettingActivity::class.java.name, next.component?.className)
        assertEquals(1, next.getIntExtra("ID", 0))
        assertEquals("阳光花园", next.getStringExtra("name"))
        row(capacity, 2).performClick()
        next = shadowOf(a).nextStartedActivity
        assertEquals(GroupCapacitySettingActivity::class.java.name, next.component?.className)
        assertEquals(3, next.getIntExtra("ID", 0))
    }
}
