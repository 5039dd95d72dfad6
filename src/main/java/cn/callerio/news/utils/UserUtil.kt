package cn.callerio.news.utils

import android.app.Activity
import cn.callerio.news.MyApp
import cn.callerio.news.basic.storage.YouthSpContainer
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.basic.utils.YouthAppUtils
import cn.callerio.news.model.UserInfo
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.ui.homearticle.helper.LoginDialogHelper
import cn.callerio.news.utils.sputils.YouthSpUtils

/**
 * 当前用户：保存与读取用户信息(本地持久化)、登录检查
 */
object UserUtil {

    /** 用户信息的持久化 */
    private object UserStorage : YouthSpContainer("youth_user_sp") {
        val userInfo = YouthSpStringNullable("user_info")
    }

    @Volatile
    private var cachedUser: UserInfo? = null

    /** 当前用户；没有保存过时为空的 UserInfo */
    @JvmStatic
    fun getUser(): UserInfo {
        cachedUser?.let { return it }
        val user = YouthJsonUtils.fromJson(UserStorage.userInfo.value, UserInfo::class.java) ?: UserInfo()
        cachedUser = user
        return user
    }

    /** 同 [getUser] */
    @get:JvmName("currentUser")
    val user: UserInfo
        get() = getUser()

    /** 保存用户信息(注册、登录、刷新用户信息后调用) */
    @JvmStatic
    fun setUserInfo(userInfo: UserInfo?) {
        userInfo ?: return
        cachedUser = userInfo
        UserStorage.userInfo.value = YouthJsonUtils.toJson(userInfo)
    }

    /** 是否已登录 */
    @JvmStatic
    fun isLogin(): Boolean = MyApp.isLogin()

    /** [uid] 是否是当前用户 */
    @JvmStatic
    fun isSelf(uid: String?): Boolean {
        if (uid.isNullOrEmpty()) return false
        return uid == getUser().userId
    }

    /** 是否是新手用户 */
    @JvmStatic
    fun isNewMember(): Boolean = getUser().isNewcomer

    /** 服务端下发了真实渠道时更新用户的渠道 */
    @JvmStatic
    fun restChannel(channel: String?) {
        if (channel.isNullOrEmpty()) return
        val user = getUser()
        user.app_channel = channel
        setUserInfo(user)
    }

    /** 清除用户信息和应用的本地存储(注销账号后调用)；调试开关和设备标识保留 */
    @JvmStatic
    fun clearAppData() {
        cachedUser = null
        UserStorage.loadRepository().clearAll()
        YouthSpUtils.loadRepository().clearAll()
    }

    /** 已登录直接执行 [block]，否则在当前页面弹出登录，登录成功后执行 */
    @JvmStatic
    fun checkIsLogin(block: () -> Unit) {
        if (isLogin()) {
            block()
            return
        }
        LoginDialogHelper.showLoginDialog(YouthAppUtils.getTopActivity(), object : AbLoginCallBack() {
            override fun onSuccess() {
                block()
            }
        })
    }

    /**
     * 已登录直接执行 [block]；否则弹出登录，登录成功后进入任务中心并执行 [block]
     */
    @JvmStatic
    fun checkLoginDialogGoTaskCenter(activity: Activity?, block: () -> Unit, sceneId: String? = "", loginPosition: String? = "") {
        if (isLogin()) {
            block()
            return
        }
        LoginDialogHelper.showLoginDialog(activity, object : AbLoginCallBack() {
            override fun onSuccess() {
                activity?.let { NavHelper.gotoTaskCenter(it) }
                block()
            }
        }, sceneId, loginPosition)
    }
}
