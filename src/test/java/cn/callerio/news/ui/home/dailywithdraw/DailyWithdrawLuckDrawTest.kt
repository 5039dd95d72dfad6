package cn.callerio.news.ui.home.dailywithdraw

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.homearticle.dialog.HomePromptDialog
import cn.callerio.news.R
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.testing.AppTestKit
import cn.callerio.news.ui.home.dailywithdraw.dialog.DailyWithdrawSuccessDialog
import cn.callerio.news.ui.home.dailywithdraw.dialog.LuckDrawResultDialog
import cn.callerio.news.ui.home.dailywithdraw.lottery.LuckDrawDialog
import cn.callerio.news.testing.answer
import cn.callerio.news.utils.sputils.YouthSpUtils
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import stubserver.app.ReadRewardRoutes
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The fifth video counted today makes the luck draw due; its prize is claimed once and paid out only to a bound Alipay account */
@RunWith(RobolectricTestRunner::class)
class DailyWithdrawLuckDrawTest {

    private fun refusedWith(request: Observable<*>) = answer(request).exceptionOrNull()!!.message

    @Test
    fun fiveVideosOpenTheLuckDrawAndItsAlipayPrizeEndsInTheSuccessDialog() {
        val server = AppTestKit.startServer()
        try {
            ReadRewardRoutes.of(server).redPacketSystem(null, 0) // a user of the classic task center
            AppTestKit.registerAndLogin()
            answer(ApiService.instance.bindAlipay(1, "张三", "", "13800000000", "1234")).getOrThrow()
            YouthSpUtils.NEW_TASK_HOME_RED_DIALOG.value = true
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            HomeActivity.newInstance(host, HomeActivity.TabId.SHORT_VIDEO)
            val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
            AppTestKit.waitFor { ShadowDialog.getLatestDialog() is HomePromptDialog }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_close).performClick()

            // each new video counts once; the fifth opens the draw
            val pager = home.findViewById<ViewPager2>(R.id.little_video_view_pager)
            for (n in 1..4) {
                AppTestKit.waitFor { DailyWithdrawManager.currentDailyWithdrawConfig?.window?.completeNum == n }
                pager.setCurrentItem(n, false)
            }
            AppTestKit.waitFor { ShadowDialog.getLatestDialog() is LuckDrawDialog }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.luckyDrawBtn).performClick()
            AppTestKit.waitFor { ShadowDialog.getLatestDialog() is LuckDrawResultDialog }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.actionButton).performClick()
            AppTestKit.waitFor { ShadowDialog.getLatestDialog() is DailyWithdrawSuccessDialog }
            assertEquals("没有可提现的抽奖奖励", refusedWith(ApiService.instance.withDrawNew(3000, 2, "", 3, 0)))
        } finally {
            server.stop()
        }
    }

    @Test
    fun thePrizeIsNotPaidOutWithoutABoundAlipayAccount() {
        val server = AppTestKit.startServer()
        try {
            AppTestKit.registerAndLogin()
            val api = ApiService.instance
            assertEquals("没有可领取的抽奖奖励", refusedWith(api.sendSmallVideoRewardAction("3000", "daily_withdraw_lottery")))
            repeat(5) { answer(api.countSmallVideo("${7001 + it}")).getOrThrow() }
            answer(api.sendSmallVideoRewardAction("3000", "daily_withdraw_lottery")).getOrThrow()
            assertEquals("请先绑定支付宝", refusedWith(api.withDrawNew(3000, 2, "", 3, 0)))
            answer(api.bindAlipay(1, "张三", "", "13800000000", "1234")).getOrThrow()
            answer(api.withDrawNew(3000, 2, "", 3, 0)).getOrThrow()
            assertEquals("奖励已领取", refusedWith(api.sendSmallVideoRewardAction("3000", "daily_withdraw_lottery")))
            assertEquals("没有可提现的抽奖奖励", refusedWith(api.withDrawNew(3000, 2, "", 3, 0)))
        } finally {
            server.stop()
        }
    }
}
