/*
 * Wraps the push SDK singleton to start it, turn push on or off, bind the signed-in user, handle
 * notification taps and keep a launcher icon badge count. init runs in the main process only.
 * bindAliasAndTag then needs the user agreement, a user id and an SDK client id. A notification
 * tap goes through dealPushResponse, which decodes the payload into a PushBean and hands it to
 * ThirdStartAppHelper. Badge counts and timestamps live in YouthSpUtils preferences that the badge
 * methods share, and every increment goes through addBadgeNum, which also checks whether the
 * device supports badges.
 */
package cn.callerio.news.third.mobpush

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import cn.callerio.news.MyApp
import cn.callerio.news.basic.storage.YouthSpContainer
import cn.callerio.news.basic.utils.YouthRomUtils
import cn.callerio.news.basic.utils.YouthThreadUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.config.ContentLookFrom
import cn.callerio.news.config.SPKey
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorBaseParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPushMessageArriveParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPushMessageClickNewParam
import cn.callerio.news.third.jpush.bean.PushBean
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.splash.helper.LauncherHelper
import cn.callerio.news.ui.splash.helper.ThirdStartAppHelper
import cn.callerio.news.utils.EncryptUtils
import cn.callerio.news.utils.PackageUtils
import cn.callerio.news.utils.badge.BadgeUtil
import cn.callerio.news.utils.badge.ChannelUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import com.blankj.utilcode.util.ProcessUtils
import com.component.common.core.control.preference.preference.PrefernceUtils
import com.igexin.sdk.PushManager
import com.igexin.sdk.Tag
import java.math.BigInteger
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.text.Charsets

class YouthPushManager private constructor() {

    private fun getContext(): Application {
        return MyApp.getAppContext()
    }

    private fun getPushManager() = PushManager.getInstance()

