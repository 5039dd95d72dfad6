package cn.callerio.news.ui.notify

import android.app.Activity
import android.os.Bundle
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.model.NotifyInfo
import cn.callerio.news.model.NotifyNavInfo
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.third.jpush.bean.PushBean
import cn.callerio.news.ui.notify.scene.SceneType
import cn.callerio.news.ui.splash.helper.ThirdStartAppHelper
import cn.callerio.news.utils.JsonUtils

/**
 * 通知（提现、打开App、文章、活动）点击的落地页：按场景（scene_type）打开提现页、首页、notify_info 的文章或通知按钮的目标；
 * 提现、首页、文章交给 [ThirdStartAppHelper]（首页在时由首页分发，否则先走闪屏）
 */
class OutsideDispatcherActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sceneType = intent.getIntExtra(SceneType.SCENE_TYPE, -1)
        val notifyInfo = intent.getSerializableExtra("notify_info") as? NotifyInfo
        YouthLogger.d("OutsideDispatcher", "scene_type=$sceneType")
        val navInfo = JsonUtils.getObject(notifyInfo?.btn, NotifyNavInfo::class.java)
        if (sceneType == SceneType.NOTIFY_OPEN_ACTIVITY && navInfo != null && !navInfo.action.isNullOrEmpty()) {
            NavHelper.nav(this, navInfo)
        } else {
            val bean = PushBean().apply {
                login_require = 0
                action = when {
                    sceneType == SceneType.NOTIFY_WITHDRAW -> ThirdStartAppHelper.WITHDRAW
                    sceneType == SceneType.NOTIFY_OPEN_ARTICLE && notifyInfo?.article != null -> ThirdStartAppHelper.ARTICLE_TYPE
                    else -> ThirdStartAppHelper.HOME_TAB
                }
                content = if (action == ThirdStartAppHelper.ARTICLE_TYPE) notifyInfo?.article.toJson() else ""
                push_from = "notify"
            }
            ThirdStartAppHelper.getInstance().loadPushData(this, bean, "notify")
        }
        finish()
    }
}
