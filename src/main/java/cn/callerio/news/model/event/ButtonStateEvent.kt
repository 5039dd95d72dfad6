package cn.callerio.news.model.event

/**
 * 评论发送结束，恢复发送按钮状态
 */
class ButtonStateEvent
