/*
 * Holds one group's numeric fields and hands its name to a picker view as display text.
 */
package cn.com.mivetra.water.model

import com.contrarywind.interfaces.IPickerViewData

data class GroupBean(val ID:Int, val name:String,
                val type:Int, val device: Int , val card:Int , val recharge: Int,val capacity:Int) : IPickerViewData {
    override fun getPickerViewText(): String = name
}
