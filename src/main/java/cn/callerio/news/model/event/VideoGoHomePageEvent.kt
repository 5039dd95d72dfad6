package cn.callerio.news.model.event

/**
 * 视频 tab 回到首页
 */
class VideoGoHomePageEvent
