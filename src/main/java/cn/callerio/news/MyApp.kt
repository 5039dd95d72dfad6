package cn.callerio.news

import android.app.Application
import android.content.Context
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.model.UserInfo
import cn.callerio.news.ui.splash.helper.LauncherHelper
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.utils.sputils.DebugSpUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import com.blankj.utilcode.util.Utils

/**
 * 应用入口。用户同意隐私政策之前不初始化任何三方 SDK：
 * 首次启动由 SplashActivity 在用户同意后初始化，之后的启动在这里直接初始化。
 */
class MyApp : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        BaseApplication.application = this
        BaseApplication.innerApplication = this
        // utilcode: 应用 Context 与页面栈(ActivityUtils)，设置项存储也依赖它
        Utils.init(this)
        // 友盟预初始化不采集个人信息，同意隐私政策之前就可以做
        LauncherHelper.preInitUmengService()
        // 已同意过隐私政策：直接初始化；未同意时 delayInit(true) 什么也不做
        if (LauncherHelper.isPassUserAgreement()) {
            LauncherHelper.delayInit(true)
        }
    }

    companion object {
        /** 默认渠道，服务端没有下发渠道时使用 */
        private const val DEFAULT_CHANNEL = "c1001"

        /**
         * 为 false 时，下一次从后台回到前台不检查开屏广告
         * (例如浏览任务跳到外部应用，回来时不应被开屏广告打断)
         */
        @JvmField
        var isCheckSplashAd = true

        @JvmStatic
        fun getAppContext(): Application = BaseApplication.getApplication()

        /** 同 [getAppContext] */
        val appContext: Context
            @JvmName("appContextProperty") get() = getAppContext()

        /** 当前用户(设备注册后有 uid)；没有时为空的 UserInfo */
        @JvmStatic
        fun getUser(): UserInfo = UserUtil.getUser()

        /** 同 [getUser] */
        @JvmStatic
        fun getUser_2(): UserInfo = UserUtil.getUser()

        /** 同 [getUser] */
        val user: UserInfo
            @JvmName("userProperty") get() = getUser()

        /** 同 [getUser] */
        val user_2: UserInfo
            @JvmName("user2Property") get() = getUser()

        /** 已登录：设备已注册(有 uid)并绑定了微信(有 unionid) */
        @JvmStatic
        fun isLogin(): Boolean {
            val current = getUser()
            return !current.userId.isNullOrEmpty() && !current.unionid.isNullOrEmpty()
        }

        /** 渠道：服务端下发的用户渠道，没有时为默认渠道 */
        @JvmStatic
        fun getChannel(): String {
            val channel = getUser().app_channel
            return if (channel.isNullOrEmpty()) DEFAULT_CHANNEL else channel
        }

        /** 调试包，或打开了调试开关 */
        @JvmStatic
        fun isDebug(): Boolean = BuildConfig.DEBUG || DebugSpUtils.DEBUG_SWITCH.value

        /** 红包版(新版任务中心)用户：设备注册时服务端标记的新用户 */
        @JvmStatic
        fun isRedPacket(): Boolean = YouthSpUtils.IS_RED_PACKET_VERSION.value
    }
}
