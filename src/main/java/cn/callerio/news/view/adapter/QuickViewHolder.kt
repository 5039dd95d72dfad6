package cn.callerio.news.view.adapter

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * [QuickAdapter] 的 ViewHolder 基类
 */
open class QuickViewHolder(itemView: View) : BaseViewHolder(itemView) {

    /** 条目根 View，同 [itemView] */
    val view: View
        get() = itemView
}
