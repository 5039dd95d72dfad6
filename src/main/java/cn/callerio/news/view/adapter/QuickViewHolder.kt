package cn.callerio.news.view.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * [QuickAdapter] 的 ViewHolder 基类
 */
open class QuickViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
