package cn.callerio.news.mob.cache.callback

import java.util.concurrent.atomic.AtomicInteger

/**
 * 广告缓存请求回调：页面注册后，[mediaType] 类型的广告在缓存中请求成功时收到通知，按 [id] 移除
 */
open class ModuleMediaRequestCallback(val mediaType: String) {

    val id: Int = NEXT_ID.incrementAndGet()

    /**
     * @param mediaKey   缓存中广告的 key
     * @param positionId 广告位 id
     */
    open fun mobMediaRequestSuccess(mediaKey: String, positionId: String) {
    }

    private companion object {
        val NEXT_ID = AtomicInteger()
    }
}
