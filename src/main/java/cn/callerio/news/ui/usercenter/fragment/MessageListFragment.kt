package cn.callerio.news.ui.usercenter.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.SystemNotice
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.utils.ToastUtils
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * 我的消息页([MessageFragment])的一个页签：消息列表（未读的带红点，点击标为已读）和清空
 */
abstract class MessageListFragment : Fragment() {

    private val disposables = CompositeDisposable()
    private lateinit var list: LinearLayout

    /** 第一页消息 */
    abstract fun load(requestTime: Long): Observable<out BaseResponseModel<List<SystemNotice?>?>?>

    abstract fun markRead(id: String, requestTime: Long): Observable<out BaseResponseModel<*>?>

    abstract fun clear(requestTime: Long): Observable<out BaseResponseModel<*>?>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        root.addView(Button(context).apply { text = "清空"; setOnClickListener { request(clear(now())) } })
        list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(32, 0, 32, 0) }
        root.addView(ScrollView(context).apply { addView(list) })
        refresh()
        return root
    }

    private fun now() = System.currentTimeMillis() / 1000

    private fun request(call: Observable<out BaseResponseModel<*>?>) {
        disposables.add(call.compose(RxSchedulers.io_main()).subscribe({ refresh() }, { ToastUtils.toast("操作失败，请稍后再试") }))
    }

    private fun refresh() {
        disposables.add(load(now()).compose(RxSchedulers.io_main()).subscribe({ response ->
            list.removeAllViews()
            val messages = response?.items.orEmpty().filterNotNull()
            if (messages.isEmpty()) list.addView(TextView(list.context).apply { text = "暂无消息" })
            for (message in messages) {
                list.addView(TextView(list.context).apply {
                    text = (if (message.is_read == 0) "● " else "") + "${message.title}\n${message.content}\n${message.time}"
                    setPadding(0, 16, 0, 16)
                    setOnClickListener { if (message.is_read == 0) request(markRead(message.id.orEmpty(), now())) }
                })
            }
        }, { ToastUtils.toast("加载失败，请稍后再试") }))
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }
}
