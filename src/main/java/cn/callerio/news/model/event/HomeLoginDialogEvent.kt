package cn.callerio.news.model.event

/**
 * 任务中心登录弹窗显示/消失
 */
class HomeLoginDialogEvent(val isShow: Boolean)
