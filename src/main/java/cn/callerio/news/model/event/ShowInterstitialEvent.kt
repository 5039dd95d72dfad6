package cn.callerio.news.model.event

import cn.callerio.news.basic.storage.YouthSpContainer

/**
 * 奖励弹窗关闭时展示插屏广告（粘性事件，由弹窗在关闭时消费）
 *
 * @param sceneId    广告场景 id
 * @param positionId 广告位 id
 * @param control    服务端下发的插屏控制（每日最多展示次数，0 不展示）
 * @param showDate   记录上次展示插屏时间的本地设置（展示后更新）
 * @param showTimes  记录那天已展示插屏次数的本地设置（展示后更新）
 */
class ShowInterstitialEvent(
    val sceneId: String,
    val positionId: String,
    val control: Int,
    val showDate: YouthSpContainer.YouthSpDate,
    val showTimes: YouthSpContainer.YouthSpInt
)
