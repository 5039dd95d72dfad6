package cn.callerio.news.view.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.basic.utils.logger.YouthLogger

/**
 * 内容高度自适应的列表：数据在布局过程中被改动时(notifyDataSetChanged 与布局交错)吞掉越界异常，不让列表崩溃
 */
class WrapContentLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            YouthLogger.e("WrapContentLinearLayoutManager", e)
        }
    }
}
