package cn.callerio.news.ui.sentence.model

/**
 * 金句文案接口（getGoldText）的返回
 */
class SentenceModel
