package cn.com.mivetra.water.ui

import basic.common.base.BaseFragment
import basic.common.base.BaseViewModel
import cn.com.mivetra.water.databinding.FragmentMyBinding

class MyFragment : BaseFragment<BaseViewModel, FragmentMyBinding>()
