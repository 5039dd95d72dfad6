/*
 * Binds one child task row inside a task list. The first time a given item object is bound, it
 * reports an element-show event and marks the item. It then fills the icon, title, score text and
 * button label, and sends button taps to the supplied callback with the item. The status picks the
 * look: 2 dims the whole row, and 1 or 666 switch the button to the second background.
 */
package cn.callerio.news.ui.taskcenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.databinding.ItemTaskcenterListTaskChildBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.extensions.toStringOrEmpty
import cn.callerio.news.listener.CallBackParamListener
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.service.point.sensors.SensorsUtils
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder

internal class LookMoneyChildItemBinder(private val action: CallBackParamListener) : QuickViewBindingItemBinder<TaskCenterItemInfo, ItemTaskcenterListTaskChildBinding>() {

    override fun convert(holder: BinderVBHolder<ItemTaskcenterListTaskChildBinding>, data: TaskCenterItemInfo) {
        // The flag lives on the data object, so a recycled row that is bound again to the same
        // item does not report twice. A new item object from a reload reports again.
        if (!data.isSensor) {
            data.isSensor = true
            // Status -1 is reported as an empty string. Any other status goes as its number, so
            // status 3 sends "3".
            SensorsUtils.trackElementShowEvent(
                    "task_page", data.event, data.title, if (data.status != -1) data.status.toString() + "" else ""
            )
        }
        holder.viewBinding.run {
            ImageLoaderHelper.get().loadCircle(icon, data.topIcon, false)
            title.text = data.title
            desc.text = data.score
            button.text = data.but.toStringOrEmpty()
            // The listener is replaced on each bind, so a recycled view calls back with its
            // current item.
            button.setOnNotFastClickListener {
                action.onCallBack(data)
            }
            // Alpha is set in both branches, so a recycled row does not keep 0.5 from an earlier
            // item.
            rootView.alpha = if (data.status == 2) 0.5f else 1.0f
            if (data.status == 1 || data.status == 666) {
                button.setBackgroundResource(R.drawable.bg_task_btn_type2)
            } else {
                button.setBackgroundResource(R.drawable.bg_task_btn_type1)
            }
        }
    }

    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): ItemTaskcenterListTaskChildBinding =
            ItemTaskcenterListTaskChildBinding.inflate(layoutInflater, parent, false)
}
