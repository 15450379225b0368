/*
 * Splash screen that decides what appears at launch. It first drops duplicate launcher starts,
 * then either waits for privacy consent or waits two seconds before opening MainActivity and
 * finishing itself. The consent flag is stored in App.store under "isAgreePrivacy", so the dialog
 * keeps appearing until the user agrees once. The delayed start is posted on handler.
 */
package cn.com.mivetra.water.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import basic.common.util.PrivacyUtils
import cn.com.mivetra.water.App
import cn.com.mivetra.water.R
import com.xuexiang.xui.XUI
import com.xuexiang.xui.utils.StatusBarUtils

class StartActivity : AppCompatActivity() {
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        XUI.initTheme(this)
        StatusBarUtils.fullScreen(this)
        StatusBarUtils.translucent(this)
        // When the app already has a task and the launcher icon is tapped again, this activity
        // would start on top of it; finishing here leaves the existing task as it was instead of
        // repeating the splash.
        if (!isTaskRoot) {
            val action = intent.action
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && Intent.ACTION_MAIN == action) {
                Log.e("flow", "StartActivity非根节点被启动，退出")
                finish()
                return
            }
        }
        setContentView(R.layout.activity_start)
        // The flag defaults to false, so a fresh install shows the dialog; agreeing saves true and
        // opens MainActivity at once, with no splash delay.
        if (!App.store.decodeBool("isAgreePrivacy", false)) {
            PrivacyUtils.showPrivacyDialog(this) { dialog, which ->
                dialog.dismiss()
                App.store.encode("isAgreePrivacy", true)
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        } else {
            // Users who have already agreed see the splash for 2000 ms before MainActivity starts.
            handler.postDelayed({
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }, 2000)
        }
    }

    // Leaving during the splash drops the pending start of MainActivity.
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
