/*
 * Collects a card's number, group, holder, expiry and first recharge, and sends them through
 * CardViewModel.createCard. When an old card is passed in, its details prefill the form and its ID
 * is sent as oldId. Choosing a group, whether prefilled or picked, loads that group's recharge
 * presets into a horizontal list. Tapping a preset fills the recharge and paid fields, and editing
 * those fields away from the preset clears the choice. Amounts are typed in yuan and sent as
 * hundredths. The three top-level functions serve the expiry row shared by the card screens.
 */
package cn.com.mivetra.water.ui

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import basic.common.base.BaseActivity
import basic.common.util.MoneyTextWatcher
import basic.common.util.toast
import cn.com.mivetra.water.R
import cn.com.mivetra.water.databinding.ActivityNewCardBinding
import cn.com.mivetra.water.model.CardBean
import cn.com.mivetra.water.model.GroupBean
import cn.com.mivetra.water.model.RechargeBean
import cn.com.mivetra.water.vm.CardViewModel
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType
import java.text.SimpleDateFormat
import qiu.niorgai.StatusBarCompat

/**
 * 新办水卡；with the extra "card" (from CardReplacementActivity) the new card replaces that card.
 */
class NewCardActivity : BaseActivity<CardViewModel, ActivityNewCardBinding>() {
    /**
     * Non-null only when the card extra is present. It decides the title, the oldId parameter and
     * the success toast.
     */
    private var oldCard: CardBean? = null
    /**
     * Stays 0 until a group is set, and submit refuses any gid of 0 or below.
     */
    private var gid = 0
    /**
     * Position of the chosen preset in configAdapter, or -1 for none.
     */
    private var currentConfig = -1
    lateinit var configAdapter: BaseQuickAdapter<RechargeBean, BaseViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        // Without the extra the cast yields null, which means a brand-new card.
        oldCard = intent.getSerializableExtra("card") as CardBean?
        binding.header.headerTitle.text = if (oldCard == null) "新办水卡" else "补卡"
        oldCard?.let {
            binding.replaceWrap.visibility = View.VISIBLE
            binding.replaceCard.text = "原卡号：${it.cardNo}"
            // Balances are divided by 100; for example, 12345 shows as 123.45元.
            binding.replaceCardBalance.text = "原卡余额：${String.format("%.2f", it.balance / 100.0)}元"
            binding.replaceCardUnSyncBalance.text = "原卡待同步金额：${String.format("%.2f", it.preBalance / 100.0)}元"
            binding.tvName.setText(it.name)
            binding.tvMobile.setText(it.mobile)
            showExpire(it.expire, binding.tvExpire, binding.expireCheckbox)
            // Loads the old group's presets exactly as picking that group would.
            setGroup(it.gid, it.group)
        }
        // Each tap fetches up to 200 groups, and the groupData observer then opens the picker.
        binding.tvGroup.setOnClickListener { vm.getGroupList(mapOf("page" to 1, "pageSize" to 200, "keyword" to "")) }
        binding.dateChoose.setOnClickListener { chooseExpire(binding.tvExpire, binding.expireCheckbox) }
        // Ticking the no-expiry box clears the date, and picking a date unticks the box through
        // chooseExpire.
        binding.expireCheckbox.setOnCheckedChangeListener { _, checked -> if (checked) binding.tvExpire.text = "" }
        val giveWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = giveChange()
        }
        // Both fields get a MoneyTextWatcher and recompute the bonus on every change.
        for (input in listOf(binding.tvRecharge, binding.tvMoney)) {
            input.addTextChangedListener(MoneyTextWatcher(input))
            input.addTextChangedListener(giveWatcher)
        }
        configAdapter = object : BaseQuickAdapter<RechargeBean, BaseViewHolder>(R.layout.inflate_recharge_choose) {
            override fun convert(holder: BaseViewHolder, item: RechargeBean) {
                // The highlight compares layoutPosition with currentConfig, so every change of
                // currentConfig needs notifyDataSetChanged.
                val chosen = currentConfig == holder.layoutPosition
                holder.setText(R.id.name, "充${String.format("%.2f", item.money / 100.0)}元")
                    .setText(R.id.give, "送${String.format("%.2f", item.give / 100.0)}元")
                    .setTextColor(R.id.name, resources.getColor(if (chosen) R.color.yellow else R.color.color3))
                    .setBackgroundResource(R.id.wrap, if (chosen) R.drawable.shape_bg_red_trike else 0)
                    .setGone(R.id.check, !chosen)
            }
        }
        configAdapter.setOnItemClickListener { _, _, position ->
            val item = configAdapter.getItem(position)
            // Recharge shows money plus give, and paid shows money: a preset of 10000 and 2000
            // fills 120.00 and 100.00.
            binding.tvRecharge.setText(String.format("%.2f", (item.money + item.give) / 100.0))
            binding.tvMoney.setText(String.format("%.2f", item.money / 100.0))
            // Assigned after both setText calls. Each of them runs giveChange, which may reset the
            // previous choice to -1, and assigning afterwards keeps the new one.
            currentConfig = position
            configAdapter.notifyDataSetChanged()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = configAdapter
        binding.sureCard.setOnClickListener { submit() }
        observe()
    }

    /**
     * Any group change drops the chosen preset, because the preset list is refetched for the new
     * group.
     */
    private fun setGroup(id: Int, name: String?) {
        gid = id
        binding.tvGroup.text = name
        currentConfig = -1
        vm.getGroupRechargeList(mapOf("gid" to id, "page" to 1, "pageSize" to 200))
    }

    private fun giveChange() {
        // Empty or unparsable text counts as 0.
        val recharge = binding.tvRecharge.text.toString().toDoubleOrNull() ?: 0.0
        val money = binding.tvMoney.text.toString().toDoubleOrNull() ?: 0.0
        // The bonus is the difference; recharge 120.00 and paid 100.00 show 20.00.
        binding.tvGive.text = "(赠送：${String.format("%.2f", recharge - money)}元)"
        // An edit that no longer matches the chosen preset drops the choice.
        val chosen = configAdapter.data.getOrNull(currentConfig) ?: return
        // Compared as whole hundredths. Preset 10000 plus 2000 stays chosen only while paid is
        // 100.00 and recharge is 120.00.
        if (chosen.money != fen(binding.tvMoney) || chosen.money + chosen.give != fen(binding.tvRecharge)) {
            currentConfig = -1
            configAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Converts yuan text to rounded hundredths: "12.3" becomes 1230, and empty text becomes 0.
     */
    private fun fen(input: TextView) = Math.round((input.text.toString().toDoubleOrNull() ?: 0.0) * 100).toInt()

    private fun submit() {
        // Only the card number and the group are required. The other fields may be sent empty.
        val cardNo = binding.tvCardNo.text.toString().trim()
        if (cardNo.isEmpty()) {
            toast("请输入卡号", this)
            return
        }
        if (gid <= 0) {
            toast("请选择分组", this)
            return
        }
        val map: HashMap<String, Any> = hashMapOf(
            "cardNo" to cardNo,
            "gid" to gid,
            "type" to 1,
            "name" to binding.tvName.text.toString().trim(),
            "mobile" to binding.tvMobile.text.toString().trim(),
            "remark" to binding.tvRemark.text.toString().trim(),
            "expire" to expireParam(binding.tvExpire, binding.expireCheckbox),
            "recharge" to fen(binding.tvRecharge),
            "money" to fen(binding.tvMoney),
            "hasRecharge" to if (binding.hasRecharge.isChecked) 1 else 0
        )
        // Only a replacement carries oldId.
        oldCard?.let { map["oldId"] = it.ID }
        vm.createCard(map)
    }

    private fun observe() {
        // Every groupData result opens a new picker, and the chosen row's ID and name go to
        // setGroup.
        vm.groupData.observe(this) { res ->
            val groups = res.data?.list
            if (!res.isSuccess || groups == null) {
                toast(res.msg, this)
                return@observe
            }
            val picker = OptionsPickerBuilder(this) { options1: Int, _: Int, _: Int, _: View? ->
                setGroup(groups[options1].ID, groups[options1].name)
            }.build<GroupBean>()
            picker.setPicker(groups)
            picker.show()
        }
        vm.rechargeData.observe(this) {
            // A failed preset fetch leaves the current list in place.
            if (it.isSuccess) configAdapter.setNewInstance(it.data?.list)
        }
        vm.newCardResult.observe(this) {
            if (it.isSuccess) {
                toast(if (oldCard == null) "开卡成功" else "补卡成功", this)
                finish()
            } else {
                toast(it.msg, this)
            }
        }
    }

    /**
     * Fills the card number only when checkCardFormat returns a non-empty number.
     */
    override fun scanResult(res: String) {
        val cardNo = checkCardFormat(res)
        if (cardNo.isNotEmpty()) binding.tvCardNo.setText(cardNo)
    }
}

/** Shows a card's expiry ("" or null: none) in the expiry row of the card screens. */
internal fun showExpire(expire: String?, tvExpire: TextView, forever: CheckBox) {
    // A null or empty expiry ticks the no-expiry box. Otherwise the first 10 characters, the day
    // part, are shown.
    forever.isChecked = expire.isNullOrEmpty()
    tvExpire.text = expire?.take(10) ?: ""
}

/** Picks the expiry day of the card screens; picking a day unticks "永久有效". */
internal fun Activity.chooseExpire(tvExpire: TextView, forever: CheckBox) {
    TimePickerBuilder(this) { date, _ ->
        tvExpire.text = SimpleDateFormat("yyyy-MM-dd").format(date)
        forever.isChecked = false
    }.setTitleText("请选择到期日期").setType(TimePickerType.DATE).build().show()
}

/** The expire parameter: "" for none, else the day at 00:00 +08:00. */
internal fun expireParam(tvExpire: TextView, forever: CheckBox): String {
    val day = tvExpire.text.toString()
    // With the box ticked or no day, an empty string is sent. Otherwise a day D becomes
    // DT00:00:00.000+08:00.
    return if (forever.isChecked || day.isEmpty()) "" else "${day}T00:00:00.000+08:00"
}
