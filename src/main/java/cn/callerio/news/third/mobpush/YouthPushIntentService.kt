/*
 * Handles callbacks from the push SDK's GTIntentService and turns them into logging, analytics and
 * app actions. Process id, client id, device token, online state and command results are only
 * logged. Notification arrivals and clicks are reported as PushComplete and PushClick events
 * carrying the message and task ids. An arrival is also passed to YouthPushManager, and a click is
 * also tracked as a sensor event. Transparent messages carry a Base64 payload, which is decoded,
 * parsed into a push bean and handed to ThirdStartAppHelper.
 */
package cn.callerio.news.third.mobpush

import android.content.Context
import android.util.Base64

import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.config.ContentLookFrom
import cn.callerio.news.service.point.BiPrivateCollect
import cn.callerio.news.service.point.sensors.bean.base.SensorPushMessageClickNewParam
import cn.callerio.news.ui.splash.helper.ThirdStartAppHelper

import com.google.gson.JsonObject
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage

class YouthPushIntentService : GTIntentService() {

    /**
     * Returns the shared manager instance on each call; nothing is cached in the service.
     */
    private fun getYouthPushManager(): YouthPushManager {
        return YouthPushManager.instance
    }

    override fun onReceiveServicePid(context: Context, pid: Int) {
        YouthLogger.d("YouthPushService", "接收到Pid : $pid")
    }

    override fun onReceiveClientId(context: Context, clientid: String) {
        YouthLogger.d("YouthPushService", "接收到Cid : $clientid")
    }

    override fun onReceiveDeviceToken(context: Context, deviceToken: String?) {
        YouthLogger.d("YouthPushService", "接收到DeviceToken : $deviceToken")
    }

    override fun onReceiveOnlineState(context: Context, online: Boolean) {
        YouthLogger.d("YouthPushService", "在线状态改变 : $online")
    }

    override fun onReceiveCommandResult(context: Context, cmdMessage: GTCmdMessage) {
        YouthLogger.d("YouthPushService", "接收到事件处理回执 : " + YouthJsonUtils.toJson(cmdMessage))
    }

    override fun onNotificationMessageArrived(context: Context, msg: GTNotificationMessage) {
        YouthLogger.d("YouthPushService", "接收通知消息 : " + YouthJsonUtils.toJson(msg))
        // The message id and title go to the manager before the arrival is reported.
        getYouthPushManager().toNotifyMessageReceive(msg.messageId, msg.title)

        // These are the same msg_id and task_id keys the click handler sends, so both events have
        // one shape.
        val data = JsonObject().apply {
            addProperty("msg_id", msg.messageId)
            addProperty("task_id", msg.taskId)
        }
        BiPrivateCollect.reportEvent("PushComplete", data.toJson())
    }

    override fun onNotificationMessageClicked(context: Context, msg: GTNotificationMessage) {
        YouthLogger.d("YouthPushService", "点击通知消息 : " + YouthJsonUtils.toJson(msg))

        // The event is tracked as soon as it is built.
        SensorPushMessageClickNewParam(4, msg.messageId, msg.title, ContentLookFrom.getSensorName("inner_push"), 2).apply { track() }

        val data = JsonObject().apply {
            addProperty("msg_id", msg.messageId)
            addProperty("task_id", msg.taskId)
        }
        BiPrivateCollect.reportEvent("PushClick", data.toJson())

    }

    override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage) {
        try {
            val messageId = msg.messageId
            // Base64.decode throws IllegalArgumentException on malformed input, which the catch
            // below handles. The bytes are then read with the platform default charset.
            val decode = Base64.decode(msg.payload, Base64.DEFAULT)
            val messageStr = String(decode)
            YouthLogger.d("YouthPushService", "接收自定义消息 : $messageId -> $messageStr")
            // An empty decoded payload stops here without parsing.
            if (messageStr.isEmpty()) {
                return
            }
            // A null result from parsePushBean means nothing is loaded. Otherwise the bean is
            // passed on with the origin "on_line".
            YouthPushManager.parsePushBean(messageId, messageStr)?.apply {
                ThirdStartAppHelper.getInstance().loadPushData(context, this, "on_line")
            }

        } catch (e: Exception) {
            val msgReport = e.toString()
            YouthLogger.d("YouthPushService", "接收自定义消息异常 : $msgReport  MsgContent : ${String(msg.payload)}")
        }

    }
}
