/*
 * Binds one child task row inside a task-center card. It records a one-time show event for the
 * item, fills in the icon, title, reward text and button label, and forwards button taps to the
 * shared CallBackParamListener. Only status changes the row's look: 2 dims the row, and 1 or 666
 * selects the common button background.
 */
package cn.callerio.news.ui.newtask

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.databinding.ItemTaskcenterListTaskChildNewBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.extensions.toStringOrEmpty
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.utils.StringUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder

class LookMoneyChildItemBinder(
    private val action: CallBackParamListener
) : QuickViewBindingItemBinder<TaskCenterItemInfo, ItemTaskcenterListTaskChildNewBinding>() {

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemTaskcenterListTaskChildNewBinding {
        return ItemTaskcenterListTaskChildNewBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(
        holder: BinderVBHolder<ItemTaskcenterListTaskChildNewBinding>,
        data: TaskCenterItemInfo
    ) {
        // isSensor is stored on the data object itself, so the show event fires once per item
        // instance rather than on every rebind while scrolling. A status of -1 is reported as an
        // empty string, and any other status as its decimal text.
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
            ImageLoaderHelper.get().load(icon, data.topIcon)
            title.text = StringUtils.fromHtmlSafe(data.title)
            desc.text = StringUtils.fromHtmlSafe(data.score)
            button.text = data.but.toStringOrEmpty()
            button.setOnNotFastClickListener { action.onCallBack(data) }
            // Only status 2 lowers the alpha; the else branch resets it to 1 so a recycled row
            // does not stay dimmed.
            rootView.alpha = if (data.status == 2) 0.5F else 1F
            // Every status except 1 and 666 gets the type1 background, so a row with status 2 is
            // both dimmed and given that background.
            if (data.status != 1 && data.status != 666) {
                button.setBackgroundResource(R.drawable.bg_task_btn_type1)
            } else {
                button.setBackgroundResource(R.drawable.bg_common_btn)
            }
        }
    }
}
