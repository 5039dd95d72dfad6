package cn.callerio.news.model.event

/**
 * 登录弹窗关闭后显示小红包卡片
 */
class SmallRedpackageEvent(val isShow: Boolean)
