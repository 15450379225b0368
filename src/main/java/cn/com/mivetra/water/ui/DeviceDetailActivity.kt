/*
 * Shows the detail screen for one water device. It reads the id extra, asks DeviceViewModel for
 * that device and fills the views with daily figures, status and profile text from the
 * deviceDetail reply. onClick sends taps to other screens, edit dialogs, a group picker, a QR code
 * dialog or device commands that go through vm.sendCommand. Every command reply arrives on one
 * sendCmdResult stream and is read according to lastCmd, so lastCmd must be set before a command
 * is sent. Edits go through updateDeviceField and end with a fresh findDevice. The shared state is
 * deviceData, which only the detail observer sets, and the single dialog field.
 */
package cn.com.mivetra.water.ui

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import basic.common.base.BaseActivity
import basic.common.base.BaseBean
import basic.common.util.QRCodeUtil
import basic.common.util.saveToAlbum
import basic.common.util.toast

import cn.com.mivetra.water.R
import cn.com.mivetra.water.config.DEVICE_STATUS
import cn.com.mivetra.water.config.ON_OFF_STATUS
import cn.com.mivetra.water.databinding.ActivityDeviceDetailBinding
import cn.com.mivetra.water.model.DeviceBean
import cn.com.mivetra.water.model.DeviceWrapBean
import cn.com.mivetra.water.model.GroupBean
import cn.com.mivetra.water.model.common.PageBean
import cn.com.mivetra.water.vm.DeviceViewModel

import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog

import org.json.JSONException
import org.json.JSONObject

import qiu.niorgai.StatusBarCompat

class DeviceDetailActivity : BaseActivity<DeviceViewModel, ActivityDeviceDetailBinding>() {
    /**
     * The device id from the intent extra. It is both the number shown to the user and the key for
     * every request, and 0 means the extra was missing.
     */
    var id = 0
    /**
     * Each input or QR dialog overwrites this field, so observers can dismiss only the most recent
     * one.
     */
    var dialog: MaterialDialog? = null
    /**
     * The code of the last command sent. The initial -1 matches no special case, so a reply at
     * that point goes to the generic branch.
     */
    var lastCmd = -1

    override fun layoutId(): Int {
        return R.layout.activity_device_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        id = intent.getIntExtra("id", 0)
        // A missing extra reads as 0, so the screen closes before any request is made.
        if (id <= 0) {
            finish()
            return
        }
        binding.header.headerTitle.text = "设备详情"
        binding.tvSerial.text = "设备编号：$id"
        // Observers are attached before findDevice, so the first reply reaches the views.
        observe()
        vm.findDevice(id)
    }

