package cn.callerio.news.utils.appRating

import android.content.Context
import android.content.Intent
import android.net.Uri
import cn.callerio.news.utils.ToastUtils

/**
 * 应用市场：好评引导时打开本应用在应用市场的详情页去评论
 */
object MarketUtils {

    fun openAppMarketComments(context: Context, packageName: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showToast("未找到应用市场，请稍后再试~")
        }
    }
}
