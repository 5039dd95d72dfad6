/*
 * Builds a two-button confirm dialog from a view-binding layout, with chainable setters for button
 * labels, colors and description text, plus an option to hide the cancel button. The init block
 * inflates the lazy binding on first use, hands its root to initDialog, then attaches the click
 * handlers. Each button dismisses the dialog before calling its registered listener, so listeners
 * may be set at any time before a tap. The checkbox stores the inverse of its checked state
 * through NormalUtil.setRemindOpenThird.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import cn.callerio.news.databinding.DialogOpenThridBinding
import cn.callerio.news.utils.NormalUtil
import cn.callerio.news.utils.UiUtil

class DialogOpenThird(context: Context) : HomeBaseDialog(context) {

    companion object {
        fun instance(context: Context): DialogOpenThird {
            return DialogOpenThird(context)
        }
    }

    private var mCommDialogCancelListener: CommDialogCancelListener? = null
    private var mCommDialogOkListener: CommDialogOkListener? = null

    /**
     * It is first read in init, so inflation happens during construction and uses the dialog's own
     * layoutInflater.
     */
    private val binding: DialogOpenThridBinding by lazy {
        DialogOpenThridBinding.inflate(layoutInflater)
    }

    init {
        val v = binding.root
        initDialog(v)
        initListener()

    }

    /**
     * Sizes the window to 80% of screen width, truncated, and centres it; for example, a 1080 px
     * screen gives 864 px, and nothing happens while the window is null.
     */
    private fun setDialogWidth() {
        val window = window
        if (window != null) {
            val attributes = window.attributes
            val width = UiUtil.getScreenWidth()
            attributes.width = (width * 0.8).toInt()
            window.attributes = attributes
            window.setGravity(Gravity.CENTER)
        }
    }


    fun setOkText(text: String): DialogOpenThird {
        binding.btnCommDialogOk.text = text
        return this
    }

    fun setOkText(id: Int): DialogOpenThird {
        binding.btnCommDialogOk.setText(id)
        return this
    }

    fun setCancelText(text: String): DialogOpenThird {
        binding.btnCommDialogCancel.text = text
        return this
    }

    fun setCancelText(id: Int): DialogOpenThird {
        binding.btnCommDialogCancel.setText(id)
        return this
    }

    fun setOkColor(colorInt: Int): DialogOpenThird {
        binding.btnCommDialogOk.setTextColor(colorInt)
        return this
    }

    fun setCancelColor(colorInt: Int): DialogOpenThird {
        binding.btnCommDialogCancel.setTextColor(colorInt)
        return this
    }

    fun setDescText(text: String): DialogOpenThird {
        binding.tvCommDialogDesc.text = text
        return this
    }

    fun setDescTextCenter(): DialogOpenThird {
        binding.tvCommDialogDesc.gravity = Gravity.CENTER
        return this
    }

    fun setDescText(descId: Int): DialogOpenThird {
        binding.tvCommDialogDesc.setText(descId)
        return this
    }

    /**
     * A String argument resolves to the String overload, so this one is reached with other
     * CharSequence types such as styled text, which keeps their spans.
     */
    fun setDescText(text: CharSequence): DialogOpenThird {
        binding.tvCommDialogDesc.text = text
        return this
    }

    /***单个按钮*/
    fun setSingleBtn(): DialogOpenThird {
        // The divider is hidden too, so only the OK button is left.
        binding.btnCommDialogCancel.visibility = View.GONE
        binding.centerLine.visibility = View.GONE
        return this
    }

    private fun initListener() {
        // Dismissal happens first, so the dialog closes even when no cancel listener is
        // registered.
        binding.btnCommDialogCancel.setOnClickListener {
            dismiss()
            mCommDialogCancelListener?.cancel()
        }
        binding.btnCommDialogOk.setOnClickListener {
            dismiss()
            mCommDialogOkListener?.ok()
        }
        // A checked box stores false and an unchecked box stores true.
        binding.tvCommDialogCheck.setOnCheckedChangeListener { _, p1 ->
            NormalUtil.setRemindOpenThird(!p1)
        }
    }

    fun setCommDialogOkListener(listener: CommDialogOkListener): DialogOpenThird {
        mCommDialogOkListener = listener
        return this
    }


    fun setCommDialogCancelListener(listener: CommDialogCancelListener): DialogOpenThird {
        mCommDialogCancelListener = listener
        return this

    }

    /**
     * Implemented by callers to react to the cancel button after the dialog has been dismissed.
     */
    interface CommDialogCancelListener {
        fun cancel()
    }

    interface CommDialogOkListener {
        fun ok()
    }
}
