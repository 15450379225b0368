/*
 * Follows the refund menu to an electronic-card refund and then to the refund records. The menu's
 * three buttons start CardRefundActivity with type 1 or 2 and RefundListActivity, and each screen
 * is built from its started intent. The refund dialog's amounts are sent in cents and read back
 * from the backend. The records' total is then checked after each filter is added.
 */
package cn.com.mivetra.water.ui

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.mivetra.water.BackendRule
import cn.com.mivetra.water.R
import cn.com.mivetra.water.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Job 9: the refund menu, an electronic-card refund and the filtered refund records. */
@RunWith(RobolectricTestRunner::class)
class CardRefundTest {
    @get:Rule val backend = BackendRule()

    @Before fun signIn() = backend.signIn()

    @Test
    fun refundMenuRefundsAnElectronicCardAndTheRecordsFilterIt() {
        val menu = Robolectric.buildActivity(RefundActivity::class.java).setup().get()
        // Each click's intent is taken at once, so the list keeps the order of the buttons.
        val started = listOf(R.id.cardRefund, R.id.ecardRefund, R.id.refundList).map {
            menu.findViewById<View>(it).performClick()
            shadowOf(menu).nextStartedActivity
        }
        assertEquals(listOf(CardRefundActivity::class.java.name, CardRefundActivity::class.java.name, RefundListActivity::class.java.name),
            started.map { it.component?.className })
        assertEquals(listOf(1, 2), started.take(2).map { it.getIntExtra("type", 0) })

        // The second intent, type 2, opens the electronic-card refund list.
        val refund = Robolectric.buildActivity(CardRefundActivity::class.java, started[1]).setup().get()
        val rows = refund.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { refund.findViewById<TextView>(R.id.cardCount).text.toString() == "3张" }
        refund.findViewById<EditText>(R.id.deviceName).search("E2024050100001")
        waitUntil { rows.count() == 1 && cardText(rows) == "卡号：E2024050100001" }
        rows.row(0).findViewById<View>(R.id.btn).performClick()
        val dialog = materialDialog()
        // The dialog opens with the card's balance, 35.00.
        assertEquals("35.00", dialog.findViewById<TextView>(R.id.tvMoney).text.toString())
        dialog.findViewById<EditText>(R.id.tvRefund).setText("10.03")
        dialog.findViewById<EditText>(R.id.tvReset).setText("20.15")
        dialog.findViewById<View>(R.id.sure_btn).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "操作成功" }
        // Refunding 10.03 leaves 3500 - 1003 = 2497 cents, and the reset amount is saved as 2015
        // cents.
        assertEquals(listOf(3500 - 1003, 2015), cardNo("E2024050100001").let { listOf(it.balance, it.resetBalance) })

        val records = Robolectric.buildActivity(RefundListActivity::class.java, started[2]).setup().get()
        val total = records.findViewById<TextView>(R.id.tvMoney)
        waitUntil { total.text.toString() == "55.03元" }
        // The third type in the filter's type list is picked, and sureFilter applies it to the
        // records.
        records.findViewById<RecyclerView>(R.id.typeRecyclerView).row(2).performClick()
        records.sureFilter(total)
        // The type filter brings the total from 55.03 to 25.03.
        waitUntil { total.text.toString() == "25.03元" }
        records.findViewById<View>(R.id.startTime).performClick()
        (ShadowAlertDialog.getLatestAlertDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        records.sureFilter(total)
        // With both filters the total is 10.03, the same as the refund made above, and the right
        // button reads as filtered.
        waitUntil { total.text.toString() == "10.03元" }
        assertEquals("已筛选", records.findViewById<TextView>(R.id.rightBtn).text.toString())
    }
}
