package cn.com.mivetra.water.ui

import basic.common.base.BaseFragment
import cn.com.mivetra.water.vm.MessageViewModel
import cn.com.mivetra.water.databinding.FragmentMsgBinding

class MsgFragment : BaseFragment<MessageViewModel, FragmentMsgBinding>()
