package cn.com.mivetra.water.ui

import basic.common.base.BaseFragment
import cn.com.mivetra.water.vm.HomeViewModel
import cn.com.mivetra.water.databinding.FragmentStatBinding

class StatFragment : BaseFragment<HomeViewModel, FragmentStatBinding>()
