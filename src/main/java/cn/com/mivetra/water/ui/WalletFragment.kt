/*
 * Declares a wallet fragment on the base view model and binding, adding nothing.
 */
package cn.com.mivetra.water.ui

import basic.common.base.BaseFragment
import basic.common.base.BaseViewModel
import cn.com.mivetra.water.databinding.FragmentWalletBinding

class WalletFragment : BaseFragment<BaseViewModel, FragmentWalletBinding>() {
    
}
