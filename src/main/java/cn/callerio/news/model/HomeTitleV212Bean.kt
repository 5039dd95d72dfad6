package cn.callerio.news.model

/**
 * 首页标题栏右侧入口
 */
class HomeTitleV212Bean
