/*
 * Loads one device's parameters by the "id" extra, fills the form from them and sends edited
 * copies back. The observers are set before getDeviceParams is called. The loaded port, water and
 * sale objects stay in fields, and each save starts from a copy of them, so keys the form does not
 * show go back as they came. Either save stops at the first field that fails to parse, shows one
 * toast and sends nothing.
 */
package cn.com.mivetra.water.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import basic.common.base.BaseActivity
import basic.common.util.toast
import cn.com.mivetra.water.R
import cn.com.mivetra.water.vm.DeviceViewModel
import cn.com.mivetra.water.databinding.ActivityParamsSettingBinding
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import org.json.JSONObject
import qiu.niorgai.StatusBarCompat

/**
 * The device's sale parameters (DeviceParam.sale) and water-making parameters (DeviceParam.water,
 * port, ozone, ozoneInterval and tds). Each save button sends its part to the machine with
 * sendCommand; the machine keeps what it is sent. Prices are kept in fen and shown in yuan.
 */
class ParamsSettingActivity : BaseActivity<DeviceViewModel, ActivityParamsSettingBinding>() {
    /**
     * Device id taken from the "id" extra and sent as "did" with every command.
     */
    var id = 0
    /**
     * The last loaded JSON of each part. These are empty until the first load, so a save before
     * then sends only the keys the form fills.
     */
    var port = JSONObject()
    var water = JSONObject()
    var sale = JSONObject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        id = intent.getIntExtra("id", 0)
        if (id <= 0) {
            finish()
            return
        }
        binding.header.headerTitle.text = "参数设置"
        binding.openLight.setOnClickListener { chooseHour(binding.openLight) }
        binding.closeLight.setOnClickListener { chooseHour(binding.closeLight) }
        binding.modifySaleParams.setOnClickListener { saveSale() }
        binding.modifyProductWater.setOnClickListener { saveProduct() }
        observe()
        vm.getDeviceParams(id)
    }

    private fun observe() {
        vm.deviceParams.observe(this) {
            // A failed load only shows its message, and the form keeps what it had.
            if (!it.isSuccess) {
                it.msg.toast(this)
                return@observe
            }
            // Null data leaves the form as it is. Otherwise all three parts are replaced together
            // with what the device reported.
            it.data?.let { p ->
                port = JSONObject(p.port)
                water = JSONObject(p.water)
                sale = JSONObject(p.sale)
                binding.apply {
                    scanPrice.setText(yuan(sale.optInt("scanPrice")))
                    cardPrice.setText(yuan(sale.optInt("cardPrice")))
                    slotPrice.setText(yuan(sale.optInt("slotPrice")))
                    coinMax.setText(yuan(sale.optInt("coinMax")))
                    // coinType picks one of three buttons by index, clamped to 0..2. A stored 5
                    // checks coinTypeTwo, and a negative value checks coinTypeNone.
                    coinType.check(arrayOf(R.id.coinTypeNone, R.id.coinTypeOne, R.id.coinTypeTwo)[sale.optInt("coinType").coerceIn(0, 2)])
                    capacity.setText(sale.optString("capacity"))
                    pulse.setText(water.optString("pulse"))
                    speed.setText(water.optString("speed"))
                    volume.setText(water.optString("volume"))
                    pump.setText(water.optString("pump"))
                    recoveryTime.setText(water.optString("recoveryTime"))
                    // Only a stored 2 checks waterAgainWater. Saving writes back 2 or 1, so any
                    // other stored value returns as 1.
                    waterAgain.check(if (water.optInt("waterAgain") == 2) R.id.waterAgainWater else R.id.waterAgainTime)
                    waterOpenDelay.setText(water.optString("waterOpenDelay"))
                    ozoneTime.setText(p.ozone.toString())
                    ozoneInterval.setText(p.ozoneInterval.toString())
                    tds.setText(p.tds)
                    lowerTemp.setText(port.optString("lowerTemp"))
                    upperTemp.setText(port.optString("upperTemp"))
                    // heatLamp works the same way: 1 shows open and anything else shows closed,
                    // and saving writes 1 or 0.
                    heatLamp.check(if (port.optInt("heatLamp") == 1) R.id.heatLampOpen else R.id.heatLampClose)
                    openLight.text = port.optString("openLight")
                    closeLight.text = port.optString("closeLight")
                    lightDelayTime.setText(port.optString("lightDelayTime"))
                }
            }
        }
        vm.sendCmdResult.observe(this) {
            it.msg.toast(this)
        }
    }

    /**
     * Fen to a two-decimal yuan string: 150 becomes "1.50" and 5 becomes "0.05".
     */
    private fun yuan(fen: Int) = String.format("%.2f", fen / 100.0)

    /** The whole number in [field], or null after a toast when it holds none. */
    private fun number(field: EditText): Int? {
        val v = field.text.toString().trim().toIntOrNull()
        if (v == null) "请输入正确的数字".toast(this)
        return v
    }

    /** The yuan amount in [field] in fen, or null after a toast. */
    private fun fen(field: EditText): Int? {
        // Rounds to the nearest fen, so "2.5" gives 250 and "0.1" gives 10.
        val v = field.text.toString().trim().toDoubleOrNull()
        if (v == null) "请输入正确的金额".toast(this)
        return v?.let { Math.round(it * 100).toInt() }
    }

    private fun saveSale() {
        // Works on a copy, so a save stopped by a bad field leaves the loaded sale object
        // unchanged.
        val s = JSONObject(sale.toString())
        // Each `?: return` ends saveSale at the first unreadable amount, so only that field's
        // toast shows and no command goes out.
        s.put("scanPrice", fen(binding.scanPrice) ?: return)
        s.put("cardPrice", fen(binding.cardPrice) ?: return)
        s.put("slotPrice", fen(binding.slotPrice) ?: return)
        s.put("coinMax", fen(binding.coinMax) ?: return)
        s.put("capacity", number(binding.capacity) ?: return)
        // With no button checked the id is -1, which falls to else and sends 0.
        s.put("coinType", when (binding.coinType.checkedRadioButtonId) {
            R.id.coinTypeOne -> 1
            R.id.coinTypeTwo -> 2
            else -> 0
        })
        // Sale parameters go out as command 7, wrapped under the "sale" key.
        send(7, JSONObject().put("sale", s))
    }

    private fun saveProduct() {
        val w = JSONObject(water.toString())
        // Returning from inside the loop aborts the whole save, not just this key.
        for ((key, field) in listOf("pulse" to binding.pulse, "speed" to binding.speed, "volume" to binding.volume,
                "pump" to binding.pump, "recoveryTime" to binding.recoveryTime, "waterOpenDelay" to binding.waterOpenDelay)) {
            w.put(key, number(field) ?: return)
        }
        w.put("waterAgain", if (binding.waterAgain.checkedRadioButtonId == R.id.waterAgainWater) 2 else 1)
        val p = JSONObject(port.toString())
        for ((key, field) in listOf("lowerTemp" to binding.lowerTemp, "upperTemp" to binding.upperTemp,
                "lightDelayTime" to binding.lightDelayTime)) {
            p.put(key, number(field) ?: return)
        }
        p.put("heatLamp", if (binding.heatLamp.checkedRadioButtonId == R.id.heatLampOpen) 1 else 0)
        // Light times are sent as the "HH:00" text the picker put in the view.
        p.put("openLight", binding.openLight.text.toString())
        p.put("closeLight", binding.closeLight.text.toString())
        // ozone, ozoneInterval and tds go at the top level of the command, beside water and port
        // rather than inside either object.
        val ozone = number(binding.ozoneTime) ?: return
        val interval = number(binding.ozoneInterval) ?: return
        val tds = number(binding.tds) ?: return
        // Water-making parameters go out as command 6.
        send(6, JSONObject().put("water", w).put("port", p).put("ozone", ozone).put("ozoneInterval", interval).put("tds", tds))
    }

    private fun send(code: Int, cmd: JSONObject) {
        // The code is written into the JSON as "cmd" and also beside it as "cmdCode", and the JSON
        // travels as a string.
        vm.sendCommand(mapOf("did" to id, "cmd" to cmd.put("cmd", code).toString(), "cmdCode" to code))
    }

    /** Light times are picked by the hour. */
    private fun chooseHour(v: TextView) {
        // 24 choices, "00:00" to "23:00"; the picked index maps straight to its text.
        val hours = (0..23).map { String.format("%02d:00", it) }
        val picker = OptionsPickerBuilder(this) { i: Int, _: Int, _: Int, _: View? -> v.text = hours[i] }.build<String>()
        picker.setPicker(hours)
        picker.show()
    }
}
