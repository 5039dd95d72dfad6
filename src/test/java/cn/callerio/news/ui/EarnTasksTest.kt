package cn.callerio.news.ui

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.callerio.news.R
import cn.callerio.news.mob.module.simple.SimpleMobActivity
import cn.callerio.news.mob.module.simple.dialog.SimpleTaskRewardDialog
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.testing.AppTestKit
import cn.callerio.news.ui.guard.HumanVerifyDialog
import cn.callerio.news.ui.home.dailywithdraw.lottery.LotteryRewardScoreDialog
import cn.callerio.news.ui.step.StepExchangeActivity
import cn.callerio.news.ui.step.dialog.StepRewardDialog
import cn.callerio.news.view.dialog.DinnerTaskDialog
import com.google.gson.JsonParser
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import stubserver.app.AppServer
import java.time.LocalTime
import java.time.ZoneId

/** The earn tasks reached from the task list, against the server's per-user day state. */
@RunWith(RobolectricTestRunner::class)
class EarnTasksTest {

    private lateinit var server: AppServer
    private lateinit var host: AppCompatActivity

    @Before
    fun setUp() {
        server = AppTestKit.startServer()
        AppTestKit.registerAndLogin()
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = server.stop()

    /** The answer of one request: success and items. */
    private fun <T> answer(request: Observable<T>): T {
        var result: T? = null
        request.subscribe({ result = it }, { throw AssertionError(it) })
        AppTestKit.waitFor { result != null }
        return result!!
    }

    /** Whether the server refused the request (the app's network layer turns success=false into an error). */
    private fun refused(request: Observable<out BaseResponseModel<*>?>): Boolean {
        var refused: Boolean? = null
        request.subscribe({ refused = it?.success != true }, { refused = true })
        AppTestKit.waitFor { refused != null }
        return refused!!
    }

    private inline fun <reified T> shown() = ShadowDialog.getShownDialogs().any { it is T && it.isShowing }

    private fun coins() = answer(ApiService.instance.getUserInfo())!!.items!!.score.toInt()

    /** The task center's row of that action, as the task list serves it. */
    private fun row(action: String): TaskCenterItemInfo =
        answer(ApiService.instance.getTaskCenterTaskInfo("", "1")).items!!.daily.first { it.action == action }

    private fun <T : Activity> open(page: Class<T>): T = Robolectric.buildActivity(page).setup().get()

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun simpleAdRoundCreditsAndSetsTheWait() {
        val page = open(SimpleMobActivity::class.java)
        AppTestKit.waitFor { text(page, R.id.showMobButton) == "去完成" }
        for (ad in 1..4) {
            page.findViewById<View>(R.id.showMobButton).performClick()
            AppTestKit.waitFor { answer(ApiService.instance.requestCaseRedSimpleAdConfig()).items.let { it.num == ad % 4 && it.round == 1 + ad / 4 } }
            AppTestKit.idle(300)
        }
        AppTestKit.waitFor { shown<SimpleTaskRewardDialog>() }
        AppTestKit.waitFor { text(page, R.id.showMobButton).startsWith("距离第2轮任务") }
        assertEquals(100, coins())
        // the next round waits: another ad is not counted
        assertTrue(refused(ApiService.instance.requestSimpleSetAdCounts()))
        assertEquals(100, coins())
        page.finish()
    }

    @Test
    fun lotteryDrawLowersTheDrawsLeftAndCreditsOnce() {
        val lottery = row("lottery_reward")
        assertEquals(3, lottery.left_num)
        NavHelper.nav(host, lottery)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.image).performClick()
        AppTestKit.waitFor { shown<LotteryRewardScoreDialog>() }
        assertEquals(2, lottery.left_num)
        assertEquals(2, row("lottery_reward").left_num)
        val user = answer(ApiService.instance.getUserInfo())!!.items!!
        assertTrue(user.score.toInt() > 0 || user.red_packet > 0)
        // three draws a day: the fourth is refused
        repeat(2) { assertFalse(refused(ApiService.instance.dailyLotteryReward())) }
        assertTrue(refused(ApiService.instance.dailyLotteryReward()))
        assertEquals(0, row("lottery_reward").left_num)
    }

    @Test
    fun stepExchangeCreditsOnceAndASecondIsRefused() {
        val page = open(StepExchangeActivity::class.java)
        AppTestKit.waitFor { text(page, R.id.tv_get_reward) == "领取2000步奖励" }
        page.findViewById<View>(R.id.fl_get_reward).performClick()
        AppTestKit.waitFor { shown<StepRewardDialog>() }
        assertEquals(200, coins())
        ShadowDialog.getShownDialogs().filter { it is StepRewardDialog }.forEach { it.dismiss() }
        AppTestKit.waitFor { text(page, R.id.tv_get_reward) == "今日奖励已领取" }
        assertTrue(refused(ApiService.instance.toGetReward2("step_reward_exchange")))
        assertEquals(200, coins())
        page.finish()
    }

    @Test
    fun claimableMealSlotCreditsOnce() {
        val hour = LocalTime.now(ZoneId.of("Asia/Shanghai")).hour
        server.state().putConfig("meal_slots", JsonParser.parseString("""{"list":[
            {"type":"breakfast","title":"早餐补贴","start":$hour,"end":${hour + 1},"score":"30"},
            {"type":"lunch","title":"午餐补贴","start":${hour + 1},"end":${hour + 2},"score":"50"},
            {"type":"dinner","title":"晚餐补贴","start":${hour + 2},"end":${hour + 3},"score":"50"}]}""").asJsonObject)
        NavHelper.nav(host, row("to_dinner_dialog"))
        AppTestKit.waitFor { shown<DinnerTaskDialog>() }
        assertEquals(30, coins())
        assertTrue(refused(ApiService.instance.momentReward("breakfast")))
        assertTrue(refused(ApiService.instance.momentReward("lunch"))) // not yet open
        assertEquals(30, coins())
    }

    @Test
    fun verifyDialogShakeRequestsItsReward() {
        val sensors = host.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).addSensor(accelerometer)
        var verified = false
        var dialog: HumanVerifyDialog
        do { // the dialog picks the drag or the shake puzzle at random
            dialog = HumanVerifyDialog(host, "drink_water_reward") { verified = true }
            dialog.show()
            val shake = dialog.binding.shakeOpen.visibility == View.VISIBLE
            if (!shake) dialog.dismiss()
        } while (!shake)
        assertTrue(shadowOf(sensors).listeners.isNotEmpty())
        AppTestKit.idle(1500) // shakes count 1 s apart on the device's clock
        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(25f, 0f, 9.8f)).build())
        AppTestKit.waitFor { !dialog.isShowing }
        assertTrue(verified)
        assertEquals(20, coins())
    }
}
