package cn.callerio.news.core

import android.os.Looper
import android.view.View
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.helper.CtHelper
import cn.callerio.news.utils.DateCacheUtils
import cn.callerio.news.utils.JsonUtils
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.SP2Util
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.old.YouthDateUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** 工具类的规则：快速点击、按天计数、黏性事件、容错解析、文本校验、主线程任务 */
@RunWith(RobolectricTestRunner::class)
class CoreUtilsTest {

    private fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun fastClicksAreRejectedPerViewAndAllowedAgainAfterTheInterval() {
        advance(1_000)
        val context = RuntimeEnvironment.getApplication()
        val button = View(context)
        val other = View(context)
        assertFalse(NClick.isFastClick(button))
        assertTrue(NClick.isFastClick(button))
        assertFalse(NClick.isFastClick(other))
        advance(600)
        assertFalse(NClick.isFastClick(button))

        assertTrue(NClick.isFastClickByLast(1500))
        assertFalse(NClick.isFastClickByLast(1500))
        advance(1600)
        assertTrue(NClick.isFastClickByLast(1500))
    }

    @Test
    fun dailyShowCountLimitsTodayAndStartsOverOnAnotherDay() {
        assertTrue(DateCacheUtils.checkIsDateShow("popup", "2"))
        DateCacheUtils.setDateShow("popup")
        assertTrue(DateCacheUtils.checkIsDateShow("popup", "2"))
        DateCacheUtils.setDateShow("popup")
        assertFalse(DateCacheUtils.checkIsDateShow("popup", "2"))
        assertTrue(YouthDateUtils.getTodayDate().length == 8)

        SP2Util.putString("date_show_popup", "20000101|9")
        assertTrue(DateCacheUtils.checkIsDateShow("popup", "1"))
    }

    data class StickyEvent(val value: Int)

    @Test
    fun stickyEventReachesLaterSubscribersButPlainEventsDoNot() {
        val bus = RxStickyBus.getInstance()
        val received = mutableListOf<Any>()
        bus.post("missed")
        bus.postSticky(StickyEvent(1))
        bus.postSticky(StickyEvent(2))
        val disposable = bus.toObservableSticky(StickyEvent::class.java).subscribe { received.add(it) }
        bus.post(StickyEvent(3))
        assertEquals(listOf<Any>(StickyEvent(2), StickyEvent(3)), received)
        disposable.dispose()
        assertEquals(StickyEvent(2), bus.removeStickyEvent(StickyEvent::class.java))
        assertNull(bus.getStickyEvent(StickyEvent::class.java))
    }

    @Test
    fun serverValuesAreParsedTolerantly() {
        assertEquals(12, CtHelper.parseInt("12"))
        assertEquals(3, CtHelper.parseInt(" 3.9 "))
        assertEquals(0, CtHelper.parseInt("abc"))
        assertEquals(0, CtHelper.parseInt(null))
        assertEquals(2.5f, CtHelper.parseFloat("2.5"), 0f)
        assertTrue(CtHelper.parseBoolean("true") && CtHelper.parseBoolean("1"))
        assertFalse(CtHelper.parseBoolean("0"))

        val params = JsonUtils.getResponseParams("""{"score":"30","count":2,"items":{"a":1},"none":null}""")
        assertEquals(mapOf("score" to "30", "count" to "2", "items" to """{"a":1}"""), params)
        assertTrue(JsonUtils.getResponseParams("not json").isEmpty())
        assertNull(YouthJsonUtils.fromJsonList("""{"a":1}""", String::class.java))
        assertEquals(listOf("x", "y"), JsonUtils.fromJsonList("""["x","y"]""", String::class.java))
    }

    @Test
    fun commentTextRules() {
        assertTrue(StringUtils.validateEnglish("good article!"))
        assertFalse(StringUtils.validateEnglish("好文 good"))
        assertEquals(2, StringUtils.hasChineseLength("好文 good"))
        assertEquals("赞", StringUtils.emojiFilter("赞\uD83D\uDC4D"))
        assertEquals("01:05", cn.callerio.news.basic.utils.StringUtils.formatTime(65_000))
        assertEquals("01:01:01", YouthDateUtils.getDurationDateStr(3661))
    }

    @Test
    fun mainThreadTasksRunDelayedCanBeCancelledAndErrorsAreContained() {
        val ran = mutableListOf<String>()
        val cancelled = Runnable { ran.add("cancelled") }
        RunUtils.runByMainThreadDelayed({ ran.add("delayed") }, 500)
        RunUtils.runByMainThreadDelayed(cancelled, 500)
        RunUtils.runByMainThreadDelayed({ throw IllegalStateException("boom") }, 100)
        RunUtils.removeByMainThread(cancelled)
        advance(400)
        assertTrue(ran.isEmpty())
        advance(200)
        assertEquals(listOf("delayed"), ran)
    }
}
