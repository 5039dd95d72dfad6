package cn.callerio.news.service.share.impl

import android.app.Activity
import android.content.Context
import cn.callerio.news.service.share.config.ShareConstants
import cn.callerio.news.utils.PackageUtils
import cn.callerio.news.utils.ToastUtils
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信开放平台 api：注册 appId、判断微信(或其它应用)是否安装、打开微信
 */
object WxApiHandler {

    /** 微信包名 */
    const val WECHAT_PACKAGE = "com.tencent.mm"

    /** 注册了分享/登录 appId 的 api */
    fun getApi(context: Context): IWXAPI {
        val api = WXAPIFactory.createWXAPI(context.applicationContext, ShareConstants.getWxId(), true)
        api.registerApp(ShareConstants.getWxId())
        return api
    }

    /** 包名为 [packageName] 的应用是否安装（[PackageUtils.appIsInstall]；[context] 不再需要，留给现有调用） */
    @JvmStatic
    fun appIsInstall(context: Context, packageName: String?): Boolean = PackageUtils.appIsInstall(packageName)

    /** 打开微信，未安装时提示 */
    fun openWechat(activity: Activity?) {
        activity ?: return
        val api = getApi(activity)
        if (!api.isWXAppInstalled || !api.openWXApp()) {
            ToastUtils.showToast("请先安装微信")
        }
    }
}
