/*
 * Covers issuing cards, and holds the helpers the other screen tests share. The new-card test
 * checks the local checks first, with no request sent, then fills the form by scan, group, preset
 * and date. It is refused once for a number in use before it succeeds. The replacement test opens
 * NewCardActivity from a replacement row and checks that the new card takes over the old one. The
 * helpers idle the main looper, read a card back from the backend, lay out list rows, type
 * searches and simulate scans.
 */
package cn.com.mivetra.water.ui

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import basic.common.base.BaseActivity
import basic.common.util.net.RetrofitClient
import cn.com.mivetra.water.BackendRule
import cn.com.mivetra.water.R
import cn.com.mivetra.water.waitUntil
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

/** Jobs 1 and 8: a new card, and a replacement card issued from the replacement list. */
@RunWith(RobolectricTestRunner::class)
class CardIssueTest {
    @get:Rule val backend = BackendRule()

    @Before fun signIn() = backend.signIn()

    @Test
    fun newCardNeedsNumberAndGroupThenOpensWithPresetRechargeAndExpiry() {
        val act = Robolectric.buildActivity(NewCardActivity::class.java).setup().get()
        // The same submit button is clicked several times, each time after changing the form.
        val sure = act.findViewById<View>(R.id.sureCard)
        sure.performClick()
        assertEquals("请输入卡号", ShadowToast.getTextOfLatestToast())
        // The scan yields a link; the screen keeps only the card number, so the field shows
        // 10000099.
        act.scanIn("https://w.example/c/10000099")
        assertEquals("10000099", act.findViewById<EditText>(R.id.tvCardNo).text.toString())
        sure.performClick()
        assertEquals("请选择分组", ShadowToast.getTextOfLatestToast())
        // No dialog has been shown, so the local checks stopped both submits before any request.
        assertNull("nothing sent", ShadowDialog.getLatestDialog())

        // The groups are fetched first and the dialog shows only once they arrive, hence the wait.
        act.findViewById<View>(R.id.tvGroup).performClick()
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        // Choosing the first group, saved below as gid 1, loads that group's recharge presets.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        val presets = act.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { presets.count() == 2 }
        // The second preset fills a recharge of 115.00 with a 15.00 gift.
        presets.row(1).performClick()
        assertEquals("115.00", act.findViewById<EditText>(R.id.tvRecharge).text.toString())
        assertEquals("(赠送：15.00元)", act.findViewById<TextView>(R.id.tvGive).text.toString())

        act.findViewById<View>(R.id.dateChoose).performClick()
        val picker = ShadowAlertDialog.getLatestAlertDialog() as DatePickerDialog
        // DatePicker months count from zero, so 5 is June and the expiry is saved as 2031-06-30.
        picker.updateDate(2031, 5, 30)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        act.findViewById<EditText>(R.id.tvName).setText("新用户")
        // A number already in use: the server's message is shown and the screen stays.
        act.findViewById<EditText>(R.id.tvCardNo).setText("10000001")
        sure.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "卡号已存在" }
        assertFalse(act.isFinishing)

        // Back to the free number; this time the card opens and the screen finishes.
        act.findViewById<EditText>(R.id.tvCardNo).setText("10000099")
        sure.performClick()
        waitUntil { act.isFinishing }
        assertEquals("开卡成功", ShadowToast.getTextOfLatestToast())
        val card = cardNo("10000099")
        // 115.00 is stored as 11500 cents, and only the date part of the expiry is compared.
        assertEquals(listOf(1, 11500, "新用户", "2031-06-30"), listOf(card.gid, card.balance, card.name, card.expire?.take(10)))
    }

    @Test
    fun replacementRowOpensNewCardInTheOldCardsPlace() {
        val list = Robolectric.buildActivity(CardReplacementActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        // Searching the number filters the replacement list to that one card.
        list.findViewById<EditText>(R.id.deviceName).search("10000002")
        waitUntil { rows.count() == 1 }
        // The row's button starts NewCardActivity with the old card's data, so the new screen is
        // built from that intent.
        rows.row(0).findViewById<View>(R.id.btn).performClick()
        val next = shadowOf(list).nextStartedActivity
        assertEquals(NewCardActivity::class.java.name, next.component?.className)

        val act = Robolectric.buildActivity(NewCardActivity::class.java, next).setup().get()
        // Opened as a replacement, the screen shows the old card's balance and its unsynced
        // amount.
        assertEquals(View.VISIBLE, act.findViewById<View>(R.id.replaceWrap).visibility)
        assertEquals("原卡余额：56.00元", act.findViewById<TextView>(R.id.replaceCardBalance).text.toString())
        assertEquals("原卡待同步金额：55.00元", act.findViewById<TextView>(R.id.replaceCardUnSyncBalance).text.toString())
        act.findViewById<EditText>(R.id.tvCardNo).setText("10000098")
        act.findViewById<View>(R.id.sureCard).performClick()
        waitUntil { act.isFinishing }
        assertEquals("补卡成功", ShadowToast.getTextOfLatestToast())
        val card = cardNo("10000098")
        // The new card takes the old card's balance of 56.00 (5600 cents), its group and its
        // holder's name.
        assertEquals(listOf(5600, 1, "李强"), listOf(card.balance, card.gid, card.name))
        // After the swap the old card, id 1002, is read back with status 4.
        assertEquals(4, runBlocking { RetrofitClient.instance.api.findCard(1002) }.data!!.findCard.status)
    }
}

/**
 * Runs only the tasks queued on the main looper; it does not wait for requests on other threads,
 * which is why callers then use waitUntil.
 */
internal fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Reads a card straight from the backend by number. single throws when no card or more than one
 * card has exactly that number, and the data!! throws on an error reply.
 */
internal fun cardNo(no: String) = runBlocking {
    RetrofitClient.instance.api.getCardList(mapOf("cardNo" to no)).data!!.list.single { it.cardNo == no }
}

/** The rows of a list, without its footer. */
internal fun RecyclerView.count() = (adapter as BaseQuickAdapter<*, *>).data.size

/** Lays the list out and gives the view of row [i]. */
internal fun RecyclerView.row(i: Int): View {
    // RecyclerView binds rows only after measure and layout. A fixed 1080 by 4000 frame is laid
    // out on every call, so holders exist for the rows that fit and reflect the latest data. A
    // position outside that frame has no holder, and the !! throws.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return findViewHolderForAdapterPosition(i)!!.itemView
}

/** Types [text] into a search box and presses the keyboard's search key. */
internal fun EditText.search(text: String) {
    // The search runs in the field's editor-action handler, so the text must be set before the
    // search action is sent.
    setText(text)
    onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
    // Idling runs the handler's posted work; the list itself refreshes only when the request
    // returns.
    idle()
}

/** A scan: the screen's `scan` handler starts the scanner, whose result carries [text]. */
internal fun BaseActivity<*, *>.scanIn(text: String) {
    // Camera permission is granted first so scan can go on to start the scanner.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    // A new View is passed because the handler takes a View.
    scan(View(this))
    idle()
    // The scan must have started an activity for result; if it did not, scanner is null and the
    // next line throws.
    val scanner = shadowOf(this).nextStartedActivityForResult
    // The scanner's own intent is answered with RESULT_OK and the text under codedContent, the
    // extra the screen reads, then idled so the screen handles it.
    shadowOf(this).receiveResult(scanner.intent, Activity.RESULT_OK, Intent().putExtra("codedContent", text))
    idle()
}
