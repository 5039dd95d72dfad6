package cn.callerio.news.third.jpush

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import cn.callerio.news.third.jpush.bean.PushBean
import cn.callerio.news.ui.splash.helper.ThirdStartAppHelper

/**
 * 点击自定义消息的通知（[NotificationHelper.showRedPackageNotification]）：关闭通知并打开推送的内容
 */
class JPushCustomMassageReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != "cn.callerio.news.jpush.onclick.custom.message") {
            return
        }
        NotificationHelper.clear(intent.getIntExtra("notification_id", -1))
        val pushBean = intent.getSerializableExtra("push_bean") as? PushBean ?: return
        ThirdStartAppHelper.getInstance().loadPushData(context, pushBean, pushBean.push_from ?: "inner_push")
    }
}
