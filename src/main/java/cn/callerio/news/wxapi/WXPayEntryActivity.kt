package cn.callerio.news.wxapi

import cn.callerio.news.basic.pay.PayManager
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp

/**
 * 微信支付回到应用的页面：支付结果交给 [PayManager]
 */
class WXPayEntryActivity : WXEntryActivity() {

    override fun onResp(resp: BaseResp?) {
        if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayManager.onPayResult(resp.errCode)
        }
    }
}
