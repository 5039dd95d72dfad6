package cn.callerio.news.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import cn.callerio.news.helper.ExchangeHelper
import cn.callerio.news.model.ZqModel
import cn.callerio.news.service.share.impl.WxApiHandler
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/**
 * 微信回到应用的页面：授权的结果交给等待它的一方(state 以 bind_ 开头为 [ExchangeHelper] 的绑定，否则为登录)，处理完即关闭
 */
open class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WxApiHandler.getApi(this).handleIntent(intent, this)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        WxApiHandler.getApi(this).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        if (resp !is SendAuth.Resp) return
        if (resp.state.orEmpty().startsWith("bind_")) {
            ExchangeHelper.onWxAuthResp(resp)
        } else {
            ZqModel.getLoginModel().onWxAuthResp(resp)
        }
    }
}
