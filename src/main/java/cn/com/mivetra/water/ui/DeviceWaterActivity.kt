package cn.com.mivetra.water.ui

import basic.common.base.BaseActivity
import cn.com.mivetra.water.vm.DeviceViewModel
import cn.com.mivetra.water.databinding.ActivityDeviceWaterBinding

class DeviceWaterActivity : BaseActivity<DeviceViewModel, ActivityDeviceWaterBinding>()
