package cn.callerio.news.ui.usercenter.fragment

import cn.callerio.news.network.api.ApiService

/**
 * 我的消息页([MessageFragment])里的用户消息(提现、邀请等)页签
 */
class UserMessageListFragment : MessageListFragment() {

    override fun load(requestTime: Long) = ApiService.instance.userMessage(1, requestTime)

    override fun markRead(id: String, requestTime: Long) = ApiService.instance.markUserRead(id, requestTime)

    override fun clear(requestTime: Long) = ApiService.instance.clearMessage("notice", requestTime)
}
