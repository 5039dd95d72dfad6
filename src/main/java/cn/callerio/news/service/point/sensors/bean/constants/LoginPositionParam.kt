/*
 * Holds compile-time string constants whose values are the Chinese labels of places where a login
 * can start: the task page, the my page, the home page, and the article and video screens. Because
 * each one is a const val, every use inlines the text itself.
 */
package cn.callerio.news.service.point.sensors.bean.constants

/**
 * No snake_case id sits beside these values. The Chinese label is the only value, so editing its
 * text changes what every caller receives.
 */
object LoginPositionParam {
    //我的金刚区
    const val HOME_USER_MISSION_KING_KONG = "我的金刚区"
    //任务页进阶任务位置
    const val TASK_ADVANCED_POSITION = "进阶任务位"
    //任务页每日任务位置
    const val TASK_DAILY_POSITION = "每日任务位"
    //任务页签到位置
    const val TASK_SIGN_BUTTON = "签到button"
    //任务页去提现
    const val TASK_WITH_DRAW_BUTTON = "去提现button"
    //任务页其他位置
    const val TASK_OTHER = "任务其余位置"
    //任务页金刚区
    const val TASK_MISSION_KING_KONG="任务金刚区"
    //新用户红包弹窗
    const val HOME_NEW_USER_REWARD_DIALOG = "新用户红包弹窗"
    //首页右上角icon
    const val HOME_TOP_RIGHT_CORNER_ICON = "首页右上角icon"
    //文章详情页悬浮窗
    const val ARTICLE_DETAIL_WINDOW_DIALOG = "文章详情页悬浮窗"
    //首页领红包悬浮窗
    const val HOME_REWARD_WINDOW_DIALOG = "首页领红包悬浮窗"
    //视频详情页悬浮窗
    const val VIDEO_DETAIL_WINDOW_DIALOG = "视频详情页悬浮窗"
    //视频页领红包悬浮窗
    const val VIDEO_FEED_WINDOW_DIALOG = "视频页领红包悬浮窗"
    //登录领红包（我的页面）
    const val HOME_USER_LOGIN_GET_REWARD = "登录领红包"
    //我的页面其余位置
    const val HOME_USER_OTHER = "我的其余位置"
    //文章下方button
    const val ARTICLE_BELOW_BUTTON = "文章下方button"
    //视频下方button
    const val VIDEO_DETAIL_BELOW_BUTTON = "视频下方button"
    //文章详情页其余位置
    const val ARTICLE_DETAIL_OTHER_POSITION = "文章详情页其余位置"
    //视频详情页其余位置
    const val VIDEO_DETAIL_OTHER_POSITION = "视频详情页其余位置"
}