    companion object {

        private const val PUSH_TAG = "YouthPushManager"

        /**
         * 获取 消息推送代理类
         */
        @JvmStatic
        val instance: YouthPushManager
            get() {
                return Holder.getInstance()
            }

        /**
         * 获取推送时携带的数据
         */
        @JvmStatic
        fun getPushData(data: Uri): PushBean? {
            // A missing parameter becomes -1 for numbers or an empty string for text. A numeric
            // parameter that is not a valid number throws inside apply, and the whole bean is
            // dropped for null.
            try {
                return PushBean().apply {
                    action = (data.getQueryParameter("action") ?: "-1").toInt()
                    content = data.getQueryParameter("content") ?: ""
                    msgId = data.getQueryParameter("msgId") ?: ""
                    push_title = data.getQueryParameter("push_title") ?: ""
                    push_content = data.getQueryParameter("push_content") ?: ""
                    custom_msg_type = (data.getQueryParameter("custom_msg_type") ?: "-1").toInt()
                    is_ring = (data.getQueryParameter("is_ring") ?: "-1").toInt()
                    is_vibrate = (data.getQueryParameter("is_vibrate") ?: "-1").toInt()
                    show_type = (data.getQueryParameter("show_type") ?: "-1").toInt()
                    login_require = (data.getQueryParameter("login_require") ?: "-1").toInt()
                    out_time = (data.getQueryParameter("out_time") ?: "-1").toLong()
                    invite_code = data.getQueryParameter("invite_code") ?: ""
                    scene_id = data.getQueryParameter("scene_id") ?: ""
                    sensor = data.getQueryParameter("sensor") ?: ""
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }

        }

        /**
         * 解析推送消息为本体消息
         * @param messageId messageId
         * @param content content
         * */
        @JvmStatic
        fun parsePushBean(messageId: String, content: String?): PushBean? {
            // Parses content under the inner_push source and replaces the bean's msgId with the id
            // given by the push channel; a null result from getData stays null.
            return PushBean.getData(content, "inner_push")?.apply { msgId = messageId }
        }
    }

    /**
     * Holds the single instance, which is created the first time Holder is touched, that is on the
     * first read of instance.
     */
    private object Holder {
        private val INSTANCE = YouthPushManager()

        fun getInstance(): YouthPushManager {
            return INSTANCE
        }
    }

    /**
     * 初始化 保证在 application里 调用
     */
    fun init() {
        // In any other process this returns before touching the SDK, so init called from the
        // Application in a secondary process does nothing.
        if (!ProcessUtils.isMainProcess()) {
            YouthLogger.d(PUSH_TAG, "非主进程,跳过初始化")
            return
        }

        YouthLogger.d(PUSH_TAG, "个推开始初始化")

        if (MyApp.isDebug()) {
            //当调用以下方法时，SDK 内部调试日志将被开启，相关信息可以通过Android Studio 的 LogCat 功能查看
            PushManager.getInstance().setDebugLogger(getContext()) {
                // SDK log lines are forwarded only in debug builds, and a null line is logged as
                // an empty string.
                YouthLogger.d(PUSH_TAG, it ?: "")
            }
        }

        PushManager.getInstance().initialize(MyApp.getAppContext())

        //本地消息开关未开启时关闭推送
        if (!PrefernceUtils.getBoolean(1, false)) {
            // If the stored preference under key 1 is false or missing, push is turned off right
            // after initialize. For configs with normal_version 0, stopPush still leaves it on.
            stopPush()
        }

        getOppoPermission()
    }

    /**
     * 开启 推送
     */
    fun resumePush() {
        getPushManager().turnOnPush(getContext())
    }

    /**
     * 关闭 Push
     */
    fun stopPush() {

        val config = AppConfigHelper.getConfig()
        // A config with normal_version 0 makes this a no-op, so push stays on even when init or
        // another caller asks to stop it.
        if (config.normal_version == 0) {
            Log.e("normal", "this is not a normal version")
            return
        }

        getPushManager().turnOffPush(getContext())
    }

    /**
     * push是否关闭
     */
    val isPushStopped: Boolean
        get() = !getPushManager().isPushTurnedOn(getContext())

    /**
     * 绑定了 别名和标签
     */
    fun bindAliasAndTag() {
        // Binding happens only once the agreement is accepted and both the user id and the SDK
        // client id are non-empty. An earlier call does nothing and binds nothing later by itself.
        if (!LauncherHelper.isPassUserAgreement()) {
            return
        }

        val userId = MyApp.getUser().userId
        val clientId = getPushManager().getClientid(MyApp.getAppContext())

        YouthLogger.d(PUSH_TAG, "userId:$userId  clientId:$clientId")
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(clientId)) {
            return
        }

        //绑定别名
        val sequence = "bindAlias-$userId-" + System.currentTimeMillis()
        // The sequence joins the user id with the current time in milliseconds, so each bind
        // request carries its own id, such as bindAlias-42-<millis>.
        getPushManager().bindAlias(getContext(), userId, sequence)

        val tags = Tag()
        //添加标签 ----- anroid_ + 版本号
        tags.name = "android_" + PackageUtils.getAppVersoin()
        val sequence1 = "setTag-" + tags.name + "-" + System.currentTimeMillis()
        // The single tag is the app version prefixed with android_, sent with its own timestamped
        // sequence. A failed client id upload below is only logged.
        getPushManager().setTag(getContext(), arrayOf(tags), sequence1)


        //绑定客户端id 回传给服务端
        ApiService.getInstance()
                .getuiCidBind(clientId)
                .subscribe({}, { YouthLogger.d(PUSH_TAG, "cidBind: " + it.message) })
    }


    /**
     * 消息送达到达回传
     *
     * @param messageId
     * @param messageTitle
     */
    fun toNotifyMessageReceive(messageId: String, messageTitle: String) {
        // Arrival is reported with type 4 and the inner_push source name, and then the badge may
        // grow by one for the current half-day.
        SensorsUtils.track(
                SensorPushMessageArriveParam(
                        4,
                        messageId,
                        messageTitle,
                        ContentLookFrom.getSensorName("inner_push")
                )
        )
        notificationUpdateBadge()
    }

