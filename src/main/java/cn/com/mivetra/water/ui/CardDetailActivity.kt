/*
 * Loads one card by id through CardViewModel, fills the form from cardDetail and posts edits with
 * updateCard. A successful edit calls findCard again, so the form shows what the server stored.
 * chooseExpire, expireParam and showExpire keep tvExpire and expireCheckbox in step.
 */
package cn.com.mivetra.water.ui

import android.os.Bundle
import android.view.View
import basic.common.base.BaseActivity
import basic.common.util.toast
import cn.com.mivetra.water.databinding.ActivityCardDetailBinding
import cn.com.mivetra.water.model.CardBean
import cn.com.mivetra.water.vm.CardViewModel
import qiu.niorgai.StatusBarCompat

/**
 * 水卡详情 (extra "id"): the card's figures; holder, remark and expiry can be changed.
 */
class CardDetailActivity : BaseActivity<CardViewModel, ActivityCardDetailBinding>() {
    /**
     * Read from the extra "id"; it is 0 when absent and is still passed to findCard.
     */
    private var id = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        binding.header.headerTitle.text = "水卡详情"
        id = intent.getIntExtra("id", 0)
        binding.dateChoose.setOnClickListener { chooseExpire(binding.tvExpire, binding.expireCheckbox) }
        // Checking the box empties the date text, so a date and a checked box never show together.
        binding.expireCheckbox.setOnCheckedChangeListener { _, checked -> if (checked) binding.tvExpire.text = "" }
        binding.sureModify.setOnClickListener {
            // Sends all editable fields at once; expireParam turns the date text and the checkbox
            // into the expire value.
            vm.updateCard(mapOf(
                "ID" to id,
                "name" to binding.tvName.text.toString().trim(),
                "mobile" to binding.tvMobile.text.toString().trim(),
                "remark" to binding.tvRemark.text.toString().trim(),
                "expire" to expireParam(binding.tvExpire, binding.expireCheckbox)
            ))
        }
        vm.cardDetail.observe(this) {
            val card = it.data?.findCard
            // A success reply without findCard is treated like a failure and shows msg.
            if (it.isSuccess && card != null) show(card) else toast(it.msg, this)
        }
        vm.modifyCardResult.observe(this) {
            if (it.isSuccess) {
                toast("修改成功", this)
                // Reloads after saving so the shown figures match the stored card.
                vm.findCard(id)
            } else {
                toast(it.msg, this)
            }
        }
        vm.findCard(id)
    }

    private fun show(card: CardBean) {
        binding.tvCardNo.text = card.cardNo
        // Fen to yuan with two decimals: balance 1234 shows as 12.34元.
        binding.tvBalance.text = "${String.format("%.2f", card.balance / 100.0)}元"
        binding.tvUnMoney.text = "${String.format("%.2f", card.preBalance / 100.0)}元"
        binding.unMoneyWrap.visibility = if (card.preBalance > 0) View.VISIBLE else View.GONE
        binding.tvResetMoney.text = "${String.format("%.2f", card.resetBalance / 100.0)}元"
        // resetBalance below 0 means none, so the row stays visible at exactly 0, while the
        // pending row above needs preBalance above 0.
        binding.resetMoneyWrap.visibility = if (card.resetBalance >= 0) View.VISIBLE else View.GONE
        // Status 2 and any unknown code read 正常; black 2 adds a marker, so status 3 with black 2
        // gives 已挂失（已拉黑）.
        binding.tvStatus.text = when (card.status) {
            3 -> "已挂失"
            4 -> "已补卡作废"
            else -> "正常"
        } + if (card.black == 2) "（已拉黑）" else ""
        binding.tvGroup.text = card.group
        // The T between date and time becomes a space, and take(19) keeps date and seconds and
        // drops any fraction or zone.
        binding.tvTime.text = card.CreatedAt.replace("T", " ").take(19)
        showExpire(card.expire, binding.tvExpire, binding.expireCheckbox)
        binding.tvName.setText(card.name)
        binding.tvMobile.setText(card.mobile)
        binding.tvRemark.setText(card.remark)
    }
}
