package cn.callerio.news.ui.market

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.base.setEmptyPageContent

/**
 * 任务市场页(任务 "red_with_draw"、"start_youth_integral_wall")
 */
class MarketActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEmptyPageContent("任务市场")
    }

    companion object {
        @JvmStatic
        fun startMarketActivity(context: Context) {
            val intent = Intent(context, MarketActivity::class.java)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
