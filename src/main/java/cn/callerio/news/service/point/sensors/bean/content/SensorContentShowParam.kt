package cn.callerio.news.service.point.sensors.bean.content

import cn.callerio.news.model.Article
import cn.callerio.news.service.point.sensors.SensorKey

/**
 * 内容展示（信息流曝光）
 */
class SensorContentShowParam(article: Article) :
    SensorContentCommonParam(SensorKey.CONTENT_SHOW, SensorKey.CONTENT_SHOW_CH, article)
