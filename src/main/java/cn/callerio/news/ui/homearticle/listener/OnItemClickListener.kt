/*
 * Callback that receives a clicked item, untyped, with its position.
 */
package cn.callerio.news.ui.homearticle.listener

/**
 * 监听器
 */
 interface OnItemClickListener {
    fun onItemClick(any: Any, position: Int)
}
