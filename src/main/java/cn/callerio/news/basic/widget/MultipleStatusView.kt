package cn.callerio.news.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import cn.callerio.news.basic.R

/**
 * Description: 多状态布局，在内容（布局中的子 View）与 加载中 / 空数据 / 出错 / 无网络 之间切换。
 * 空数据、出错、无网络视图可点击重试：优先用各自的监听，没有时用默认监听。
 */
open class MultipleStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private companion object {
        const val STATUS_CONTENT = 0
        const val STATUS_LOADING = 1
        const val STATUS_EMPTY = 2
        const val STATUS_ERROR = 3
        const val STATUS_NO_NETWORK = 4
    }

    private var viewStatus = STATUS_CONTENT
    private val statusViews = HashMap<Int, View>()
    private val contentVisibility = HashMap<View, Int>()

    private var onEmptyClickListener: OnClickListener? = null
    private var onNoNetworkClickListener: OnClickListener? = null
    private var onDefaultClickListener: OnClickListener? = null

    /** 是否正在显示加载中 */
    val isLoadingStatus: Boolean
        get() = viewStatus == STATUS_LOADING

    fun setOnEmptyClickListener(listener: OnClickListener?) {
        onEmptyClickListener = listener
    }

    fun setOnNoNetworkClickListener(listener: OnClickListener?) {
        onNoNetworkClickListener = listener
    }

    fun setOnDefaultClickListener(listener: OnClickListener?) {
        onDefaultClickListener = listener
    }

    fun showLoading() = showStatus(STATUS_LOADING)

    fun showEmpty() = showStatus(STATUS_EMPTY)

    fun showError() = showStatus(STATUS_ERROR)

    fun showNoNetwork() = showStatus(STATUS_NO_NETWORK)

    fun showContent() {
        if (viewStatus == STATUS_CONTENT) return
        viewStatus = STATUS_CONTENT
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = if (statusViews.containsValue(child)) View.GONE else contentVisibility[child] ?: View.VISIBLE
        }
        contentVisibility.clear()
    }

    private fun showStatus(status: Int) {
        if (viewStatus == STATUS_CONTENT) {
            // 记住内容子 View 的可见性，showContent() 时还原
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (!statusViews.containsValue(child)) contentVisibility[child] = child.visibility
            }
        }
        viewStatus = status
        val target = statusViews.getOrPut(status) { createStatusView(status) }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = if (child === target) View.VISIBLE else View.GONE
        }
    }

    private fun createStatusView(status: Int): View {
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.addRule(CENTER_IN_PARENT)
        val view = if (status == STATUS_LOADING) {
            ProgressBar(context)
        } else {
            TextView(context).apply {
                gravity = Gravity.CENTER
                setText(
                    when (status) {
                        STATUS_EMPTY -> R.string.basic_status_empty
                        STATUS_ERROR -> R.string.basic_status_error
                        else -> R.string.basic_status_no_network
                    }
                )
                setOnClickListener { v ->
                    val listener = when (status) {
                        STATUS_EMPTY -> onEmptyClickListener
                        STATUS_NO_NETWORK -> onNoNetworkClickListener
                        else -> null
                    } ?: onDefaultClickListener
                    listener?.onClick(v)
                }
            }
        }
        addView(view, params)
        return view
    }
}
