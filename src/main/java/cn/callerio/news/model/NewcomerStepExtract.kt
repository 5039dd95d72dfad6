package cn.callerio.news.model

/**
 * 新人分享提现某一步的领取结果
 */
class NewcomerStepExtract
