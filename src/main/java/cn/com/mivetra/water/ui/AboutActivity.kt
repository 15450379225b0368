package cn.com.mivetra.water.ui

import basic.common.base.BaseActivity
import basic.common.base.BaseViewModel
import cn.com.mivetra.water.databinding.ActivityAboutBinding

class AboutActivity : BaseActivity<BaseViewModel, ActivityAboutBinding>()
