/*
 * Serves only as a menu. Both refund entries open CardRefundActivity and differ only in the "type"
 * extra, while the third entry opens RefundListActivity.
 */
package cn.com.mivetra.water.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import basic.common.base.BaseActivity
import basic.common.base.BaseViewModel
import cn.com.mivetra.water.R
import qiu.niorgai.StatusBarCompat

/**
 * 退款管理：physical-card refund ("type" 1), electronic-card refund ("type" 2), refund records.
 */
class RefundActivity : BaseActivity<BaseViewModel, ViewBinding>() {
    /**
     * The layout is given by id rather than by a binding, so the views below are looked up with
     * findViewById.
     */
    override fun layoutId() = R.layout.activity_refund

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        findViewById<TextView>(R.id.header_title).text = "退款管理"
        findViewById<View>(R.id.cardRefund).setOnClickListener {
            startActivity(Intent(this, CardRefundActivity::class.java).putExtra("type", 1))
        }
        findViewById<View>(R.id.ecardRefund).setOnClickListener {
            startActivity(Intent(this, CardRefundActivity::class.java).putExtra("type", 2))
        }
        findViewById<View>(R.id.refundList).setOnClickListener {
            startActivity(Intent(this, RefundListActivity::class.java))
        }
    }
}