    /**
     * 点击消息跳转时的处理
     *
     * @param intent intent
     */
    fun dealPushResponse(intent: Intent?) {
        if (intent == null) {
            return
        }
        try {
            // The payload is Base64 of UTF-8 text. A missing payload ends handling, and malformed
            // Base64 throws into the catch below.
            val data = intent.getStringExtra("payload")
            if (data == null) {
                return
            }
            val result = Base64.decode(data, Base64.DEFAULT)
            val pushData = String(result, Charsets.UTF_8)

            val taskId = intent.getStringExtra("gttask") ?: ""
            val actionId = intent.getStringExtra("gtaction") ?: ""

            // 自定义消息id格式：taskId + clientId + UID 的 MD5
            val clientId = getPushManager().getClientid(getContext())
            val bindStr = taskId + clientId + MyApp.getUser().userId
            val md5ForByte = EncryptUtils.getMD5ForByte(bindStr)
            // Signum 1 reads the digest bytes as an unsigned number printed in hex without leading
            // zeros. A digest starting with byte 0x0a therefore gives an id starting with a and
            // only 31 characters long.
            val messageId = BigInteger(1, md5ForByte).toString(16)

            YouthLogger.d(PUSH_TAG, "通知处理: taskId:" + taskId + " actionId:" + actionId + " clientId:" + clientId + " messageId:" + messageId + " pushData: " + pushData)
            if (actionId.isNotEmpty()) {
                // Feedback is sent only when the intent carries an action id. A non-numeric action
                // id throws from toInt and skips the rest, including the bean handoff.
                val bool = PushManager.getInstance().sendFeedbackMessage(getContext(), taskId, messageId, actionId.toInt())
                YouthLogger.d(PUSH_TAG, "上报离线通知: $messageId($bool)")
            }

            if (!TextUtils.isEmpty(pushData)) {
                // The decoded bean is handed to ThirdStartAppHelper on every non-empty payload,
                // but a click event is tracked only for taps that carried an action id.
                val postBean = PushBean.getData(pushData, "inner_push");
                ThirdStartAppHelper.getInstance().setPushBean(postBean)

                if (actionId.isNotEmpty()) {
                    SensorPushMessageClickNewParam(4, postBean.msg_id, postBean.push_title, ContentLookFrom.getSensorName("inner_push"), 1).track()
                }
            }
        } catch (e: Exception) {
            // Any failure is only printed and logged, so a bad intent never reaches the caller as
            // an exception.
            e.printStackTrace()
            YouthLogger.d(PUSH_TAG, "dealPushResponse -> error:" + e.message)
        }
    }


    //======================= badge 具体实现 =======================


    /**
     * 是否启用 Badge，由配置决定
     */
    private fun isEnableBadge(): Boolean {
        // Every public badge method checks this config switch first; when it is off, nothing is
        // stored or shown.
        return AppConfigHelper.isShowBadge()
    }


    /**
     * 清空Badge
     * 1、清空键值，2、Badge设置0
     */
    fun clearBadge() {
        if (!isEnableBadge()) {
            YouthLogger.d("YouthBadge", "clearBadge,Badge disable")
            return
        }

        YouthLogger.d("YouthBadge", "clearBadge")

        // The launcher badge is reset on the UI thread even when the stored count is already 0.
        // The stored count is zeroed, and a clear event with window type 2 tracked, only when it
        // was non-zero.
        YouthThreadUtils.runOnUiThread { BadgeUtil.resetBadgeNum(MyApp.getAppContext()) }
        val old = YouthSpUtils.pushBadgeNum.value
        if (old != 0) {
            YouthSpUtils.pushBadgeNum.value = 0
            SensorRedBadgeParam("2").track()
        }
    }

