package cn.callerio.news.model.login

import cn.callerio.news.MyApp
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.helper.RegisterUserHelper
import cn.callerio.news.model.UserInfo
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.share.config.ShareConstants
import cn.callerio.news.service.share.impl.WxApiHandler
import cn.callerio.news.ui.splash.helper.LauncherHelper
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.view.dialog.LogoutCancelDialog
import com.blankj.utilcode.util.ActivityUtils
import com.tencent.mm.opensdk.modelbase.BaseResp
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

    /** 微信授权的结果(WXEntryActivity 交来)：code 向服务端登录，保存用户、发出 [LoginEvent] 后回调等待中的 callback */
    fun onWxAuthResp(resp: SendAuth.Resp) {
        val callBack = pendingCallBack
        pendingCallBack = null
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> ApiService.instance.thirdLogin("", "login", "weixin", ShareConstants.getWxId(), resp.code.orEmpty(), 1)
                .compose(RxSchedulers.io_main())
                .youthSubscribe(success = {
                    val cancelId = it.items?.cancel_id
                    if (!cancelId.isNullOrEmpty()) { // 账号在注销冷静期：可撤销注销后重新登录
                        ActivityUtils.getTopActivity()?.let { page -> LogoutCancelDialog(page, cancelId).showLogOutDialog() }
                        callBack?.onFail(IllegalStateException("account in its cancel cooling-off period"))
                        return@youthSubscribe
                    }
                    UserUtil.setUserInfo(it.items)
                    RxStickyBus.getInstance().post(LoginEvent())
                    callBack?.onSuccess()
                }, fail = {
                    ToastUtils.showToast(it.message ?: "登录失败")
                    callBack?.onFail(it.throwable ?: IllegalStateException(it.message))
                })
            BaseResp.ErrCode.ERR_USER_CANCEL -> callBack?.onCancel()
            else -> callBack?.onFail(IllegalStateException("wx auth failed: ${resp.errCode} ${resp.errStr}"))
        }
    }

    /** 退出登录：通知服务端结束会话，去掉本地用户的微信身份(保留设备注册的 uid；仍同意隐私协议时重新注册拿新会话)，通知各页面 */
    fun logout() {
        pendingCallBack = null
        ApiService.instance.logout("weixin").compose(RxSchedulers.io_main())
            .youthSubscribe(finish = {
                if (LauncherHelper.isPassUserAgreement()) RegisterUserHelper.httpRegisterUser().subscribe({}, {})
            })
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
