/*
 * Launches the app with the given non-empty package name via PackageUtils; an empty name does
 * nothing.
 */
package cn.callerio.news.ui.third.game.xianwan

import cn.callerio.news.utils.PackageUtils

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.openAppCallback(packageName: String,activity:XianWanActivity) {
    if (packageName.isEmpty().not()){
        PackageUtils.launchApp(activity,packageName,"")
    }
}
