/*
 * Draws one day cell of a sign-in strip. setData takes the day and the preceding day (null for the
 * first cell). It picks the caption text and colour from the two days' states. It then shows
 * either the double-reward container with a Lottie animation loaded from url, or the normal
 * container with the red-packet amount, dimmed once signed.
 */
package cn.callerio.news.ui.taskcenter.adapter

import android.view.View
import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.databinding.ItemTaskcenterSignBinding
import cn.callerio.news.model.Sign
import cn.callerio.news.view.adapter.QuickViewHolder

internal class TaskCenterSignHolder(val binding: ItemTaskcenterSignBinding) : QuickViewHolder(binding.root) {

    private val url = "http://res.example/app_icon/animation/motion_tastcenter_double.json"

    fun setData(item: Sign, lastItem: Sign?) {

        // The branch order matters: the two today checks come before the offset checks. Today's
        // caption is dark when not yet signed or when the double reward applies, and grey when
        // signed without the double reward.
        if (item.isToday && (!item.isSigned || item.isDoubleReward)) {
            //签到日期文字(今日未签到或双倍奖励)
            binding.signTips.setText("今日")
            binding.signTips.setTextColor(YouthResUtils.getColor(R.color.color_505153))
        } else if (item.isToday) {
            //签到日期文字(今日已经签到)
            binding.signTips.setText("今日")
            binding.signTips.setTextColor(YouthResUtils.getColor(R.color.color_969696))
        } else if (item.getOffsetDay() == 1 && lastItem != null && lastItem.isSigned) {
            binding.signTips.setText("明日可签")
            binding.signTips.setTextColor(YouthResUtils.getColor(R.color.color_505153))
        } else if (item.getOffsetDay() < 0 && item.isUnsign) {
            binding.signTips.setText("已过期")
            binding.signTips.setTextColor(YouthResUtils.getColor(R.color.color_969696))
        } else {
            // The fallback numbers the cell by adapter position, so position 0 shows "第1天". This
            // assumes the first day sits at position 0.
            binding.signTips.setText("第${layoutPosition + 1}天")
            binding.signTips.setTextColor(YouthResUtils.getColor(R.color.color_505153))
        }

        // Only today, signed, with the double reward uses the double container. Every other case
        // falls to the normal container.
        if (item.isToday && item.isSigned && item.isDoubleReward) {
            //今日已经签到而且领取了双倍奖励
            binding.cstNormalContainer.visibility = View.GONE
            binding.cstDoubleContainer.visibility = View.VISIBLE
            binding.root.alpha = 1f
            //lottie
            binding.lottie.setAnimationFromUrl(url)
            binding.lottie.playAnimation()
        } else {

            binding.tvTitle.text = item.red_packet
            binding.tvTitle.alpha = if (item.isSigned) 0.5f else 1f
            binding.tvTitleUnit.alpha = if (item.isSigned) 0.5f else 1f
            binding.tvTitleTips.visibility = if (!item.isSigned) View.VISIBLE else View.GONE
            binding.alreadyReceivedTips.visibility = if (item.isSigned) View.VISIBLE else View.GONE

            if (!item.isSigned) {
                //该天未签到
                binding.cstNormalContainer.visibility = View.VISIBLE
                binding.cstDoubleContainer.visibility = View.GONE
                // The top hint uses the same test as the "明日可签" caption.
                binding.llayoutTopHint.visibility = if (item.getOffsetDay() == 1 && lastItem != null && lastItem.isSigned)
                    View.VISIBLE else View.GONE
                // Expired unsigned days are dimmed, matching the "已过期" caption.
                binding.root.alpha = if (item.getOffsetDay() < 0 && item.isUnsign) 0.5f else 1f
                binding.viewBg.setBackgroundResource(R.drawable.icon_task_center_item_bg)
            } else {
                //该天已签到
                binding.cstNormalContainer.visibility = View.VISIBLE
                binding.cstDoubleContainer.visibility = View.GONE
                binding.llayoutTopHint.visibility = View.GONE
                // A signed day dims the whole cell and switches to the signed background.
                binding.root.alpha = 0.5f
                binding.viewBg.setBackgroundResource(R.drawable.icon_task_center_signed2)
            }

        }
    }

}