    private fun observe() {
        vm.deviceDetail.observe(this) { bean: BaseBean<DeviceWrapBean> ->
            if (bean.isSuccess) {
                bean.data?.let {
                    // Capacity is divided by 1000 and shown with no decimals; income is divided by
                    // 100 and shown with two. For example, 1234 income shows as 12.34, the same
                    // cents scale the dispense amount is sent in.
                    binding.todayCapacity.text = "%.0f".format(it.todayCapacity / 1000.0)
                    binding.todayIncome.text = "%.2f".format(it.todayIncome / 100.0)
                    binding.yesterdayCapacity.text = "%.0f".format(it.yesterdayCapacity / 1000.0)
                    binding.yesterdayIncome.text = "%.2f".format(it.yesterdayIncome / 100.0)
                }
                // This is replaced on every successful reply. A reply without a device clears it,
                // and then the command buttons guarded by deviceData do nothing.
                deviceData = bean.data?.device
                deviceData?.let {
                    val status = it.deviceStatus
                    // A status past the end of DEVICE_STATUS shows empty text. The colour is
                    // main_color only for status 1 and red for every other value.
                    binding.tvStatus.text = if (status < DEVICE_STATUS.size) DEVICE_STATUS[status] else ""
                    binding.tvStatus.setTextColor(
                            resources.getColor(if (status == 1) R.color.main_color else R.color.red)
                    )
                    // An onOff value outside the table leaves the earlier label and colour in
                    // place.
                    if (it.onOff < ON_OFF_STATUS.size) {
                        binding.onOffStatus.text = ON_OFF_STATUS[it.onOff]
                        binding.onOffStatus.setTextColor(
                                resources.getColor(if (it.onOff == 0) R.color.main_color else R.color.red)
                        )
                    }
                    binding.tvAlias.text = "设备别名：${it.nick ?: ""}"
                    binding.tvGroup.text = "所属分组：${it.group ?: ""}"
                    binding.tvAddress.text = "安装地址：${it.location ?: "暂未设置"}"
                    // Only the part before the first "T" is kept, which is the date part of an
                    // ISO-8601 date-time. A null expire shows empty text.
                    binding.tvExpire.text = "到期时间：${it.expire?.split("T")?.get(0) ?: ""}(剩余${it.expireDay}天)"
                }
            }
        }

        // Every command shares this one result stream, so lastCmd decides how a reply is handled.
        vm.sendCmdResult.observe(this) { bean: BaseBean<Any> ->
            when (lastCmd) {
                // Only a successful reply to command 5 opens the amount dialog. On failure the
                // server message is shown, or a fixed message when that is empty.
                5 -> {//app通知服务器查询设备状态成功，接着通知设备可以放水
                    if (bean.isSuccess) {
                        startWaterByApp()
                    } else {
                        (bean.msg.takeUnless { it.isNullOrEmpty() } ?: "查询设备状态失败").toast(this)
                    }
                }
                else -> {
                    if (bean.isSuccess) {
                        "执行成功".toast(this)
                        dialog?.run {
                            if (isShowing) {
                                dismiss()
                            }
                        }
                        // Only after the power on or off commands is the device reloaded, so the
                        // status labels refresh. Other commands, such as restore (4) or dispense
                        // (50049), only toast.
                        if (19201 == lastCmd || 19204 == lastCmd) {//开关机
                            vm.findDevice(id)
                        }
                    } else {
                        bean.msg.toast(this)
                    }
                }
            }
        }
        // This handles alias, location and group changes. A failed update shows nothing and leaves
        // the dialog open.
        vm.deviceUpdate.observe(this) { bean: BaseBean<Any> ->
            if (bean.isSuccess) {
                "修改成功".toast(this)
                dialog?.run {
                    if (isShowing) {
                        dismiss()
                    }
                }
                vm.findDevice(id)
            }
        }
        // Groups are fetched on demand. An empty list leaves groupList unset and opens no picker,
        // so the next tap fetches again.
        vm.groupData.observe(this) { response: BaseBean<PageBean<GroupBean>> ->
            response.data?.list?.let {
                if (it.size > 0) {
                    groupList = it
                    chooseGroup()
                }
            }
        }
    }

