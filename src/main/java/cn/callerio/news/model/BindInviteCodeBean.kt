package cn.callerio.news.model

/**
 * 绑定邀请码接口的返回
 */
class BindInviteCodeBean
