/*
 * Asks the user whether to keep going with an unfinished trial task, with the remaining time and
 * the reward shown in larger red text. Build it with create(), set actionClickListener, then call
 * showDialog. showDialog wires the buttons, builds the styled message and shows the dialog;
 * onCreate puts the lazily inflated layout into the dialog. Every button dismisses first and then
 * reports true for the action button, or false for close and cancel.
 */
package cn.callerio.news.ui.market.widget.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogMarketDetainPromptBinding
import kotlin.jvm.JvmStatic

class MarketDetainPromptDialog(context: Context) : BaseDialog(context) {
    private val binding: DialogMarketDetainPromptBinding by lazy { DialogMarketDetainPromptBinding.inflate(LayoutInflater.from(context)) }
    /**
     * Gets true when the user chooses to continue and false for close or cancel; while null, the
     * buttons only dismiss.
     */
    var actionClickListener: ((Boolean) -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = binding.root
        initDialog(view)
    }

    fun showDialog(trialTime: String, awardAmount: String) {
        binding.marketDetainClose.setOnClickListener {
            dismiss()
            actionClickListener?.invoke(false)
        }
        binding.marketDetainPrompt.run {
            val marketDetainContent = "任务未完成，还需体验${trialTime}，即可领取${awardAmount}, 是否继续领取奖励"
            val spannableString = SpannableString(marketDetainContent)
            val colorSpan = ForegroundColorSpan(Color.parseColor("#FFFB4D55"))
            // The template prefix "任务未完成，还需体验" is ten characters long, so trialTime starts at
            // index 10.
            val colorStartIndex = 10
            val colorEndIndex = colorStartIndex + trialTime.length
            // The colour span and the 1.4x size span share the same range, so the highlighted text
            // is both red and enlarged.
            spannableString.setSpan(colorSpan, colorStartIndex, colorEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            val sizeSpan = RelativeSizeSpan(1.4f)
            spannableString.setSpan(sizeSpan, colorStartIndex, colorEndIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            val awardColorSpan = ForegroundColorSpan(Color.parseColor("#FFFB4D55"))
            // After trialTime, "，即可领取" adds five characters, so the award starts at 15 +
            // trialTime.length. For example, a three-character trialTime gives a time span of 10
            // to 13 and an award span starting at 18.
            val colorStartIndex1 = 15 + trialTime.length
            val colorEndIndex1 = colorStartIndex1 + awardAmount.length
            spannableString.setSpan(awardColorSpan, colorStartIndex1, colorEndIndex1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            val awardSizeSpan = RelativeSizeSpan(1.4f)
            spannableString.setSpan(awardSizeSpan, colorStartIndex1, colorEndIndex1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            text = spannableString
        }
        binding.marketDetainAction.setOnClickListener {
            dismiss()
            actionClickListener?.invoke(true)
        }
        binding.marketDetainCancel.setOnClickListener {
            dismiss()
            actionClickListener?.invoke(false)
        }
        show()
    }

    companion object {
        @JvmStatic
        fun create(context: Context): MarketDetainPromptDialog {
            return MarketDetainPromptDialog(context)
        }
    }
}