    @Throws(JSONException::class)
    fun onClick(v: View) {
        when (v.id) {
            // Each sub-screen gets the same id extra.
            R.id.deviceActivity -> startActivity(
                    Intent(this, DeviceWaterActivity::class.java)
                            .putExtra("id", id)
            )
            R.id.deviceParams -> startActivity(
                    Intent(this, ParamsSettingActivity::class.java)
                            .putExtra("id", id)
            )
            R.id.deviceStatus -> startActivity(
                    Intent(this, DeviceStatusActivity::class.java)
                            .putExtra("id", id)
            )
            R.id.modifyLocationName -> modifyLocationName()
            R.id.orderList -> startActivity(
                    Intent(this, WaterListActivity::class.java)
                            .putExtra("id", id)
            )
            R.id.incomeList -> startActivity(
                    Intent(this, IncomeListActivity::class.java)
                            .putExtra("id", id)
            )
            R.id.moveGroup -> {
                // A loaded device is needed because the picker callback reads deviceData's ID.
                if (null == deviceData) {
                    "数据无效".toast(this)
                    return
                }
                //把这台设备移动到另外一个分组里面
                if (groupList.isNullOrEmpty()) {
                    // This asks for the first page of up to 200 groups. The picker then opens from
                    // the groupData observer when the reply arrives.
                    vm.getGroupList(mapOf("page" to 1, "pageSize" to 200))
                } else {
                    chooseGroup()
                }
            }
            R.id.qrCode -> showQrCode()
            R.id.openWater -> {//打水
                deviceData?.run {
                    // lastCmd is set before sending so the reply goes to the dispense branch.
                    lastCmd = 5
                    val cmdData = JSONObject()
                    cmdData.put("cmd", 5)
                    // The payload carries the device ID as did, the JSON text {"cmd":5} as cmd,
                    // and the same code again as cmdCode.
                    vm.sendCommand(mapOf("did" to ID, "cmd" to cmdData.toString(), "cmdCode" to 5))
                }
            }
            R.id.closeDevice -> {//关机
                deviceData?.run {
                    val cmdData = JSONObject()
                    cmdData.put("cmd", 19204)
                    // lastCmd is changed only on the positive button, so cancelling keeps the
                    // earlier routing.
                    MaterialDialog.Builder(this@DeviceDetailActivity)
                            .title("确定现在关机吗？")
                            .onPositive { dialog, which ->
                                lastCmd = 19204
                                vm.sendCommand(mapOf("did" to ID, "cmd" to cmdData.toString(), "cmdCode" to 19204))
                            }
                            .negativeText("取消").positiveText("确定")
                            .show()
                }
            }
            R.id.openDevice -> {//开机
                deviceData?.run {
                    val cmdData = JSONObject()
                    cmdData.put("cmd", 19201)
                    MaterialDialog.Builder(this@DeviceDetailActivity)
                            .title("确定现在开机吗？")
                            .onPositive { dialog, which ->
                                lastCmd = 19201
                                vm.sendCommand(mapOf("did" to ID, "cmd" to cmdData.toString(), "cmdCode" to 19201))
                            }
                            .negativeText("取消").positiveText("确定")
                            .show()
                }
            }
            R.id.deviceRestore -> {//恢复出厂设置
                deviceData?.run {
                    val cmdData = JSONObject()
                    cmdData.put("cmd", 4)
                    MaterialDialog.Builder(this@DeviceDetailActivity)
                            .title("确定恢复出厂设置？")
                            .onPositive { dialog, which ->
                                lastCmd = 4
                                vm.sendCommand(mapOf("did" to ID, "cmd" to cmdData.toString(), "cmdCode" to 4))
                            }
                            .negativeText("取消").positiveText("确定")
                            .show()
                }
            }
            R.id.setAlias -> modifyDeviceName()
        }
    }


    var deviceData: DeviceBean? = null
    /**
     * This is the second step of dispensing, reached only from a successful reply to command 5.
     */
    private fun startWaterByApp() {
        deviceData ?: return
        dialog = MaterialDialog.Builder(this)
                .title("打水")
                .inputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
                .input("请输入金额,单位元", "", false) { _: MaterialDialog?, input: CharSequence ->
                    val moneyText = input.toString().trim { it <= ' ' }
                    if (moneyText.isNotEmpty()) {
                        val cmdData = JSONObject()
                        cmdData.put("cmd", 50049)
                        try {
                            cmdData.put("money", Math.round(moneyText.toDouble() * 100).toInt())//按分四舍五入，避免double精度丢失
                            lastCmd = 50049
                            vm.sendCommand(mapOf("did" to deviceData!!.ID, "cmd" to cmdData.toString(), "cmdCode" to 50049))
                        } catch (e: Exception) {
                            e.printStackTrace()
                            "金额格式错误".toast(this)
                        }
                    }
                }
                .inputRange(1, 6)
                .positiveText("确定").negativeText("取消")
                .cancelable(false)
                .show()
    }

