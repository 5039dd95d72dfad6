package cn.callerio.news.model

/**
 * 看视频翻倍的奖励弹窗
 */
class DialogInfoConvert
