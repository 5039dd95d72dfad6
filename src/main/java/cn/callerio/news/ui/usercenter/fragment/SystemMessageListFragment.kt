package cn.callerio.news.ui.usercenter.fragment

import cn.callerio.news.network.api.ApiService

/**
 * 我的消息页([MessageFragment])里的系统通知页签
 */
class SystemMessageListFragment : MessageListFragment() {

    override fun load(requestTime: Long) = ApiService.instance.systemNoticeList(1, requestTime)

    override fun markRead(id: String, requestTime: Long) = ApiService.instance.markSystemRead(id, requestTime)

    override fun clear(requestTime: Long) = ApiService.instance.clearMessage("system", requestTime)
}
