package cn.callerio.news.model

/**
 * 浏览广告任务配置
 */
class SimpleMobRoi10Config
