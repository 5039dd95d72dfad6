package cn.callerio.news.model

/**
 * 桌面小组件热点文章
 */
class HotArticleData
