package cn.callerio.news.helper

import android.content.Context
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.service.share.impl.WxApiHandler
import cn.callerio.news.utils.ToastUtils
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth

/**
 * 提现绑定微信：向微信发起授权，授权得到的 code 交给服务端绑定（提现页、H5 的 bindWechat）。
 * 未安装微信或请求没有发出时回调 null
 */
class ExchangeHelper {

    fun interface OnWxCodeListener {
        fun onCode(code: Any?)
    }

    private var context: Context? = null

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun bindWx(listener: OnWxCodeListener) {
        val appContext = context ?: return listener.onCode(null)
        val api = WxApiHandler.getApi(appContext)
        if (!api.isWXAppInstalled) {
            ToastUtils.showToast("请先安装微信")
            listener.onCode(null)
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "bind_${System.currentTimeMillis()}"
        pendingListener = listener
        if (!api.sendReq(req)) {
            pendingListener = null
            listener.onCode(null)
        } else {
            YouthLogger.d("ExchangeHelper", "wx bind auth requested")
        }
    }

    companion object {
        private var pendingListener: OnWxCodeListener? = null

        /** 绑定授权的结果(WXEntryActivity 交来)：成功时回调 code，否则 null */
        @JvmStatic
        fun onWxAuthResp(resp: SendAuth.Resp) {
            val listener = pendingListener
            pendingListener = null
            listener?.onCode(if (resp.errCode == BaseResp.ErrCode.ERR_OK) resp.code else null)
        }
    }
}
