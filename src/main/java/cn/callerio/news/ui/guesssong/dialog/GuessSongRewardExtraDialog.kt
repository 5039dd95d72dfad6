/*
 * Shows a dialog with an HTML-formatted message. The companion showDialog builds and shows it, and
 * onCreate inflates the lazily created binding. Either the close icon or the next button dismisses
 * it.
 */
package cn.callerio.news.ui.guesssong.dialog

import android.content.Context
import android.os.Bundle
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.databinding.DialogGuessSongRewardExtraBinding

class GuessSongRewardExtraDialog(
    context: Context, val msg: String
) : BaseDialog(context) {


    companion object {
        fun showDialog(context: Context, msg: String) {
            GuessSongRewardExtraDialog(context, msg).show()
        }
    }


    val binding by lazy { DialogGuessSongRewardExtraBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)

        // msg is non-null here, unlike the nullable score in the double-reward dialog.
        binding.msgText.text = StringUtils.fromHtmlSafe(msg)


        binding.closeIcon.setOnClickListener {
            dismiss()
        }
        binding.nextBtn.setOnClickListener {
            dismiss()
        }
    }
}
