package cn.com.mivetra.water.ui

import android.os.Bundle
import basic.common.base.BaseActivity
import basic.common.util.PrivacyUtils
import basic.common.util.toast
import cn.com.mivetra.water.R
import cn.com.mivetra.water.databinding.ActivityLoginBinding
import cn.com.mivetra.water.model.UserModel
import cn.com.mivetra.water.vm.LoginViewModel
import qiu.niorgai.StatusBarCompat

/**
 * Sign-in with phone number and password. On success the token and user are kept in UserModel
 * and the screen closes, so the user is back where the sign-in was asked for.
 */
class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        binding.btnLogin.setOnClickListener { login() }
        binding.tvUserProtocol.setOnClickListener {
            PrivacyUtils.openProtocol(this, R.string.title_user_protocol, "protocol/user")
        }
        binding.tvPrivacyProtocol.setOnClickListener {
            PrivacyUtils.openProtocol(this, R.string.title_privacy_protocol, "protocol/privacy")
        }
        vm.loginData.observe(this) {
            val data = it?.data
            if (it?.isSuccess == true && data != null) {
                UserModel.token = data.token
                UserModel.resetUser(data.user)
                toast("登录成功", this)
                finish()
            } else {
                it?.msg?.let { msg -> toast(msg, this) }
            }
        }
    }

    /**
     * Checks the form in order and shows the first tip; only a complete form is sent.
     */
    private fun login() {
        val phone = binding.etPhoneNumber.text.toString().trim()
        val password = binding.etPassword.text.toString()
        when {
            phone.isEmpty() -> toast(getString(R.string.tip_please_input_phone_number), this)
            !phone.matches(Regex(getString(R.string.regex_phone_number))) ->
                toast(getString(R.string.tip_phone_number_error), this)
            password.isEmpty() -> toast(getString(R.string.tip_please_input_phone_password), this)
            !binding.cbProtocol.isChecked -> toast("请先阅读并同意《用户协议》和《隐私政策》", this)
            else -> vm.login(mapOf("userName" to phone, "password" to password))
        }
    }
}
