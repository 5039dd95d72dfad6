/*
 * Shows a fixed "task timed out, please refresh" message with refresh and cancel buttons. After
 * dismissing, it reports the choice through actionClickListener as true for refresh or false for
 * cancel. onCreate makes the dialog non-cancelable, so the back key and touches outside cannot
 * close it, leaving the two buttons as the only way out.
 */
package cn.callerio.news.ui.market.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.databinding.DialogMarketPromptBinding
import kotlin.jvm.JvmStatic

class MarketPromptDialog(context: Context) : BaseDialog(context) {
    private val binding: DialogMarketPromptBinding by lazy { DialogMarketPromptBinding.inflate(LayoutInflater.from(context)) }
    /**
     * While null, both buttons only dismiss the dialog.
     */
    var actionClickListener: ((Boolean) -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = binding.root
        initDialog(view)
        setCancelable(false)
    }

    fun showDialog() {
        binding.marketPromptMessage.text = "任务已经超时，请重新刷新任务!"
        binding.marketPromptRefresh.setOnClickListener {
            dismiss()
            actionClickListener?.invoke(true)
        }
        binding.marketPromptCancel.setOnClickListener {
            dismiss()
            actionClickListener?.invoke(false)
        }
        show()
    }

    companion object {
        @JvmStatic
        fun create(context: Context): MarketPromptDialog {
            return MarketPromptDialog(context)
        }
    }
}
