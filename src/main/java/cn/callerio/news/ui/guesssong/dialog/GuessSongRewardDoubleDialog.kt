/*
 * Shows a dialog whose score text is rendered as HTML. The companion showDialog builds and shows
 * it, and onCreate inflates the layout lazily through the binding. Both the close icon and the
 * next button only dismiss it.
 */
package cn.callerio.news.ui.guesssong.dialog

import android.content.Context
import android.os.Bundle
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.databinding.DialogGuessSongRewardDoubleBinding

class GuessSongRewardDoubleDialog(
    context: Context, val score: String?
) : BaseDialog(context) {


    companion object {
        fun showDialog(context: Context, msg: String) {
            GuessSongRewardDoubleDialog(context, msg).show()
        }
    }


    val binding by lazy { DialogGuessSongRewardDoubleBinding.inflate(layoutInflater) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)
        // score may be null because the constructor takes String?, although showDialog always
        // passes a non-null msg.
        binding.rewardScoreText.text = StringUtils.fromHtmlSafe(score)


        binding.closeIcon.setOnClickListener {
            dismiss()
        }
        binding.nextButtonLayout.setOnClickListener {
            dismiss()
        }
    }
}
