/*
 * Shows a prompt over an undimmed background that closes itself 2000 ms after it appears, then
 * posts a TaskCenterBrowseEarnEvent on RxStickyBus 600 ms later.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.content.Context
import android.os.Bundle
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.runMainThreadDelayed
import cn.callerio.news.databinding.PromptVideoAccelerateBinding
import cn.callerio.news.model.event.TaskCenterBrowseEarnEvent
import cn.callerio.news.ui.homearticle.dialog.HomeBaseDialog

class TaskCenterWithDrawRewardDialog(context: Context) :
    HomeBaseDialog(context) {

    private val binding: PromptVideoAccelerateBinding by lazy {
        PromptVideoAccelerateBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        window?.attributes?.dimAmount = 0f
        // The timer starts on every show, so showing the dialog again schedules another close and
        // another event post.
        setOnShowListener {
            RunUtils.runByMainThreadDelayed({
                dismiss()
                600L.runMainThreadDelayed {
                    RxStickyBus.getInstance().post(TaskCenterBrowseEarnEvent())
                }
            }, 2000)
        }
    }
}
