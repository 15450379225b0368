/*
 * Shows one device's readings for the "id" Int extra and closes at once when that id is not
 * positive. The deviceStatus observer copies each reported field into the layout. The header's
 * refresh button re-requests the status for the same id.
 */
package cn.com.mivetra.water.ui

import android.os.Bundle
import android.view.View
import basic.common.base.BaseActivity
import cn.com.mivetra.water.databinding.ActivityDeviceStatusBinding
import cn.com.mivetra.water.vm.DeviceViewModel
import qiu.niorgai.StatusBarCompat

class DeviceStatusActivity :BaseActivity<DeviceViewModel,ActivityDeviceStatusBinding>() {
    var id = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        id = intent.getIntExtra("id", 0)
        // 0 is the default from getIntExtra, so this check also catches a missing extra.
        if (id <= 0){
            finish()
            return
        }
        binding.header.headerTitle.text = "设备详情"
        binding.apply {
            tvCode.text = id.toString()
            vm.deviceStatus.observe(this@DeviceStatusActivity){
                // Nothing on screen changes when the response carries no data.
                it.data?.apply {
                    binding.tvRawTDS.text = rawTDS.toString()
                    binding.purifiedTDS.text = purifiedTDS.toString()
                    // Temperature and the offline record count get units appended; the other
                    // values are shown as received.
                    binding.temperature.text = "$temperature °C"
                    binding.offlineData.text = "$offlineData 条"
                    binding.level.text = level
                    binding.csq.text = csq.toString()
                    binding.pressure.text = pressure
                    binding.flowmeter.text = flowmeter
                    binding.status.text = status
                    binding.time.text = time
                }
            }
            vm.filterElement.observe(this@DeviceStatusActivity){
            }
            vm.getDeviceStatus(id)
            binding.header.rightBtn.text = "刷新"
            binding.header.rightBtn.visibility = View.VISIBLE
            // Refresh fetches only the status again, not the filter element data.
            binding.header.rightBtn.setOnClickListener {
                vm.getDeviceStatus(id)
            }
            vm.getFilterElement(id)
        }
    }
}
