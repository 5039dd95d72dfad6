package cn.callerio.news.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import cn.callerio.news.service.share.impl.WxApiHandler

/**
 * 分享工具：朋友圈分享频率控制、多图分享到朋友圈
 */
object ShareUtils {

    /** 各渠道发起分享的时间 */
    private val shareTimes = HashMap<Int, MutableList<Long>>()

    /**
     * 朋友圈分享频率控制：[interval] 秒内渠道 [type] 已发起 [times] 次分享时回调 [fail]（调用方可改为分享给好友），
     * 否则记下这次分享，生成分享标识回调 [success]
     *
     * @param shareType 服务端下发的分享方式配置
     * @param articleId 分享的文章
     */
    @JvmStatic
    fun shareControl(
        times: Int,
        shareType: Int,
        interval: Int,
        articleId: String?,
        type: Int,
        success: (Int) -> Unit,
        fail: () -> Unit
    ) {
        val now = System.currentTimeMillis()
        val recent = shareTimes.getOrPut(type) { ArrayList() }
        recent.removeAll { now - it >= interval * 1000L }
        if (times > 0 && recent.size >= times) {
            fail()
            return
        }
        recent.add(now)
        success((now / 1000).toInt())
    }

    /** 多图带文字分享到微信朋友圈 */
    @JvmStatic
    fun shareToTimeLineUI(activity: Activity?, text: String?, uris: ArrayList<Uri>) {
        activity ?: return
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
        intent.component = ComponentName(WxApiHandler.WECHAT_PACKAGE, "com.tencent.mm.ui.tools.ShareToTimeLineUI")
        intent.type = "image/*"
        intent.putExtra("Kdescription", text)
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showToast("请先安装微信")
        }
    }
}
