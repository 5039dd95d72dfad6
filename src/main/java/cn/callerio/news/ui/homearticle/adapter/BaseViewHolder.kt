package cn.callerio.news.ui.homearticle.adapter

import android.view.View

/**
 * 首页列表 (BaseQuickAdapter) 的 ViewHolder 基类
 */
open class BaseViewHolder(view: View) : com.chad.library.adapter.base.viewholder.BaseViewHolder(view)
