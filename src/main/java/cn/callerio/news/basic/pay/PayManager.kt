package cn.callerio.news.basic.pay

import android.app.Activity
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.service.share.impl.WxApiHandler
import cn.callerio.news.utils.ToastUtils
import com.tencent.mm.opensdk.modelpay.PayReq

/**
 * 微信支付：网页给的支付参数([WechatPayModel] json)拉起微信支付；
 * 结果由微信回调页交给 [onPayResult]，再回给发起方
 */
object PayManager {

    fun interface PayCallback {
        fun onResult(isSuccess: Boolean)
    }

    private var pendingCallback: PayCallback? = null

    fun toWxPay(activity: Activity?, data: String?, callback: PayCallback?) {
        val model = YouthJsonUtils.fromJson(data, WechatPayModel::class.java)
        if (activity == null || model == null || model.appId.isEmpty() || model.prepayId.isEmpty()) {
            ToastUtils.showToast("支付配置异常~")
            callback?.onResult(false)
            return
        }
        val api = WxApiHandler.getApi(activity)
        if (!api.isWXAppInstalled) {
            ToastUtils.showToast("请先安装微信")
            callback?.onResult(false)
            return
        }
        val req = PayReq().apply {
            appId = model.appId
            partnerId = model.partnerId
            prepayId = model.prepayId
            nonceStr = model.nonceStr
            timeStamp = model.timeStamp
            packageValue = model.`package`.ifEmpty { "Sign=WXPay" }
            sign = model.sign
        }
        pendingCallback = callback
        if (!api.sendReq(req)) {
            pendingCallback = null
            callback?.onResult(false)
        }
    }

    /** 微信支付结果(errCode == 0 为成功) */
    fun onPayResult(errCode: Int) {
        val callback = pendingCallback
        pendingCallback = null
        callback?.onResult(errCode == 0)
    }
}
