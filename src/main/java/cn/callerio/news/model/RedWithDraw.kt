package cn.callerio.news.model

/**
 * 退出时的红包提现弹窗
 */
class RedWithDraw
