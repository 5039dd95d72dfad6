package cn.callerio.news.model

/**
 * 绑定邀请码接口的返回
 */
class BindInviteCodeBean(
    // 绑定的邀请码
    val code: String? = null
)
