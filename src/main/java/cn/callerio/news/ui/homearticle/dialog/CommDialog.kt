/*
 * A centred confirm dialog with a description and OK and cancel buttons. Its setters each change
 * one view and return the dialog, so calls can be chained before show(). Either button dismisses
 * first and then calls its optional listener; a button with no listener set only dismisses.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import cn.callerio.news.databinding.DialogCenterCommBinding
import cn.callerio.news.utils.UiUtil

/**
 * 通用中间 提示弹框
 */
class CommDialog(context: Context) : HomeBaseDialog(context) {

    /**
     * Both listeners may be null; in that case the button only dismisses.
     */
    private var mCommDialogOkListener: CommDialogOkListener? = null
    private var mCommDialogCancelListener: CommDialogCancelListener? = null

    /**
     * 点击确定时回调
     */
    interface CommDialogOkListener {
        fun ok()
    }

    /**
     * 点击取消回调
     */
    interface CommDialogCancelListener {
        fun cancel()
    }

    private val binding by lazy { DialogCenterCommBinding.inflate(layoutInflater) }

    /**
     * Reading binding.root here forces the lazy inflation during construction, so every setter
     * below can use the binding before the dialog is shown.
     */
    init {
        initDialog(binding.root)
        initListener()
    }

    /**
     * Sizes the window to 80% of the screen width and centres it; a 1080 px wide screen gives 864
     * px. Without a window it does nothing.
     */
    private fun setDialogWidth() {
        val window = window
        if (window != null) {
            val lp = window.attributes
            lp.width = (UiUtil.getScreenWidth() * 0.8).toInt()
            window.attributes = lp
            window.setGravity(Gravity.CENTER)
        }
    }

    /**
     * 设置确认按钮文字
     */
    fun setOkText(text: String): CommDialog {
        binding.btnCommDialogOk.text = text
        return this
    }

    /**
     * 设置确认按钮文字
     */
    fun setOkText(@StringRes resId: Int): CommDialog {
        binding.btnCommDialogOk.setText(resId)
        return this
    }

    /**
     * 设置取消按钮文字
     */
    fun setCancelText(text: String): CommDialog {
        binding.btnCommDialogCancel.text = text
        return this
    }

    /**
     * 设置取消按钮文字
     */
    fun setCancelText(@StringRes resId: Int): CommDialog {
        binding.btnCommDialogCancel.setText(resId)
        return this
    }

    /**
     * 设置确认按钮字体颜色
     */
    fun setOkColor(@ColorInt color: Int): CommDialog {
        binding.btnCommDialogOk.setTextColor(color)
        return this
    }

    /**
     * 设置取消按钮字体颜色
     */
    fun setCancelColor(@ColorInt color: Int): CommDialog {
        binding.btnCommDialogCancel.setTextColor(color)
        return this
    }

    /**
     * 设置描述文字
     */
    fun setDescText(text: String): CommDialog {
        // A plain String argument resolves to this overload, and any other CharSequence goes to
        // the one below.
        binding.tvCommDialogDesc.text = text
        return this
    }

    /**
     * 设置描述文字居中
     */
    fun setDescTextCenter(): CommDialog {
        // Centres the description text.
        binding.tvCommDialogDesc.gravity = Gravity.CENTER
        return this
    }

    /**
     * 设置描述文字
     */
    fun setDescText(@StringRes resId: Int): CommDialog {
        binding.tvCommDialogDesc.setText(resId)
        return this
    }

    /**
     * 设置描述文字
     */
    fun setDescText(text: CharSequence): CommDialog {
        binding.tvCommDialogDesc.text = text
        return this
    }

    /**
     * 单个确认按钮
     */
    fun setSingleBtn(): CommDialog {
        // Hides the cancel button and the divider line, leaving only the OK button.
        binding.btnCommDialogCancel.visibility = View.GONE
        binding.centerLine.visibility = View.GONE
        return this
    }

    /**
     * Each button dismisses before calling its listener, so a listener that shows another dialog
     * does so after this one closes.
     */
    private fun initListener() {
        binding.btnCommDialogCancel.setOnClickListener { view ->
            dismiss()
            mCommDialogCancelListener?.cancel()
        }
        binding.btnCommDialogOk.setOnClickListener { view ->
            dismiss()
            mCommDialogOkListener?.ok()
        }
    }

    fun setCommDialogOkListener(okListener: CommDialogOkListener): CommDialog {
        mCommDialogOkListener = okListener
        return this
    }

    fun setCommDialogCancelListener(cancelListener: CommDialogCancelListener): CommDialog {
        mCommDialogCancelListener = cancelListener
        return this
    }

    companion object {
        /**
         * Same as calling the constructor; it just allows chaining from the companion.
         */
        fun instance(context: Context): CommDialog {
            return CommDialog(context)
        }
    }

}
