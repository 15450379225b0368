package cn.com.mivetra.water.ui

import basic.common.base.BaseActivity
import cn.com.mivetra.water.vm.CardViewModel
import cn.com.mivetra.water.databinding.ActivityElectronicCardBinding

class ElectronicCardActivity : BaseActivity<CardViewModel, ActivityElectronicCardBinding>()
