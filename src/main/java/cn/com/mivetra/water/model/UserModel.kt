package cn.com.mivetra.water.model

import android.app.Activity
import android.content.Intent
import cn.com.mivetra.water.App
import cn.com.mivetra.water.ui.LoginActivity
import com.google.gson.Gson

/**
 * The signed-in operator: token and user, kept in App.store so they survive a restart.
 */
object UserModel {

    var token: String
        get() = App.store.decodeString("token", "") ?: ""
        set(value) {
            App.store.encode("token", value)
        }

    var user: UserInfo
        get() = Gson().fromJson(App.store.decodeString("user", null) ?: "{}", UserInfo::class.java)
        private set(value) {
            App.store.encode("user", Gson().toJson(value))
        }

    fun isLogin(): Boolean = token.isNotEmpty()

    /**
     * Replaces the stored user; null signs out and clears the token too.
     */
    fun resetUser(info: UserInfo?) {
        if (info == null) {
            App.store.removeValueForKey("user")
            token = ""
        } else {
            user = info
        }
    }
}

/**
 * True when signed in; otherwise opens the sign-in screen and returns false.
 */
fun Activity.checkLogin(): Boolean {
    if (UserModel.isLogin()) return true
    startActivity(Intent(this, LoginActivity::class.java))
    return false
}
