package cn.callerio.news.view.menu.utils

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.model.config.HomeContentConfig.ReportData
import com.blankj.utilcode.util.ConvertUtils

/**
 * 不感兴趣/举报原因列表；isSub 为二级原因(两列宫格)
 */
class DislikeAdapter(
    private val items: List<ReportData>?,
    private val isSub: Boolean,
    private val onItemClick: (ReportData) -> Unit
) : RecyclerView.Adapter<DislikeAdapter.Holder>() {

    class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val textView = TextView(parent.context)
        textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(if (isSub) 36f else 44f))
        textView.gravity = if (isSub) Gravity.CENTER else Gravity.CENTER_VERTICAL
        textView.setPadding(ConvertUtils.dp2px(15f), 0, ConvertUtils.dp2px(15f), 0)
        textView.setTextColor(Color.parseColor("#333333"))
        textView.textSize = if (isSub) 13f else 15f
        if (isSub) {
            textView.setBackgroundColor(Color.parseColor("#F5F5F5"))
        }
        return Holder(textView)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items!![position]
        holder.textView.text = if (!isSub && !item.sub_items.isNullOrEmpty()) "${item.title} >" else item.title
        holder.textView.setOnClickListener { onItemClick(item) }
    }

    override fun getItemCount(): Int = items?.size ?: 0
}