    /**
     * 安装超过6小时且距上次更新超过12小时时，为Badge 添加 1
     */
    fun addBadgeNumPeriod() {
        if (!isEnableBadge()) {
            YouthLogger.d("YouthBadge", "addBadgeNumPeriod Badge disable")
            return
        }

        // 6 * 60 * 60 * 1000 = 21,600,000 ms, so nothing is added within six hours of the stored
        // open time.
        if (System.currentTimeMillis() - SPKey.getOpenTime() < 6 * 60 * 60 * 1000) {
            YouthLogger.d("YouthBadge", "新用户安装6小时内不展示")
            return
        }

        YouthLogger.d("YouthBadge", "addBadgeNumPeriod")
        val timeStampNow = System.currentTimeMillis()
        // A null difference means no earlier update is stored and counts as due. Otherwise
        // anything under 43,200,000 ms (12 hours) skips this call.
        val mills = YouthSpUtils.pushBadgeModifyTime.differentMillisOrNull(timeStampNow)
        if (mills != null && mills < 12 * 60 * 60 * 1000) {
            YouthLogger.d("YouthBadge", "距离上次提示小于12小时,跳过本次更新")
            return
        }
        // The timestamp is saved before addBadgeNum, so on a device without badge support the
        // 12-hour window is still used up.
        YouthSpUtils.pushBadgeModifyTime.updateTimestamp()
        addBadgeNum()
    }

    /**
     * 每天，在通知栏中展示后更新
     * 1天2次，上下午各一次
     */
    fun notificationUpdateBadge() {
        if (!isEnableBadge()) {
            YouthLogger.d("YouthBadge", "notificationUpdateBadge:Badge disable")
            return
        }

        val dt = Date()
        // HH gives the hour 00–23 in the default time zone, so 11 falls in the morning slot and 12
        // in the afternoon slot. Each slot adds at most once a day, tracked by its own timestamp.
        val calendar = SimpleDateFormat("HH")
        val str = calendar.format(dt)
        val time = str.toInt()
        YouthLogger.d("YouthBadge", "notificationUpdateBadge time now is:$time")
        if (time < 12) {
            if (YouthSpUtils.pushBadgeNotificationMorningTime.isToday(false)) {
                YouthLogger.d("YouthBadge", "当天上午已经更新")
            } else {
                addBadgeNum()
                YouthSpUtils.pushBadgeNotificationMorningTime.updateTimestamp()
            }
        } else if (YouthSpUtils.pushBadgeNotificationEveningTime.isToday(false)) {
            YouthLogger.d("YouthBadge", "当天下午已经更新")
        } else {
            addBadgeNum()
            YouthSpUtils.pushBadgeNotificationEveningTime.updateTimestamp()
        }
    }

    /**
     * 为Badge 添加 1
     */
    private fun addBadgeNum() {
        if (isSupportBadge()) {
            // The count is saved first and read back, so the badge matches the stored value: a
            // stored 2 becomes 3 and the badge is set to 3, with a window type 1 event.
            // Unsupported devices keep the count unchanged.
            val pushBadgeNum: YouthSpContainer.YouthSpInt = YouthSpUtils.pushBadgeNum
            pushBadgeNum.value = pushBadgeNum.value + 1
            val badgeNum = pushBadgeNum.value
            YouthLogger.d("YouthBadge", "addBadgeNum:$badgeNum")
            YouthThreadUtils.runOnUiThread { BadgeUtil.setBadgeNum(MyApp.getAppContext(), badgeNum) }
            SensorRedBadgeParam("1").track()
        } else {
            YouthLogger.d("YouthBadge", "addBadgeNum device not support")
        }
    }

    /**
     * 华为、荣耀、EMUI/鸿蒙 及 vivo 支持 Badge
     */
    private fun isSupportBadge(): Boolean {
        // True when any of the brand or ROM checks matches; on every other device the stored count
        // never grows.
        return ChannelUtils.isBrandHuaWei() || ChannelUtils.isBrandHonor() || ChannelUtils.isEmuiOrOhosVersion() || YouthRomUtils.isVivo()
    }

    /**
     * OPPO 机型上仅记录日志
     */
    private fun getOppoPermission() {
        if (YouthRomUtils.isOppo()) {
            YouthLogger.d(PUSH_TAG, "getOppoPermission")
        }
    }

    /**
     * Badge event tracked under deskRedDotNotice; window_type is 1 when a count is added and 2
     * when a non-zero count is cleared.
     */
    open class SensorRedBadgeParam(var window_type: String? = null) : SensorBaseParam("deskRedDotNotice", "桌面红点通知") {}


}
