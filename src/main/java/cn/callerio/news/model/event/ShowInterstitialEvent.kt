package cn.callerio.news.model.event

/**
 * 奖励弹窗关闭时展示插屏广告（粘性事件，由弹窗在关闭时消费）
 *
 * @param sceneId    广告场景 id
 * @param positionId 广告位 id
 * @param control    服务端下发的插屏控制（每日最多展示次数，0 不展示）
 * @param showDate   上次展示插屏的时间
 * @param showTimes  当天已展示插屏的次数
 */
class ShowInterstitialEvent(
    val sceneId: String,
    val positionId: String,
    val control: Int,
    val showDate: Long,
    val showTimes: Int
)
