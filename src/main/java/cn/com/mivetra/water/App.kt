/*
 * onCreate stores the application and the default MMKV store in lateinit companion fields, so
 * reading them earlier throws. MMKV is initialized before defaultMMKV is asked for.
 */
package cn.com.mivetra.water

import android.app.Application
import android.content.Intent
import cn.com.mivetra.water.ui.LoginActivity
import com.tencent.mmkv.MMKV

class App : Application() {

    companion object {
        lateinit var app: App
        lateinit var store: MMKV
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        MMKV.initialize(this)
        store = MMKV.defaultMMKV()
    }

    /**
     * Opens the sign-in screen from anywhere, a view model included.
     */
    fun toLogin() {
        // NEW_TASK is needed because an application context has no task.
        startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
