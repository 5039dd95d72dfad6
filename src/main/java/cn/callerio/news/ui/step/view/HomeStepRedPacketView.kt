/*
 * A LinearLayout that inflates the step red-packet layout into itself. It sizes the message view
 * as a square from a styled attribute, and starts a bubble animation on that view that is
 * cancelled when the view leaves the window.
 */
package cn.callerio.news.ui.step.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import cn.callerio.news.R
import cn.callerio.news.databinding.ViewStepHomeRedPacketLayoutBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.setViewHeight
import cn.callerio.news.extensions.setViewWidth
import cn.callerio.news.utils.AnimUtils

/**
 * 首页步数红包
 *
 */
class HomeStepRedPacketView: LinearLayout {

    /**
     * Lazily inflates and attaches the layout to this view the first time it is used, which
     * happens in the constructor.
     */
    private val binding by lazy {
        ViewStepHomeRedPacketLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var mCoinPo: Int = 0
    var startLuckBubbleAnim: ObjectAnimator? = null

    /**
     * Both shorter constructors chain down to the three-argument one, so all setup happens there.
     */
    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val ta = context?.obtainStyledAttributes(attrs, R.styleable.HomeStepRedPacketView)
        // The default of 47 applies when the attribute is absent. The later ?: 47 covers a null
        // context, where ta is null.
        val textSize = ta?.getInteger(R.styleable.HomeStepRedPacketView_hsrpv_text_size, 47)
        // Falls back to 0 when the attribute is missing or the context is null.
        mCoinPo = ta?.getInteger(R.styleable.HomeStepRedPacketView_hsrpv_coin_po, 0) ?: 0
        binding.tvRedPacketMsg.setViewWidth(dp2px(textSize ?: 47))
        binding.tvRedPacketMsg.setViewHeight(dp2px(textSize ?: 47))
        // The typed array is recycled only after every attribute has been read.
        ta?.recycle()

        // The animator is kept so that onDetachedFromWindow can cancel it.
        startLuckBubbleAnim = AnimUtils().startLuckBubbleAnim(binding.tvRedPacketMsg)

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        startLuckBubbleAnim?.cancel()
    }
}
