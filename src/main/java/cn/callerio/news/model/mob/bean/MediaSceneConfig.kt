package cn.callerio.news.model.mob.bean

/**
 * 广告场景配置：场景 id 和兜底的混合广告位
 */
class MediaSceneConfig {
    var sceneId: String? = null
    var mixedPositionId: String? = null

    /**
     * @param type 广告类型（Mixed...）
     * @return 场景下该类型广告使用的广告位（场景 id + 类型）
     */
    fun positionSceneId(type: String): String {
        return "${sceneId.orEmpty()}_$type"
    }

    /**
     * @return 场景广告请求失败时兜底的混合广告位
     */
    fun mixedMediaPositionId(): String {
        return mixedPositionId.orEmpty()
    }
}
