package cn.callerio.news.testing

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import org.robolectric.Shadows.shadowOf
import stubserver.app.WeChatAuth

/**
 * Stand-in for the WeChat app on the host (tests and StartScreen play its part): WeChat looks installed, and a request
 * the app sent to WeChat is answered the way WeChat returns to the app, into its wxapi pages. A sign-in gives a code of
 * WeChat's sign-in service (stubserver.app.WeChatAuth); a payment is never paid (ok → failed, else cancelled).
 */
object WeChatStandIn {
    private const val WECHAT = "com.tencent.mm"

    /** Installs the WeChat package with the signature the WeChat SDK checks. */
    fun install(context: Context) {
        val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE")
        signature.isAccessible = true
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = WECHAT
            applicationInfo = ApplicationInfo().apply { packageName = WECHAT }
            signatures = arrayOf(Signature(signature.get(null) as String))
        })
    }

    fun isRequest(intent: Any?): Boolean = (intent as? Intent)?.component?.packageName == WECHAT

    /** Answers [request]: the user agrees ([ok], as WeChat account [account]; [code] replaces WeChat's code) or cancels. */
    fun answer(context: Context, request: Intent, ok: Boolean, account: String = "demo-wechat", code: String? = null) {
        val extras = request.extras ?: Bundle()
        val bundle = Bundle()
        val page = when (extras.getInt("_wxapi_command_type")) {
            ConstantsAPI.COMMAND_SENDAUTH -> SendAuth.Req(extras).let { req ->
                SendAuth.Resp().apply {
                    errCode = if (ok) ErrCode.ERR_OK else ErrCode.ERR_USER_CANCEL
                    this.code = if (ok) code ?: WeChatAuth.grant(account) else null
                    state = req.state
                    transaction = req.transaction
                }.toBundle(bundle)
                ".wxapi.WXEntryActivity"
            }
            ConstantsAPI.COMMAND_PAY_BY_WX -> PayReq().apply { fromBundle(extras) }.let { req ->
                PayResp().apply {
                    errCode = if (ok) ErrCode.ERR_COMM else ErrCode.ERR_USER_CANCEL
                    prepayId = req.prepayId
                    transaction = req.transaction
                }.toBundle(bundle)
                ".wxapi.WXPayEntryActivity"
            }
            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> return // WeChat answers no share: the user is just back in the app
            else -> return println("!! WeChat does not answer this request")
        }
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(context, MMessageActV2.Args().apply {
            targetPkgName = context.packageName
            targetClassName = context.packageName + page
            content = "weixin://sendresp"
            this.bundle = bundle
        })
    }
}
