package cn.com.mivetra.water.ui

import basic.common.base.BaseActivity
import cn.com.mivetra.water.vm.GroupViewModel
import cn.com.mivetra.water.databinding.ActivityGroupManagerBinding

class GroupManagerActivity : BaseActivity<GroupViewModel, ActivityGroupManagerBinding>()
