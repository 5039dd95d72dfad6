package cn.callerio.news.ui.homearticle.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import cn.callerio.news.base.TitleBarFragment
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.view.RecordItemView

/**
 * 阅读进度页(任务 "read_schedule"，由 MoreActivity 承载)：今日已读篇数与每日目标，每天读的篇数([RecordItemView.TYPE_TOTAL])
 * 和每篇的阅读记录([RecordItemView.TYPE_LIST])；列表首项是标题，只有标题时显示空页
 */
class ReadScheduleFragment : TitleBarFragment() {

    override fun onCreateView(context: Context, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(32, 16, 32, 16) }
        val today = TextView(context)
        val progress = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
        content.addView(today)
        content.addView(progress)
        compositeDisposable.add(ApiService.instance.getReadToday().compose(RxSchedulers.io_main()).subscribe({
            val schedule = it?.items ?: return@subscribe
            today.text = "今日已读 ${schedule.read_num}/${schedule.target_num} 篇"
            progress.max = schedule.target_num
            progress.progress = schedule.read_num
        }, { ToastUtils.toast(it.message ?: "加载失败，请稍后再试") }))
        for ((type, title) in listOf(RecordItemView.TYPE_TOTAL to "每日阅读", RecordItemView.TYPE_LIST to "阅读记录")) {
            val records = RecordItemView(context, type)
            content.addView(records.root)
            compositeDisposable.add(ApiService.instance.getReadDetailList(type).compose(RxSchedulers.io_main()).subscribe({
                records.setDatas(mutableListOf<Any>(title).apply { addAll(it?.items?.list.orEmpty()) })
            }, { ToastUtils.toast(it.message ?: "加载失败，请稍后再试") }))
        }
        return NestedScrollView(context).apply { addView(content) } // its lists measure all their rows (ScrollView passes a height hint)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleBar.setTitle("阅读进度")
    }
}
