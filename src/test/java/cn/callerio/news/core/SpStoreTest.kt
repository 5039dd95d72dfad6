package cn.callerio.news.core

import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.utils.sputils.DebugSpUtils
import cn.callerio.news.utils.sputils.YouthSpDeviceUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/**
 * SP 存储项的类型、默认值、按天计数与"是否今天"
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SpStoreTest {

    @Before
    fun setUp() {
        YouthSpUtils.loadRepository().clearAll()
    }

    @Test
    fun typedValuesKeepTheirTypeAndDefaults() {
        assertTrue(YouthSpUtils.IS_SHOW_WITHDRAW_GUIDE.value)
        assertFalse(YouthSpUtils.TASK_CENTER_LOGIN_SHOW.exist)
        YouthSpUtils.TASK_CENTER_LOGIN_SHOW.value = true
        YouthSpUtils.shareToWxSnsCount.value++
        YouthSpUtils.nextStepExchangeTime.value = 1234L
        YouthSpUtils.withdrawCountDownTimer.value = 1.5f
        YouthSpUtils.searchHistory.value = "[]"
        assertTrue(YouthSpUtils.TASK_CENTER_LOGIN_SHOW.value)
        assertEquals(1, YouthSpUtils.shareToWxSnsCount.value)
        assertEquals(1234L, YouthSpUtils.nextStepExchangeTime.value)
        assertEquals(1.5f, YouthSpUtils.withdrawCountDownTimer.value, 0f)
        assertEquals("[]", YouthSpUtils.searchHistory.value)
        YouthSpUtils.TASK_CENTER_LOGIN_SHOW.clear()
        assertFalse(YouthSpUtils.TASK_CENTER_LOGIN_SHOW.value)
        assertFalse(DebugSpUtils.DEBUG_ENABLE_PROXY.value)
    }

    @Test
    fun todayCountersAndDatesFollowTheCalendarDay() {
        YouthSpUtils.globalAdShowCountToday.value = YouthSpUtils.globalAdShowCountToday.value + 1
        assertEquals(1, YouthSpUtils.globalAdShowCountToday.value)
        assertTrue(YouthSpUtils.globalAdShowCountToday.key.endsWith(java.text.SimpleDateFormat("yyyyMMdd").format(Date())))

        assertFalse(YouthSpUtils.getSmallVideoGuide().isToday(false))
        YouthSpUtils.getSmallVideoGuide().updateTimestamp()
        assertTrue(YouthSpUtils.getSmallVideoGuide().isToday(false))
        YouthSpUtils.getSmallVideoGuide().value = Date(System.currentTimeMillis() - 2 * 24 * 3600 * 1000L)
        assertFalse(YouthSpUtils.getSmallVideoGuide().isToday(false))
        assertEquals(2, YouthSpUtils.getSmallVideoGuide().differentDaysOrNull(System.currentTimeMillis()))
    }

    @Test
    fun aliasesShareOneStoreAndTheDeviceIdIsStable() {
        YouthSpUtils.wasGiveUpExtract.value = true
        assertTrue(YouthSpUtils.WasGiveUpExtract.value)
        YouthSpUtils.getShowedTaskCenterSignSuccessDialog().value = true
        assertTrue(YouthSpUtils.ShowedTaskCenterSignSuccessDialog.value && YouthSpUtils.showedTaskCenterSignSuccessDialog.value)
        val id = YouthSpDeviceUtils.getDeviceId().value
        assertEquals(32, id.length)
        assertEquals(id, YouthSpDeviceUtils.getDeviceId().value)
    }
}
