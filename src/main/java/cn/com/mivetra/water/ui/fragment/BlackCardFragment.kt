package cn.com.mivetra.water.ui.fragment

import basic.common.base.BaseFragment
import cn.com.mivetra.water.vm.CardViewModel
import cn.com.mivetra.water.databinding.FragmentBlackCardBinding

class BlackCardFragment : BaseFragment<CardViewModel, FragmentBlackCardBinding>()
