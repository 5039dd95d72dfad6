package cn.callerio.news.service.share.impl

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.ui.homearticle.listener.ArticleDetailsShareCallBack
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.window.impl.FullActivityLifecycleCallbacks
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.net.URL

/**
 * 微信分享。type：1 网页到朋友圈、2 网页给好友、6 图片给好友、8 图片到朋友圈。
 * 微信不再返回分享结果，用户从微信回到发起分享的页面即回调成功；微信没拉起时回调失败(调用方多改用一键分享)
 */
class WeixinImpl {

    /** 发起分享、回到应用的时间，用来判断是否真的分享了 */
    private var shareTime = 0L
    private var backTime = 0L

    fun share(activity: Activity?, type: Int, info: ShareInfo?, success: Runnable?, fail: Runnable?) {
        if (activity == null || info == null) {
            fail?.run()
            return
        }
        val api = WxApiHandler.getApi(activity)
        if (!api.isWXAppInstalled) {
            fail?.run()
            return
        }
        Schedulers.io().scheduleDirect {
            val image = loadBitmap(info.thumbs?.firstOrNull() ?: info.thumb)
            val message = if (isImage(type) && image != null) {
                WXMediaMessage(WXImageObject(image)).apply { thumbData = thumbData(image) }
            } else {
                WXMediaMessage(WXWebpageObject(info.share_url ?: info.url)).apply {
                    title = info.title
                    description = info.description
                    image?.let { thumbData = thumbData(it) }
                }
            }
            val req = SendMessageToWX.Req()
            req.transaction = "share" + System.currentTimeMillis()
            req.message = message
            req.scene = scene(type)
            RunUtils.runByMainThread(Runnable {
                shareTime = System.currentTimeMillis()
                ArticleDetailsShareCallBack.getInstance().shareRequestTime = shareTime
                if (api.sendReq(req)) {
                    waitBack(activity, success)
                } else {
                    fail?.run()
                }
            })
        }
    }

    /** 一键分享：不经过微信 SDK，直接把文字和链接发给微信的分享页 */
    fun shareOneKey(activity: Activity?, type: Int, info: ShareInfo?, callback: Runnable?) {
        if (activity == null || info == null) {
            return
        }
        val text = listOfNotNull(info.title, info.share_url ?: info.url).joinToString(" ")
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        intent.putExtra("Kdescription", text)
        val ui = if (scene(type) == SendMessageToWX.Req.WXSceneTimeline) "ShareToTimeLineUI" else "ShareImgUI"
        intent.component = ComponentName(WxApiHandler.WECHAT_PACKAGE, "com.tencent.mm.ui.tools.$ui")
        try {
            shareTime = System.currentTimeMillis()
            ArticleDetailsShareCallBack.getInstance().shareRequestTime = shareTime
            activity.startActivity(intent)
            waitBack(activity, callback)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showToast("请先安装微信")
        }
    }

    /** 上次分享后在微信里停留了足够时间，当作分享成功 */
    fun checkShareSuccess(): Boolean = backTime - shareTime >= MIN_SHARE_MILLIS

    /** 回到 [activity] 时记下时间并回调 [callback] */
    private fun waitBack(activity: Activity, callback: Runnable?) {
        val application = activity.application
        application.registerActivityLifecycleCallbacks(object : FullActivityLifecycleCallbacks() {
            private var paused = false

            override fun onActivityPaused(a: Activity) {
                if (a === activity) paused = true
            }

            override fun onActivityResumed(a: Activity) {
                if (a === activity && paused) {
                    application.unregisterActivityLifecycleCallbacks(this)
                    backTime = System.currentTimeMillis()
                    callback?.run()
                }
            }

            override fun onActivityDestroyed(a: Activity) {
                if (a === activity) application.unregisterActivityLifecycleCallbacks(this)
            }
        })
    }

    private fun isImage(type: Int) = type == 6 || type == 8

    private fun scene(type: Int) =
        if (type == 1 || type == 8) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession

    private fun loadBitmap(url: String?): Bitmap? {
        if (url.isNullOrEmpty()) return null
        return try {
            URL(url).openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
    }

    /** 微信缩略图：150px、不超过 32k */
    private fun thumbData(bitmap: Bitmap): ByteArray {
        val thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE * bitmap.height / maxOf(bitmap.width, 1), true)
        var quality = 90
        var bytes: ByteArray
        do {
            val out = ByteArrayOutputStream()
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, out)
            bytes = out.toByteArray()
            quality -= 20
        } while (bytes.size > WXMediaMessage.THUMB_LENGTH_LIMIT && quality > 0)
        return bytes
    }

    companion object {
        private const val THUMB_SIZE = 150
        private const val MIN_SHARE_MILLIS = 3000L
    }
}
