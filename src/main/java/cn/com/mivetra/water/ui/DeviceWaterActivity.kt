/*
 * Edits a device's activity settings. getDeviceParams loads DeviceParam, whose activity text is
 * parsed into a JSONObject, and the type picker and the date pickers write straight into that
 * object. save checks the date order and sends the object wrapped as command 8 through
 * sendCommand, and the reply message is toasted whatever the outcome. Each arrival of params
 * replaces the object, which drops any picks not yet saved.
 */
package cn.com.mivetra.water.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import basic.common.base.BaseActivity
import basic.common.util.toast
import cn.com.mivetra.water.vm.DeviceViewModel
import cn.com.mivetra.water.databinding.ActivityDeviceWaterBinding
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType
import org.json.JSONObject
import qiu.niorgai.StatusBarCompat
import java.text.SimpleDateFormat

/**
 * The device's activity (DeviceParam.activity: activityType, startTime, endTime as yyyy-MM-dd),
 * sent to the machine with sendCommand, which keeps it.
 */
class DeviceWaterActivity : BaseActivity<DeviceViewModel, ActivityDeviceWaterBinding>() {
    var id = 0
    /**
     * Holds activityType, startTime and endTime as picked; replaced as a whole when params load.
     */
    var activity = JSONObject()
    /**
     * A list index is the activityType value sent: 0 无活动, 1 免费打水, 2 半价打水.
     */
    val types = listOf("无活动", "免费打水", "半价打水")
    private val format = SimpleDateFormat("yyyy-MM-dd")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        id = intent.getIntExtra("id", 0)
        // Without a device id nothing can be loaded or sent, so the screen closes.
        if (id <= 0) {
            finish()
            return
        }
        binding.header.headerTitle.text = "活动设置"
        binding.activityType.setOnClickListener {
            val picker = OptionsPickerBuilder(this) { i: Int, _: Int, _: Int, _: View? ->
                activity.put("activityType", i)
                binding.activityType.text = types[i]
            }.build<String>()
            picker.setPicker(types)
            picker.show()
        }
        binding.startTime.setOnClickListener { chooseDate(binding.startTime, "startTime") }
        binding.endTime.setOnClickListener { chooseDate(binding.endTime, "endTime") }
        binding.modifyParams.setOnClickListener { save() }
        vm.deviceParams.observe(this) {
            if (!it.isSuccess) {
                it.msg.toast(this)
                return@observe
            }
            it.data?.let { p ->
                activity = JSONObject(p.activity)
                // A missing key reads as 0 and shows 无活动; an unknown code such as 5 shows 请选择.
                binding.activityType.text = types.getOrElse(activity.optInt("activityType")) { "请选择" }
                // optString gives an empty string for a missing key, so the button shows 请选择.
                binding.startTime.text = activity.optString("startTime").ifEmpty { "请选择" }
                binding.endTime.text = activity.optString("endTime").ifEmpty { "请选择" }
            }
        }
        vm.sendCmdResult.observe(this) {
            it.msg.toast(this)
        }
        vm.getDeviceParams(id)
    }

    private fun chooseDate(v: TextView, key: String) {
        TimePickerBuilder(this) { date, _ ->
            if (date != null) {
                // Stored in the same yyyy-MM-dd form as the loaded dates, so the text comparison
                // in save stays valid.
                activity.put(key, format.format(date))
                v.text = format.format(date)
            }
        }.setTitleText(if (key == "startTime") "请选择开始时间" else "请选择结束时间")
            .setType(TimePickerType.DATE)
            .build()
            .show()
    }

    private fun save() {
        val start = activity.optString("startTime")
        val end = activity.optString("endTime")
        // yyyy-MM-dd texts compare as their dates do.
        if (start.isNotEmpty() && end.isNotEmpty() && start > end) {
            "开始时间不能大于结束时间".toast(this)
            return
        }
        // The code 8 goes out twice: as cmd inside the JSON text and as cmdCode in the body map.
        val cmd = JSONObject().put("cmd", 8).put("activity", activity)
        vm.sendCommand(mapOf("did" to id, "cmd" to cmd.toString(), "cmdCode" to 8))
    }
}
