package cn.callerio.news.model

/**
 * 人机验证配置
 */
class HumanVerifyConfig
