/*
 * Raises the RecyclerView recycle-pool limit to 10 for each view type listed in mutableHolderType
 * once an adapter attaches.
 */
package cn.callerio.news.ui.homearticle.adapter.helper

import androidx.recyclerview.widget.RecyclerView
import kotlin.collections.listOf

/**
 * 需要加大复用池容量的条目类型
 */
internal val mutableHolderType = listOf(
        3,
        4,
        6,
        40,
        41,
        42,
        2003
)

class ArticleAdapterHelper {

    fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val recycledViewPool = recyclerView.recycledViewPool
        mutableHolderType.forEach {
            // Each listed type keeps up to 10 spare holders.
            recycledViewPool.setMaxRecycledViews(it, 10)
        }
    }

    fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {

    }

}
