/*
 * Checks the three fields in a fixed order and sends only the old and new passwords to
 * modifyPassword. The result returns through the changePassword observer registered in onCreate.
 */
package cn.com.mivetra.water.ui

import android.os.Bundle
import android.view.View
import basic.common.base.BaseActivity
import basic.common.util.toast
import cn.com.mivetra.water.R
import cn.com.mivetra.water.databinding.ActivityModifyPasswordBinding
import cn.com.mivetra.water.vm.LoginViewModel
import qiu.niorgai.StatusBarCompat

/**
 * Changes the password: old, new and the new one again. Success toasts and closes; a refusal
 * shows the server's message.
 */
class ModifyPasswordActivity : BaseActivity<LoginViewModel, ActivityModifyPasswordBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        binding.header.headerTitle.text = "修改密码"
        // A null result shows nothing and does not close the screen.
        vm.changePassword.observe(this) {
            it?.msg?.let { msg -> toast(msg, this) }
            if (it?.isSuccess == true) finish()
        }
    }

    /** The submit button. */
    fun onClick(v: View) {
        val old = binding.oldPassword.text.toString()
        val password = binding.etPassword.text.toString()
        val again = binding.etPasswordAgain.text.toString()
        // The first failing check shows its tip and stops. The repeated password is only compared,
        // never sent.
        when {
            old.isEmpty() -> toast("请输入原密码", this)
            password.isEmpty() -> toast("请输入新密码", this)
            again.isEmpty() -> toast("请再次输入新密码", this)
            // The comparison is exact, with no trimming, so a trailing space makes the two entries
            // differ.
            password != again -> toast(getString(R.string.tip_verify_password_error), this)
            else -> vm.modifyPassword(mapOf("oldPassword" to old, "password" to password))
        }
    }
}
