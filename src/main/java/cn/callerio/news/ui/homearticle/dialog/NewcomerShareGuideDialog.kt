/*
 * Shows a dialog that urges a new user to share an article to WeChat, with a two-colour title,
 * three remote images and two rotating halos. All content and both button listeners are set up in
 * the constructor. Each button sends an analytics click event before acting. The negative button
 * opens the invite-friends step and closes the dialog. The positive button starts a WeChat share
 * and leaves the dialog open until the share callback closes it. A pop-window analytics event is
 * sent each time the window attaches.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.view.View

import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.databinding.DialogNewcomerShareGuideV2Binding
import cn.callerio.news.model.Article
import cn.callerio.news.model.share.ShareCallBack
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.ui.homearticle.helper.NewcomerGuideHelper
import cn.callerio.news.ui.homearticle.listener.ArticleDetailsShareCallBack
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.ShareManager
import cn.callerio.news.utils.UiUtil

import com.blankj.utilcode.util.SpanUtils

/**
 * 新人分享引导 dialog
 */
class NewcomerShareGuideDialog(activity: Activity, private val article: Article) :
    HomeBaseDialog(activity) {
    /**
     * Inflated on first access, which happens in init through initDialog, so the view tree exists
     * before anything else in init touches it.
     */
    private val binding: DialogNewcomerShareGuideV2Binding by lazy { DialogNewcomerShareGuideV2Binding.inflate(layoutInflater) }

    init {
        initDialog(binding.root)
        window?.setBackgroundDrawableResource(R.drawable.ic_newcomer_article_dialog_bg)
        // setForegroundColor applies to the segment appended just before it, so only the two
        // reward phrases are coloured and the rest keeps the layout colour.
        SpanUtils.with(binding.tvTitle)
            .append("提现特权限时发放，分享得\r\n")
            .append("现金奖励").setForegroundColor(UiUtil.getColor(R.color.color_FFCD72))
            .append(" + ")
            .append("微信打款").setForegroundColor(UiUtil.getColor(R.color.color_03B751))
            .create()

        // getShareGuide() is looked up again for each image, and a null guide passes a null URL
        // together with the transparent placeholder.
        ImageLoaderHelper.get().load(
            binding.ivRedpackFirst,
            NewcomerGuideHelper.getShareGuide()?.redpack_img,
            R.drawable.transparent_bg
        )

        ImageLoaderHelper.get().load(
            binding.ivRedpackSecond,
            NewcomerGuideHelper.getShareGuide()?.extract_img,
            R.drawable.transparent_bg
        )

        ImageLoaderHelper.get().load(
            binding.ivLabel,
            NewcomerGuideHelper.getShareGuide()?.label_img,
            R.drawable.transparent_bg
        )

        AnimUtils.rotationAnimated(binding.ivHaloFirst)
        AnimUtils.rotationAnimated(binding.ivHaloSecond)
        // Tracking runs before showInviteFriends and dismiss, so the click event is recorded even
        // though the dialog closes right after.
        binding.btnNegative.setOnClickListener { v: View? ->
            sensorNegativeClick()
            NewcomerGuideHelper.showInviteFriends(activity, article)
            dismiss()
        }
        binding.btnPositive.setOnClickListener { v: View? ->
            sensorPositiveClick()
            doShareWeChat()
        }
    }

    /**
     * 微信分享
     */
    private fun doShareWeChat() {
        // The callback closes the dialog only when the share reaches onSharePreOk, so a share that
        // never gets there leaves the dialog on screen.
        val shareInfo = ShareInfo(
            article, "", 0, 4, "wx",
            object : ShareCallBack {
                override fun onSharePreOk() {
                    // 关闭弹窗 开始分享流程
                    NewcomerGuideHelper.shareGuideShowed = true
                    // shareGuideShowed is set before the finish step opens, so that step and any
                    // later check see the guide as already shown.
                    NewcomerGuideHelper.showShareFinish(activity, article)
                    dismiss()
                }
            }
        )

        // The same shareInfo goes to share and to the ArticleDetailsShareCallBack singleton
        // through setShareBean. The Runnable calls shareOneKey with the same activity, number and
        // info and a null callback, and share decides whether and when that runs.
        ShareManager.getWeChat().share(
            activity,
            2,
            shareInfo,
            ArticleDetailsShareCallBack.getInstance().setShareBean(shareInfo),
            Runnable {
                ShareManager.getWeChat().shareOneKey(
                    activity,
                    2,
                    shareInfo,
                    null
                )
            }
        )
    }

    /**
     * Tracking here rather than in init means the event fires only once the dialog is actually
     * attached, and again on each re-attach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        sensorPopShow()
    }

    private fun sensorPopShow() {
        // getTodayShareReward()?.day.toString() yields the string "null" when there is no reward,
        // so the event still sends a non-null value.
        val bean =
            SensorPopWindowParam(
                null,
                "new_user_share_guide_pop",
                "新人分享引导弹窗",
                null,
                null,
                NewcomerGuideHelper.getTodayShareReward()?.day.toString()
            )
        SensorsUtils.track(bean)
    }

    private fun sensorNegativeClick() {
        val bean = SensorElementClickParam(
            "new_user_share_guide_pop",
            "share_waiver_withdraw",
            "放弃提现",
            NewcomerGuideHelper.getTodayShareReward()?.day.toString()
        )
        SensorsUtils.track(bean)
    }

    private fun sensorPositiveClick() {
        val bean = SensorElementClickParam(
            "new_user_share_guide_pop",
            "share_receive_coins",
            "分享领取特权",
            NewcomerGuideHelper.getTodayShareReward()?.day.toString()
        )
        SensorsUtils.track(bean)
    }

    companion object {
        @JvmStatic
        fun showDialog(activity: Activity, article: Article) {
            NewcomerShareGuideDialog(activity, article).show()
        }
    }
}
