package cn.callerio.news.model.event

/**
 * 小视频切到推荐
 */
class LittleVideoRecommendEvent
