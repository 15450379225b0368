package cn.com.mivetra.water.ui

import basic.common.base.BaseActivity
import cn.com.mivetra.water.vm.OrderViewModel
import cn.com.mivetra.water.databinding.ActivityIncomeListBinding

class IncomeListActivity : BaseActivity<OrderViewModel, ActivityIncomeListBinding>()
