/*
 * Fills the shared header and a version line from BuildConfig, and turns each scan that the base
 * activity delivers into a dialog.
 */
package cn.com.mivetra.water.ui

import android.os.Bundle
import basic.common.base.BaseActivity
import basic.common.base.BaseViewModel
import cn.com.mivetra.water.BuildConfig
import cn.com.mivetra.water.databinding.ActivityAboutBinding
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import qiu.niorgai.StatusBarCompat

/**
 * The app's version; the test-scan row (scan in the layout) shows what the scanner read.
 */
class AboutActivity : BaseActivity<BaseViewModel, ActivityAboutBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        binding.header.headerTitle.text = "关于我们"
        // For example, version name 1.2.0 with code 12 shows as 版本 V1.2.0(12).
        binding.tvVersion.text = "版本 V${BuildConfig.VERSION_NAME}(${BuildConfig.VERSION_CODE})"
    }

    /**
     * Overrides BaseActivity's scan hook; the raw text is shown as read, without any parsing.
     */
    override fun scanResult(info: String) {
        MaterialDialog.Builder(this)
            .title("扫码结果")
            .content(info)
            .positiveText("确定")
            .show()
    }
}
