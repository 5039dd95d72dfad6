package cn.callerio.news.ui.usercenter.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cn.callerio.news.basic.widget.MultipleStatusView

/**
 * 我的消息页([MessageFragment])里的用户消息(评论、点赞等)页签：还没有消息时显示空页
 */
class UserMessageListFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val statusView = MultipleStatusView(inflater.context)
        statusView.showEmpty()
        return statusView
    }
}
