package cn.callerio.news.ui.homearticle.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.callerio.news.base.TitleBarFragment
import cn.callerio.news.basic.widget.MultipleStatusView

/**
 * 阅读进度页(任务 "read_schedule"，由 MoreActivity 承载)：还没有阅读记录时显示空页
 */
class ReadScheduleFragment : TitleBarFragment() {

    override fun onCreateView(context: Context, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val statusView = MultipleStatusView(context)
        statusView.showEmpty()
        return statusView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleBar.setTitle("阅读进度")
    }
}
