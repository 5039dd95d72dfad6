package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.model.Article
import cn.callerio.news.service.point.sensors.SensorKey

/**
 * 进入内容详情页（信息流点击）
 */
class SensorContentAppViewParam(article: Article) :
    SensorContentCommonParam(SensorKey.CONTENT_CLICK, SensorKey.CONTENT_CLICK_CH, article)
