package cn.callerio.news.mob.module.lucrative

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.callerio.news.mob.module.profitable.BrowseProfitableActivity

/**
 * 浏览赚任务页(需要指定 User-Agent 的任务，如微信运动)：同 [BrowseProfitableActivity]，AppCons.USER_AGENT 必填
 */
class BrowseLucrativeActivity : BrowseProfitableActivity() {

    companion object {
        @JvmStatic
        fun toStartActivity(context: Context, extras: Bundle?) {
            val intent = Intent(context, BrowseLucrativeActivity::class.java).putExtras(extras ?: Bundle())
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
