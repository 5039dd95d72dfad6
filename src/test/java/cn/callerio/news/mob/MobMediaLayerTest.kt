package cn.callerio.news.mob

import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.common.ModuleMediaCommonHelper
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import com.component.common.core.control.preference.preference.PrefernceUtils
import com.youth.mob.media.YouthMobMedia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** 混合广告：加载 → 展示 → 奖励 → 关闭的顺序与领奖凭证，无填充时走失败回调；广告位配置与预加载缓存 */
@RunWith(RobolectricTestRunner::class)
class MobMediaLayerTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val content: ViewGroup get() = activity.findViewById(android.R.id.content)
    private val looper = shadowOf(Looper.getMainLooper())

    /** 一次执行一个主线程任务，直到条件成立（最多 50 个） */
    private fun runUntil(condition: () -> Boolean) {
        var tasks = 0
        while (!condition()) {
            assertTrue("condition not reached", tasks++ < 50)
            looper.runOneTask()
        }
    }

    @After
    fun tearDown() {
        YouthMobMedia.INSTANCE.setMediaFill(true)
    }

    @Test
    fun filledRewardVideoShowsThenRewardsThenClosesWithItsProof() {
        val results = mutableListOf<Triple<Boolean, Boolean, YouthMediaExtra?>>()
        val failures = mutableListOf<Int>()
        val childrenBefore = content.childCount
        MobMixedMediaLoaderHelper().requestMixedMedia(activity, "scene_1", "pos_reward", true,
            mediaLoaderCallBack = { code, _ -> failures += code }) { reward, clicked, extra -> results += Triple(reward, clicked, extra) }

        // 展示：页面上盖一层空白广告视图，记下凭证，尚未发奖也未关闭
        runUntil { content.childCount == childrenBefore + 1 }
        assertFalse(ModuleMediaCacheManager.peekYouthMediaExtra("pos_reward")!!.reward_verify)
        assertTrue(results.isEmpty())
        // 奖励：凭证达到发奖条件，广告仍在展示
        runUntil { ModuleMediaCacheManager.peekYouthMediaExtra("pos_reward")!!.reward_verify }
        assertEquals(childrenBefore + 1, content.childCount)
        assertTrue(results.isEmpty())
        // 关闭：视图移除后回调
        runUntil { results.isNotEmpty() }
        assertEquals(childrenBefore, content.childCount)

        assertEquals(1, results.size)
        val (reward, clicked, extra) = results[0]
        assertTrue(reward)
        assertFalse(clicked)
        assertEquals("scene_1", extra!!.media_scene_id)
        assertEquals("pos_reward", extra.position_id)
        assertTrue(failures.isEmpty())
        // 领奖时锁定凭证，只能用一次
        assertNotNull(ModuleMediaCacheManager.lockedMobMixedMediaCache("", "pos_reward"))
        assertNull(ModuleMediaCacheManager.peekYouthMediaExtra("pos_reward"))
    }

    @Test
    fun noFillReachesTheFailureCallbackOnly() {
        YouthMobMedia.INSTANCE.setMediaFill(false)
        val failures = mutableListOf<Int>()
        var closed = false
        MobMixedMediaLoaderHelper().requestMixedMedia(activity, "", "pos_empty", true,
            mediaLoaderCallBack = { code, _ -> failures += code }) { _, _, _ -> closed = true }
        looper.idle()

        assertEquals(listOf(YouthMobMedia.CODE_NO_FILL), failures)
        assertFalse(closed)
        assertNull(ModuleMediaCacheManager.peekYouthMediaExtra("pos_empty"))
    }

    @Test
    fun cancelledRequestCallsNothingBack() {
        var called = false
        val helper = MobMixedMediaLoaderHelper()
        helper.requestMixedMedia(activity, "", "pos_cancel", true, mediaLoaderCallBack = { _, _ -> called = true }) { _, _, _ -> called = true }
        runUntil { content.childCount > 0 && ModuleMediaCacheManager.peekYouthMediaExtra("pos_cancel") != null }
        helper.handleCancelMediaRequest()
        looper.idle()

        assertFalse(called)
    }

    @Test
    fun positionsComeFromTheStoredConfigAndPreloadedAdsArePeeked() {
        PrefernceUtils.setString(ModuleMediaConfigHelper.MODULE_MEDIA_CONFIG_KEY,
            """{"small_video_reward_position_id":"pos_small","dialog_attach_list_flow":1,"dialog_attach_list_flow_position_id":""}""")
        ModuleMediaConfigHelper.initialization()
        assertEquals("pos_small", ModuleMediaConfigHelper.loadSmallVideoRewardPositionId())
        assertFalse(ModuleMediaConfigHelper.isAttachListFlowToDialog())
        assertNull(ModuleMediaConfigHelper.loadNewcomerExtraRewardVideoPid())

        ModuleMediaCacheManager.initialization()
        looper.idle()
        assertEquals("pos_small", ModuleMediaCacheManager.peekSmallVideoYouthMediaExtra()!!.position_id)
    }

    @Test
    fun dialogCloseInterstitialKeepsToTheDailyLimit() {
        val now = System.currentTimeMillis()
        val yesterday = now - 24 * 3600 * 1000L
        assertFalse(ModuleMediaCommonHelper.handleDialogCloseInterstitial(activity, "", "pos_inter", 0, 0L, 0))
        assertFalse(ModuleMediaCommonHelper.handleDialogCloseInterstitial(activity, "", "pos_inter", 2, now, 2))
        assertTrue(ModuleMediaCommonHelper.handleDialogCloseInterstitial(activity, "", "pos_inter", 2, now, 1))
        assertTrue(ModuleMediaCommonHelper.handleDialogCloseInterstitial(activity, "", "pos_inter", 2, yesterday, 5))
        looper.idle()
        assertEquals("pos_inter", ModuleMediaCacheManager.peekYouthMediaExtra("pos_inter")!!.position_id)
    }
}
