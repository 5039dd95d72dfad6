package cn.callerio.news.view.textview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.CompoundButton
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import cn.callerio.news.R

/**
 * 设置项的一行：左侧标题（sLeftTextString），右侧说明（sRightTextString）。
 */
class SuperTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val leftView = TextView(context)
    private val rightView = TextView(context)

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView)
        leftView.text = ta.getString(R.styleable.SuperTextView_sLeftTextString)
        rightView.text = ta.getString(R.styleable.SuperTextView_sRightTextString)
        ta.recycle()

        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        leftView.gravity = Gravity.CENTER_VERTICAL
        rightView.gravity = Gravity.CENTER_VERTICAL
        addView(leftView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(ALIGN_PARENT_START)
            addRule(CENTER_VERTICAL)
        })
        addView(rightView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(ALIGN_PARENT_END)
            addRule(CENTER_VERTICAL)
        })
    }

    /** 左侧标题下方的说明文字（隐私设置的推荐说明），首次使用时加到左下角 */
    val leftBottomTextView: TextView by lazy {
        TextView(context).also {
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                addRule(ALIGN_PARENT_START)
                addRule(ALIGN_PARENT_BOTTOM)
            })
        }
    }

    /** 右侧开关（消息推送、个性化推荐），首次使用时加到右侧 */
    private val switchView: Switch by lazy {
        Switch(context).also {
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                addRule(ALIGN_PARENT_END)
                addRule(CENTER_VERTICAL)
            })
        }
    }

    var switchIsChecked: Boolean
        get() = switchView.isChecked
        set(value) {
            switchView.isChecked = value
        }

    fun setSwitchCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        switchView.setOnCheckedChangeListener(listener)
    }

    fun setRightString(text: CharSequence?): SuperTextView {
        rightView.text = text
        return this
    }
}
