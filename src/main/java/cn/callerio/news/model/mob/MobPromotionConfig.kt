package cn.callerio.news.model.mob

/**
 * 广告推广配置（接口返回）
 */
class MobPromotionConfig
