package cn.callerio.news.mob.config.bean

/**
 * 指定场景的广告配置（v15/config/scene_config.json 的下发结果）
 */
class SpecificSceneConfig
