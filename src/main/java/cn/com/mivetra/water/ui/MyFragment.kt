/*
 * Shows the signed-in user's name and account, or a signed-out text, refreshed on every onResume
 * and right after sign-out. Password change and sign-out first pass
 * requireActivity().checkLogin(). Sign-out asks for confirmation, clears the user in UserModel,
 * then calls App.app.toLogin().
 */
package cn.com.mivetra.water.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import basic.common.base.BaseFragment
import basic.common.base.BaseViewModel
import cn.com.mivetra.water.App
import cn.com.mivetra.water.databinding.FragmentMyBinding
import cn.com.mivetra.water.model.UserModel
import cn.com.mivetra.water.model.checkLogin
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog

/**
 * The account tab: who is signed in, the service line, the account screens and sign-out.
 */
class MyFragment : BaseFragment<BaseViewModel, FragmentMyBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.modifyPassword.setOnClickListener {
            // When checkLogin returns false, the password screen is not opened.
            if (requireActivity().checkLogin()) startActivity(Intent(activity, ModifyPasswordActivity::class.java))
        }
        binding.goAbout.setOnClickListener { startActivity(Intent(activity, AboutActivity::class.java)) }
        binding.settingBtn.setOnClickListener { startActivity(Intent(activity, SettingActivity::class.java)) }
        binding.serverTel.setOnClickListener {
            // ACTION_DIAL only fills in the number, so no call permission is needed.
            startActivity(Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:${binding.tvTel.text}")))
        }
        binding.loginOut.setOnClickListener {
            // Sign-out is offered only when checkLogin passes; otherwise the tap ends here.
            if (!requireActivity().checkLogin()) return@setOnClickListener
            MaterialDialog.Builder(requireContext())
                .content("确定退出登录吗？")
                .positiveText("退出")
                .onPositive { _, _ ->
                    UserModel.resetUser(null)
                    // Runs before toLogin, so this tab already shows the signed-out text.
                    showUser()
                    // The tabs come back through onResume, where the home tab shows the signed-out
                    // header.
                    App.app.toLogin()
                }
                .negativeText("取消")
                .show()
        }
    }

    override fun onResume() {
        super.onResume()
        showUser()
    }

    /**
     * UserModel.user is read only while isLogin is true.
     */
    private fun showUser() {
        if (UserModel.isLogin()) {
            binding.myInfo.text = UserModel.user.name
            binding.descInfo.text = "账号：${UserModel.user.userName}"
        } else {
            binding.myInfo.text = "未登录"
            binding.descInfo.text = ""
        }
    }
}
