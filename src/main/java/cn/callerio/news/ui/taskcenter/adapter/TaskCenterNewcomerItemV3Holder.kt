package cn.callerio.news.ui.taskcenter.adapter

import android.graphics.Color
import android.view.View
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.databinding.ItemTaskcenterNewcomerTaskV3Binding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.helper.CtHelper
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.click.AnimClick
import cn.callerio.news.view.adapter.QuickViewHolder

/**
 * Fills a newcomer task row with a title (plus a counter when a total is given), description,
 * icon, optional badge and an action button. The score view is always hidden. The button label is
 * the item's but text, or empty when that is null. Only the button's colours and opacity depend on
 * status. Tapping the button hands the item to the callback after click_type has been set to 4.
 */
internal class TaskCenterNewcomerItemV3Holder(val binding: ItemTaskcenterNewcomerTaskV3Binding, val action: CallBackParamListener) : QuickViewHolder(binding.root) {

    fun setData(item: TaskCenterItemInfo) {
        // A positive total adds a progress counter, so title "Read", title_num 2 and title_total 5
        // give "Read (2/5)". Otherwise only the title is shown. All text goes through
        // fromHtmlSafe, so any markup in these fields is rendered.
        if (CtHelper.parseInt(item.title_total) > 0) {
            binding.taskTitle.text = StringUtils.fromHtmlSafe("${item.title} (${item.title_num}/${item.title_total})")
        } else {
            binding.taskTitle.text = StringUtils.fromHtmlSafe(item.title)
        }
        binding.taskDesc.text = StringUtils.fromHtmlSafe(item.desc)
        ImageLoaderHelper.get().load(binding.taskIcon, item.icon)
        binding.taskScore.visibility = View.GONE
        val taskActionBtn = binding.taskAction
        val createStrTxtWhenMoneyIsZero = item.but ?: ""
        // The badge view is shown or hidden on every bind, so a recycled row never keeps a stale
        // badge.
        if (item.badge.isNotNullOrEmpty()) {
            binding.taskLabel.text = item.badge
            binding.taskLabel.visibility = View.VISIBLE
        } else {
            binding.taskLabel.visibility = View.GONE
        }
        // Status 0 gives white text on red at full opacity. Status 1 or 666 gives dark red text on
        // yellow. Any other status keeps the status-0 colours but sets half opacity. Every branch
        // sets the same properties, so nothing carries over from a recycled view.
        when (item.status) {
            0 -> {
                taskActionBtn.alpha = 1.0f
                taskActionBtn.text = createStrTxtWhenMoneyIsZero
                taskActionBtn.setTextColor(Color.parseColor("#FFFFFF"))
                taskActionBtn.delegate.backgroundColor = Color.parseColor("#FFFF4322")
            }
            1, 666 -> {
                taskActionBtn.alpha = 1.0f
                taskActionBtn.text = createStrTxtWhenMoneyIsZero
                taskActionBtn.setTextColor(Color.parseColor("#FFC20A00"))
                taskActionBtn.delegate.backgroundColor = Color.parseColor("#FFFFD55D")
            }
            else -> {
                taskActionBtn.alpha = 0.5f
                taskActionBtn.text = createStrTxtWhenMoneyIsZero
                taskActionBtn.setTextColor(Color.parseColor("#FFFFFF"))
                taskActionBtn.delegate.backgroundColor = Color.parseColor("#FFFF4322")
            }
        }

        // click_type is written onto the item at bind time, not at click time, so the callback
        // always receives 4.
        item.click_type = 4
        // A new AnimClick is attached on each bind. The handler it sets refers to the item
        // currently bound.
        AnimClick().setClick(taskActionBtn) {
            //新手红包任务
            action.onCallBack(item)
        }
    }

}
