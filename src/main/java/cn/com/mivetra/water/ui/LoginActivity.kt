package cn.com.mivetra.water.ui

import basic.common.base.BaseActivity
import cn.com.mivetra.water.vm.LoginViewModel
import cn.com.mivetra.water.databinding.ActivityLoginBinding

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>()
