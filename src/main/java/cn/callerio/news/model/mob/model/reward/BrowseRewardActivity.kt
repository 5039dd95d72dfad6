package cn.callerio.news.model.mob.model.reward

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.callerio.news.ui.taskcenter.helper.TaskCenterHelper

/**
 * 浏览任务页：停留满指定秒数算完成，离开时把结果交给 [TaskCenterHelper.browseRewardCompletedCallback]
 */
class BrowseRewardActivity : AppCompatActivity() {

    private var completed = false
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tips = TextView(this).apply { gravity = Gravity.CENTER; textSize = 16f }
        setContentView(tips)
        val stayTime = intent.getIntExtra(EXTRA_STAY_TIME, 0).coerceAtLeast(0)
        timer = object : CountDownTimer(stayTime * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                tips.text = "浏览${(millisUntilFinished + 999) / 1000}秒后可领取奖励"
            }

            override fun onFinish() {
                completed = true
                tips.text = "浏览任务已完成，返回领取奖励"
            }
        }.start()
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
        TaskCenterHelper.browseRewardCompletedCallback?.invoke(completed)
    }

    companion object {
        private const val EXTRA_STAY_TIME = "stay_time"

        @JvmStatic
        fun toStartActivity(activity: Activity, stayTime: Int) {
            activity.startActivity(Intent(activity, BrowseRewardActivity::class.java).putExtra(EXTRA_STAY_TIME, stayTime))
        }
    }
}
