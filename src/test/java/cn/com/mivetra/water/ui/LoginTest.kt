/*
 * Tests sign-in: the form checks made before any request, refused and accepted sign-ins, the
 * routes that lead to the sign-in screen, and the two protocol pages. nextStarted and dropStarted
 * read the application's queue of started activities, and each read removes an intent from it.
 * nextStarted skips intents of other classes until the wanted one appears. dropStarted empties the
 * queue so a later wait cannot match an older intent. A successful sign-in is checked through
 * UserModel and the "mmkv_default" shared preferences file.
 */
package cn.com.mivetra.water.ui

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import cn.com.mivetra.water.App
import cn.com.mivetra.water.BackendRule
import cn.com.mivetra.water.R
import cn.com.mivetra.water.config.BASE_URL
import cn.com.mivetra.water.model.UserModel
import cn.com.mivetra.water.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Waits for the latest started activity of class [cls], dropping others (such as the update
 * screen) started since.
 */
fun nextStarted(cls: Class<*>): Intent {
    val app = shadowOf(RuntimeEnvironment.getApplication())
    var found: Intent? = null
    // Each poll drains every intent queued so far and stops at the first match; intents of other
    // classes are discarded, not put back.
    waitUntil {
        while (found == null) {
            val intent = app.nextStartedActivity ?: break
            if (intent.component?.className == cls.name) found = intent
        }
        found != null
    }
    return found!!
}

/** Drops the started activities not yet looked at. */
fun dropStarted() {
    // The loop body is empty because each call to nextStartedActivity already removes one intent;
    // it ends when the shadow returns null.
    while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
}

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Sets both fields and the protocol checkbox, then presses sign in, so each call is one full
     * attempt.
     */
    private fun LoginActivity.fill(phone: String, password: String, ticked: Boolean) {
        findViewById<EditText>(R.id.et_phone_number).setText(phone)
        findViewById<EditText>(R.id.et_password).setText(password)
        findViewById<android.widget.CheckBox>(R.id.cb_protocol).isChecked = ticked
        findViewById<TextView>(R.id.btn_login).performClick()
    }

    @Test
    fun signInChecksTheFormShowsRefusalsAndKeepsTheOperator() {
        // toLogin starts the sign-in screen through the application, so its intent is taken from
        // the queue to build the real screen.
        App.app.toLogin()
        val login = Robolectric.buildActivity(LoginActivity::class.java, nextStarted(LoginActivity::class.java))
            .setup().get()
        // Each triple fails one check in turn (an empty phone, a ten-digit phone, an empty
        // password), and each shows its own string resource as a toast.
        val tips = listOf(
            Triple("", "123456", R.string.tip_please_input_phone_number),
            Triple("1380000000", "123456", R.string.tip_phone_number_error),
            Triple("13800000000", "", R.string.tip_please_input_phone_password)
        )
        for ((phone, password, tip) in tips) {
            login.fill(phone, password, true)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(login.getString(tip), ShadowToast.getTextOfLatestToast())
        }
        // With valid fields but the box unticked, the protocol toast shows.
        login.fill("13800000000", "123456", false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast())
        // Nothing was sent: a request would have shown the loading dialog.
        assertNull(ShadowDialog.getLatestDialog())

        login.fill("13800000000", "654321", true)
        waitUntil { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        // A refused sign-in keeps no session and leaves the screen open.
        assertFalse(UserModel.isLogin())
        assertFalse(login.isFinishing)

        login.fill("13800000000", "123456", true)
        waitUntil { login.isFinishing }
        assertEquals("张明", UserModel.user.name)
        // The session is persisted in the "mmkv_default" preferences: the token matches UserModel
        // and the stored user entry contains the phone number.
        val saved = RuntimeEnvironment.getApplication().getSharedPreferences("mmkv_default", Context.MODE_PRIVATE)
        assertEquals(UserModel.token, saved.getString("token", null))
        assertTrue(saved.getString("user", "")!!.contains("13800000000"))
    }

    @Test
    fun signInOpensFromSignedOutTilesAndLapsedSignIns() {
        // Tapping today's income while signed out leads to the sign-in screen.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<android.view.View>(R.id.todayInCome).performClick()
        nextStarted(LoginActivity::class.java)

        // A token the backend is expected to reject makes the message tab lead to sign-in as well;
        // dropStarted first clears intents from the earlier step.
        UserModel.token = "lapsed"
        dropStarted()
        main.findViewById<android.view.View>(R.id.rbMsg).performClick()
        nextStarted(LoginActivity::class.java)

        dropStarted()
        val modify = Robolectric.buildActivity(ModifyPasswordActivity::class.java).setup().get()
        modify.findViewById<EditText>(R.id.oldPassword).setText("123456")
        modify.findViewById<EditText>(R.id.etPassword).setText("1234567")
        modify.findViewById<EditText>(R.id.etPasswordAgain).setText("1234567")
        // onClick is called directly with the new-password field as the view, and the test expects
        // the password change to end at the sign-in screen.
        modify.onClick(modify.findViewById(R.id.etPassword))
        nextStarted(LoginActivity::class.java)
    }

    @Test
    fun protocolLinksOpenTheBackendPagesWithTheirTitles() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<TextView>(R.id.tv_user_protocol).performClick()
        val user = nextStarted(WebViewActivity::class.java)
        login.findViewById<TextView>(R.id.tv_privacy_protocol).performClick()
        val privacy = nextStarted(WebViewActivity::class.java)

        // The start screen shows an AlertDialog whose text holds clickable spans for both
        // protocols; the spans are sorted by where they start in the text.
        Robolectric.buildActivity(StartActivity::class.java).setup()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val text = findSpanned(dialog.window!!.decorView)
        val links = (text as Spanned).getSpans(0, text.length, ClickableSpan::class.java)
            .sortedBy { text.getSpanStart(it) }
        // Each span click queues a WebViewActivity intent that is read at once, so index 0 pairs
        // with the user protocol and index 1 with privacy.
        val dialogLinks = links.map {
            it.onClick(dialog.window!!.decorView)
            nextStarted(WebViewActivity::class.java)
        }

        for ((title, path, intents) in listOf(
            Triple("用户协议", "protocol/user", listOf(user, dialogLinks[0])),
            Triple("隐私政策", "protocol/privacy", listOf(privacy, dialogLinks[1]))
        )) {
            for (intent in intents) {
                // Every intent, whether from the sign-in links or from the dialog, must open a
                // page with the protocol's title that loads BASE_URL plus its path.
                val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
                assertEquals(title, page.findViewById<TextView>(R.id.header_title).text.toString())
                assertEquals(BASE_URL + path, shadowOf(page.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
            }
        }
    }

    /**
     * Searches the view tree depth first and returns the text of the first TextView that is
     * Spanned and holds at least one ClickableSpan, or null if there is none.
     */
    private fun findSpanned(view: android.view.View): CharSequence? = when (view) {
        is TextView -> view.text.takeIf { it is Spanned && it.getSpans(0, it.length, ClickableSpan::class.java).isNotEmpty() }
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findSpanned(view.getChildAt(it)) }
        else -> null
    }
}
