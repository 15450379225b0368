package cn.com.mivetra.water.ui

import androidx.viewbinding.ViewBinding
import basic.common.base.BaseActivity
import basic.common.base.BaseViewModel
import cn.com.mivetra.water.R

class RefundActivity : BaseActivity<BaseViewModel, ViewBinding>() {
    override fun layoutId() = R.layout.activity_refund
}
