/*
 * Binds one row of the video task strip. It logs a one-time show event, puts the title in the row
 * and the reward text on the button, and routes button taps to the shared listener. Status 2 swaps
 * in the finish icon and dims the row, while any other status shows the coin icon at full opacity.
 * A non-empty desc goes into one of three hint views chosen by the row's adapter position, so the
 * first and last rows use edge hints and the rows between use a centered one.
 */
package cn.callerio.news.ui.newtask

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.databinding.ItemTaskcenterListTaskChildVideoBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.utils.StringUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder

class LookVideoChildItemBinder(
    private val action: CallBackParamListener
) : QuickViewBindingItemBinder<TaskCenterItemInfo, ItemTaskcenterListTaskChildVideoBinding>() {

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemTaskcenterListTaskChildVideoBinding {
        return ItemTaskcenterListTaskChildVideoBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<ItemTaskcenterListTaskChildVideoBinding>,
        data: TaskCenterItemInfo
    ) {
        // The isSensor flag on the item limits the show event to one per item instance; a status
        // of -1 is sent as an empty string.
        if (!data.isSensor) {
            data.isSensor = true
            SensorsUtils.trackElementShowEvent(
                "task_page",
                data.event,
                data.title,
                if (data.status == -1) "" else "${data.status}"
            )
        }

        holder.viewBinding.run {
            title.text = StringUtils.fromHtmlSafe(data.title)
            // Here the score is shown as the button label, and no separate button text field is
            // read.
            button.text = data.score
            button.setOnNotFastClickListener { action.onCallBack(data) }
            // Both branches set the icon and the alpha, so a recycled view never keeps the
            // previous item's look.
            if (data.status == 2) {
                icon.setImageResource(R.drawable.new_task_task_finish_icon)
                rootView.alpha = 0.5F
            } else {
                icon.setImageResource(R.drawable.new_task_task_coins)
                rootView.alpha = 1F
            }
            val bottomRightTxtView: TextView
            // Exactly one hint view is made visible and receives desc. Position 0 is checked
            // first, so in a one-item list the left hint wins even though that row is also the
            // last. With three items, positions 0, 1 and 2 use the left, centered and right hints.
            if (!TextUtils.isEmpty(data.desc)) {
                bottomRightTxtView = if (holder.absoluteAdapterPosition == 0) {
                    newTaskVideoTaskHint.visibility = View.GONE
                    newTaskVideoTaskHintLeft.visibility = View.VISIBLE
                    newTaskVideoTaskHintRight.visibility = View.GONE
                    newTaskVideoTaskHintLeft
                } else if (holder.absoluteAdapterPosition == adapter.data.size - 1) {
                    newTaskVideoTaskHint.visibility = View.GONE
                    newTaskVideoTaskHintLeft.visibility = View.GONE
                    newTaskVideoTaskHintRight.visibility = View.VISIBLE
                    newTaskVideoTaskHintRight
                } else {
                    newTaskVideoTaskHint.visibility = View.VISIBLE
                    newTaskVideoTaskHintLeft.visibility = View.GONE
                    newTaskVideoTaskHintRight.visibility = View.GONE
                    newTaskVideoTaskHint
                }
                bottomRightTxtView.text = data.desc
            } else {
                // INVISIBLE keeps the centered hint's space in the layout, and the left and right
                // hints keep whatever visibility they already had.
                newTaskVideoTaskHint.visibility = View.INVISIBLE
            }
        }
    }
}
