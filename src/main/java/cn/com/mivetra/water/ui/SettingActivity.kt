/*
 * Shows the settings screen with its title. onClick opens an account-cancellation dialog whose
 * positive button opens the phone dialer with the service hotline filled in, and a failed dialer
 * launch is caught and printed.
 */
package cn.com.mivetra.water.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import basic.common.base.BaseActivity
import basic.common.base.BaseViewModel
import cn.com.mivetra.water.databinding.ActivitySettingBinding
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import qiu.niorgai.StatusBarCompat

class SettingActivity : BaseActivity<BaseViewModel, ActivitySettingBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        binding.header.headerTitle.text = "设置"
    }

    /**
     * Ignores which view was clicked; every call shows the same dialog.
     */
    fun onClick(v: View) {
        MaterialDialog.Builder(this)
            .title("注销账号")
            .content("为维护设备运营商和已充值会员权益，请您拨打服务热线400-000-0000联系我司，在信息确认后我们会在7个工作日内完成账号注销")
            .positiveText("拨打客服电话")
            .onPositive { _, _ ->
                try {
                    // ACTION_DIAL only fills in the number for the user to confirm, so no call
                    // permission is involved.
                    val intent =
                        Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:400-000-0000"));
                    startActivity(intent);
                }catch (e : Exception){
                    e.printStackTrace()
                }
            }
            .negativeText("取消")
            .show()
    }
}