    private fun showQrCode() {
        // This guard uses id, not deviceData, so the QR code can be shown before the detail loads.
        if (id <= 0) {
            "无设备数据".toast(this)
            return
        }
        val view = View.inflate(this, R.layout.dialog_qrcode, null)
        view.findViewById<TextView>(R.id.tvCoupon).text = "设备号：$id"
        view.findViewById<TextView>(R.id.cancel_btn).setOnClickListener { dialog?.dismiss() }
        // The QR code is a 300 by 300 bitmap of a link that ends in the device id.
        view.findViewById<ImageView>(R.id.img).setImageBitmap(QRCodeUtil.createQRCode("http://device.example/$id", 300, 300, null)
        )
        view.findViewById<TextView>(R.id.sure_btn).setOnClickListener {
            //保存到相册
            askForPermissions(Permission.WRITE_EXTERNAL_STORAGE) { result ->
                if (result.isAllGranted(Permission.WRITE_EXTERNAL_STORAGE)) {
                    val imgWrap = view.findViewById<ViewGroup>(R.id.imgWrap)
                    // The imgWrap group, holding the QR image and its label, is drawn into the
                    // cache so the whole card is saved. The cache is switched off again after
                    // saving.
                    imgWrap.isDrawingCacheEnabled = true
                    imgWrap.buildDrawingCache()
                    val bitmap = imgWrap.drawingCache
                    // The file name is the current time in milliseconds, so each save gets a new
                    // name.
                    bitmap.saveToAlbum(ctx, "${System.currentTimeMillis()}.jpg")
                    imgWrap.isDrawingCacheEnabled = false
                    "已保存到相册".toast(ctx)
                    // At this point dialog refers to the QR dialog, because it is assigned when
                    // the dialog is shown below.
                    dialog?.dismiss()
                }
            }
        }
        // The assignment happens after the listeners are set, but the buttons read dialog only
        // when clicked, so they close this dialog.
        dialog = MaterialDialog.Builder(this)
                .cancelable(true)
                .customView(view, true)
                .show()
    }

    private fun modifyDeviceName() {
        deviceData ?: return
        dialog = MaterialDialog.Builder(this)
                .title("修改设备别名")
                .input("请输入设备别名", "", false) { materialDialog: MaterialDialog?, input: CharSequence ->
                    val name = input.toString().trim { it <= ' ' }
                    if (name.isNotEmpty()) {
                        // On success the deviceUpdate observer dismisses the dialog and reloads
                        // the device.
                        vm.updateDeviceField(mapOf("ID" to deviceData!!.ID, "nick" to name))
                    }
                }
                .inputRange(1, 20)
                .positiveText("确定").negativeText("取消")
                .cancelable(false)
                .show()
    }

    private fun modifyLocationName() {
        deviceData ?: return
        dialog = MaterialDialog.Builder(this)
                .title("修改安装地址")
                .input("请输入安装地址", "", false) { materialDialog: MaterialDialog?, input: CharSequence ->
                    val name = input.toString().trim { it <= ' ' }
                    if (name.isNotEmpty()) {
                        vm.updateDeviceField(mapOf("ID" to deviceData!!.ID, "location" to name))
                    }
                }
                .inputRange(1, 50)
                .positiveText("确定").negativeText("取消")
                .cancelable(false)
                .show()
    }

    /**
     * The group list is cached after the first fetch, so later taps open the picker without a
     * request.
     */
    private var groupList: List<GroupBean>? = null
    private fun chooseGroup() {
        // The picker reports the index chosen in groupList, and that index selects the gid sent to
        // updateDeviceField.
        val pvOptions = OptionsPickerBuilder(ctx) { options1: Int, _: Int, _: Int, _: View? ->
            vm.updateDeviceField(mapOf("ID" to deviceData!!.ID, "gid" to groupList!![options1].ID))
        }.build<GroupBean>()
        pvOptions.setPicker(groupList)
        pvOptions.show()
    }
}
