package cn.callerio.news.utils.appRating

import android.app.Activity
import cn.callerio.news.basic.utils.YouthPackageUtils

/**
 * 应用市场：好评引导时打开本应用在应用市场的详情页去评论
 */
object MarketUtils {

    fun openAppMarketComments(activity: Activity, packageName: String) =
        YouthPackageUtils.startApplicationMarket(activity, packageName)
}
