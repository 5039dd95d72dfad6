package cn.callerio.news.model.login

import cn.callerio.news.MyApp
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.model.UserInfo
import cn.callerio.news.service.share.impl.WxApiHandler
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import com.tencent.mm.opensdk.modelmsg.SendAuth

/**
 * 登录：微信授权登录、退出登录、更新本地用户信息。
 * 微信授权的结果由微信回到应用(wxapi.WXEntryActivity)，拿到 code 后向服务端登录，再回调 [wxLogin] 传入的 callback。
 */
class LoginModel {

    /** 等待微信授权结果的回调 */
    private var pendingCallBack: AbLoginCallBack? = null

    /**
     * 微信登录；已登录时直接成功
     *
     * @param sceneId       登录场景(统计)
     * @param loginPosition 登录入口(统计)
     * @param isBind        已登录用户绑定微信
     */
    @JvmOverloads
    fun wxLogin(callBack: AbLoginCallBack?, sceneId: String? = "", loginPosition: String? = "", isBind: Boolean = false) {
        if (MyApp.isLogin() && !isBind) {
            callBack?.onSuccess()
            return
        }
        val api = WxApiHandler.getApi(MyApp.getAppContext())
        if (!api.isWXAppInstalled) {
            ToastUtils.showToast("请先安装微信")
            callBack?.onFail(IllegalStateException("WeChat is not installed"))
            return
        }
        pendingCallBack = callBack
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "login_${sceneId.orEmpty()}_${loginPosition.orEmpty()}_${System.currentTimeMillis()}"
        if (!api.sendReq(req)) {
            pendingCallBack = null
            callBack?.onFail(IllegalStateException("WeChat auth request not sent"))
        } else {
            YouthLogger.d(TAG, "wx auth requested, scene=$sceneId position=$loginPosition")
        }
    }

    /** 退出登录：去掉本地用户的微信身份(保留设备注册的 uid)，通知各页面 */
    fun logout() {
        pendingCallBack = null
        val user = UserUtil.getUser()
        user.unionid = null
        UserUtil.setUserInfo(user)
        RxStickyBus.getInstance().post(LoginOutEvent())
    }

    /** 保存修改后的用户信息 */
    fun updateUser(user: UserInfo?) {
        UserUtil.setUserInfo(user)
    }

    /** 页面销毁：不再回调等待中的登录 */
    fun onDetach() {
        pendingCallBack = null
    }

    companion object {
        private const val TAG = "LoginModel"
    }
}
