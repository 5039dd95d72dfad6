package cn.callerio.news.model

/**
 * 本地推送的轮询与推送配置
 */
class NotifyConfig(
    val foreground: Foreground? = null,
    val backstage: Backstage? = null
) {

    /**
     * 前台：轮询拉取配置、轮询推送
     */
    class Foreground(
        // 拉取配置间隔（分钟）
        val poll_time: Int? = null,
        // 轮询推送开关：1 打开
        val on_off: Int? = null,
        // 轮询推送间隔（分钟）
        val poll_push_time: Int? = null
    )

    /**
     * 后台：按系统事件推送
     */
    class Backstage(
        val poll_time: Int? = null,
        val on_off: Int? = null,
        // 触发推送的事件，例如 SCREEN_ON
        val event: ArrayList<String>? = null,
        // 允许推送的时间段，例如 ["06:00","24:00"]
        val push_time: Array<String>? = null,
        // 事件发生后延时推送（毫秒）
        val event_delay: Long? = null,
        // 相同事件的推送间隔（分钟）
        val same_event_time: Int? = null,
        // 不同事件的推送间隔（分钟）
        val diff_event_time: Int? = null
    )
}
