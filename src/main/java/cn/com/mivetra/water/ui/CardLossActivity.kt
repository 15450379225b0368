package cn.com.mivetra.water.ui

import basic.common.base.BaseActivity
import basic.common.base.BaseViewModel
import cn.com.mivetra.water.databinding.ActivityCardLossBinding

class CardLossActivity : BaseActivity<BaseViewModel, ActivityCardLossBinding>() {
    fun reload() {}
}
