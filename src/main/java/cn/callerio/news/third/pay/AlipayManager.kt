/*
 * Checks for the Alipay app by the package name in remote config, and if it is missing, shows a
 * download dialog carrying the caller's source type and listener.
 */
package cn.callerio.news.third.pay

import android.app.Activity

import cn.callerio.news.ui.redwithdraw.manager.AlipayDownloadData
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.PackageUtils

fun bindAlipay(
    activity: Activity,
    run: (String) -> Unit,
    error: (() -> Unit)? = null
) {

}

fun checkDownLoadAlipay(
    activity: Activity,
    sourceType: String? = null,
    listener: (() -> Unit)?
): Boolean {
    if (!isInstallAlipay()) {
        AlipayDownloadDialog.create(activity).apply {
            this.sourceType = sourceType
            this.rewardTaskInstalledListener = listener
            showDialog()
        }
        // False tells the caller to stop, since the dialog is already showing.
        return false
    }
    return true
}


fun isInstallAlipay(): Boolean {
    // When alipay_config is null, a default AlipayDownloadData supplies the package name.
    val alipayData: AlipayDownloadData = AppConfigHelper.getConfig().alipay_config ?: AlipayDownloadData()
    return PackageUtils.appIsInstall(alipayData.package_name)
}
