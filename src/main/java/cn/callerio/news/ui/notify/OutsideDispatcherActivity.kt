package cn.callerio.news.ui.notify

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.notify.scene.SceneType
import cn.callerio.news.ui.splash.SplashActivity
import com.blankj.utilcode.util.ActivityUtils

/**
 * 通知（提现、打开App、文章、活动）点击的落地页：把场景参数（scene_type、notify_info）带到首页，
 * App 未启动时先走闪屏
 */
class OutsideDispatcherActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sceneType = intent.getIntExtra(SceneType.SCENE_TYPE, -1)
        YouthLogger.d("OutsideDispatcher", "scene_type=$sceneType")
        val target = if (ActivityUtils.isActivityExistsInStack(HomeActivity::class.java)) HomeActivity::class.java else SplashActivity::class.java
        startActivity(Intent(this, target).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.extras?.let { putExtras(it) }
        })
        finish()
    }
}
