/*
 * Drives the account screens under Robolectric against the backend that BackendRule starts anew
 * for each test: the password change, the about screen's scan result, the settings service line
 * and the update offer. Each test builds a screen with Robolectric.buildActivity, acts on its
 * views, then idles the main looper so posted toasts and dialogs appear. Where a request runs on
 * another thread, waitUntil polls instead. Results are read from toasts, dialogs and started
 * intents, and for the password from a direct login through RetrofitClient.
 */
package cn.com.mivetra.water.ui

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import basic.common.util.net.RetrofitClient
import cn.com.mivetra.water.App
import cn.com.mivetra.water.BackendRule
import cn.com.mivetra.water.R
import cn.com.mivetra.water.waitUntil
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction
import com.yzq.zxinglibrary.android.CaptureActivity
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    @get:Rule
    val backend = BackendRule()

    /**
     * Collects the text of every TextView in a view tree, depth first. ViewGroup is tested first
     * so containers are walked rather than skipped, and EditTexts count as TextViews.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    @Test
    fun modifyPasswordChecksTheFormAndTheNewPasswordSignsIn() {
        // The change-password request needs the token that signIn stores, so signing in comes
        // before the screen is built.
        backend.signIn()
        val modify = Robolectric.buildActivity(ModifyPasswordActivity::class.java).setup().get()
        fun submit(old: String, password: String, again: String) {
            modify.findViewById<EditText>(R.id.oldPassword).setText(old)
            modify.findViewById<EditText>(R.id.etPassword).setText(password)
            modify.findViewById<EditText>(R.id.etPasswordAgain).setText(again)
            // Calls the activity's click handler directly with a view from the form, then idles so
            // any toast it posts is shown before the caller reads it.
            modify.onClick(modify.findViewById(R.id.etPassword))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Each incomplete or mismatched form is paired with the toast it must raise, checked in
        // this order; the last tip comes from the app's own string resource.
        for ((form, tip) in listOf(
            listOf("", "654321", "654321") to "请输入原密码",
            listOf("123456", "", "654321") to "请输入新密码",
            listOf("123456", "654321", "") to "请再次输入新密码",
            listOf("123456", "654321", "654320") to modify.getString(R.string.tip_verify_password_error)
        )) {
            submit(form[0], form[1], form[2])
            assertEquals(tip, ShadowToast.getTextOfLatestToast())
        }
        // Nothing was sent: a request would have shown the loading dialog.
        assertNull(ShadowDialog.getLatestDialog())

        // A wrong old password passes the local checks, so the request goes out and the server's
        // refusal is shown, and the screen must stay open.
        submit("111111", "654321", "654321")
        waitUntil { ShadowToast.getTextOfLatestToast() == "原密码错误" }
        assertFalse(modify.isFinishing)
        // With the seeded password the change succeeds and the screen finishes itself, so waiting
        // on isFinishing marks the end of the request.
        submit("123456", "654321", "654321")
        waitUntil { modify.isFinishing }
        assertEquals("密码已修改", ShadowToast.getTextOfLatestToast())

        // Logging in with the new password proves the change reached the server; the next test
        // gets a fresh backend, so the seed password is back.
        val login = mapOf("userName" to "13800000000", "password" to "654321")
        assertTrue(runBlocking { RetrofitClient.instance.api.login(login) }.isSuccess)
    }

    @Test
    fun aboutShowsTheVersionAndTheScannedText() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertTrue(about.findViewById<TextView>(R.id.tvVersion).text.contains("1.0.3"))
        // Camera permission is granted before the click so the scan can go on to start the
        // scanner.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        about.findViewById<View>(R.id.testScan).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val scan = nextStarted(CaptureActivity::class.java)
        // The scanner's result is delivered as RESULT_OK with the scanned text under codedContent,
        // which the screen then shows in a dialog.
        shadowOf(about).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra("codedContent", "W/X10000001"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("W/X10000001"))
    }

    @Test
    fun settingsOffersTheServiceLineForAccountCancellation() {
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals("设置", setting.findViewById<TextView>(R.id.header_title).text.toString())
        setting.findViewById<View>(R.id.logOff).performClick()
        // The confirm button of the MaterialDialog is found by its DialogAction.POSITIVE tag, and
        // clicking it should start a dial intent for the service line rather than place a call.
        ShadowDialog.getLatestDialog().window!!.decorView.findViewWithTag<View>(DialogAction.POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dial = shadowOf(setting).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:400-000-0000", dial.dataString)
    }

    @Test
    fun aNewerVersionIsOfferedAtStartAndDownloadedOnConfirm() {
        // Starting the main screen starts the update screen, which is then built from that started
        // intent.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val update = Robolectric.buildActivity(update.UpdateActivity::class.java, nextStarted(update.UpdateActivity::class.java))
            .setup().get()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("1. 新增退款记录筛选\n2. 修复已知问题", shadowOf(dialog).message.toString())
        // The expected path is built before the download so it can be matched against the dialog
        // text that reports where the file was saved.
        val apk = File("${App.app.externalCacheDir}/download/new.apk")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The download runs off the main thread, so this polls until a dialog names the saved
        // file; the file must then be non-empty and the update screen still open.
        waitUntil { texts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.contains("已保存到 $apk") } }
        assertTrue(apk.length() > 0)
        assertFalse(update.isFinishing)
    }
}
