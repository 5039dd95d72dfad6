/*
 * Opens a non-empty URL in any app handling ACTION_VIEW, as a new task; empty URLs are ignored.
 */
package cn.callerio.news.ui.third.game.xianwan

import android.content.Intent
import android.net.Uri

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.browserOpenUrl(url:String,activity: XianWanActivity) {
    if (url.isEmpty().not()){
        val intent =  Intent()
        intent.action = Intent.ACTION_VIEW
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.data =  Uri.parse(url)
        // Failures such as no matching app are only printed.
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
