package cn.callerio.news.ui.homearticle.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.base.TitleBarFragment

/**
 * 新用户领完新手红包后打开的说明页(由 MoreActivity 承载)：红包已到账，点“我知道了”关闭
 */
class NewRedPacketImageFragment : TitleBarFragment() {

    override fun onCreateView(context: Context, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val pad = (24 * context.resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(pad, pad, pad, pad)
            addView(TextView(context).apply {
                text = "新手红包已到账，可在“我的”页面查看并提现"
                textSize = 16f
                setTextColor(Color.parseColor("#333333"))
            })
            addView(TextView(context).apply {
                text = "我知道了"
                textSize = 16f
                setTextColor(Color.parseColor("#FF5A4E"))
                setPadding(0, pad, 0, 0)
                setOnClickListener { activity?.finish() }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleBar.setTitle("新手红包")
    }
}
