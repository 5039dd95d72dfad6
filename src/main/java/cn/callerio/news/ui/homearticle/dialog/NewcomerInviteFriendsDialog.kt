/*
 * Shows a newcomer popup inviting the user to share an article to WeChat, titled with reward
 * amounts from NewcomerGuideHelper's invite-friends config. Tapping the positive button records a
 * click event and starts a WeChat share. When the share callback reports success, the share guide
 * is marked as shown and a share reward of type 3 is requested. On reward success,
 * NewcomerGuideHelper shows the follow-up share-extract popup and this dialog closes; on error the
 * dialog just closes. The display event and the click event both carry today's share reward day as
 * gold_num.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.databinding.DialogNewcomerInviteFriendsBinding
import cn.callerio.news.model.Article
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.NavDialogInfo
import cn.callerio.news.model.share.ShareCallBack
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.ui.homearticle.helper.NewcomerGuideHelper
import cn.callerio.news.ui.homearticle.listener.ArticleDetailsShareCallBack
import cn.callerio.news.utils.ShareManager
import cn.callerio.news.utils.UiUtil
import com.blankj.utilcode.util.SpanUtils

class NewcomerInviteFriendsDialog(
        activity: Activity,
        private val article: Article
) : HomeBaseDialog(activity) {

    private val binding by lazy { DialogNewcomerInviteFriendsBinding.inflate(layoutInflater) }

    init {
        initDialog(binding.root)
        // The title is styled only when an invite-friends config exists. invite_score money is
        // printed with no decimals and score money with one, so a converted 0.3 shows as 0 and 0.3
        // respectively.
        NewcomerGuideHelper.getInviteFriends()?.let { inviteFriends ->
            val isSpan = SpanUtils.with(binding.tvTitle)
                    .append("邀请好友，奖励${"%.0f".format(NewcomerGuideHelper.scoreToMoney(inviteFriends.invite_score))}元 ")
                    .appendImage(UiUtil.getDrawable(R.drawable.ic_newcomer_invite_friends_label_1), 2)
                    .append(" +${"%.1f".format(NewcomerGuideHelper.scoreToMoney(inviteFriends.score))}元 ")
                    .appendImage(UiUtil.getDrawable(R.drawable.ic_newcomer_invite_friends_label_2), 2)
                    .append(" 微信打款")
            // create applies the built text to tvTitle, the view given to SpanUtils.with; the
            // returned value is not used.
            isSpan.create()
        }
        // The config is read again here, so without one the loader gets a null image URL.
        ImageLoaderHelper.get().load(binding.ivLocationGuide, NewcomerGuideHelper.getInviteFriends()?.guide_img)
        binding.btnPositive.setOnClickListener {
            sensorClick()
            doShareWeChat()
        }
        binding.ivClose.setOnClickListener { dismiss() }
    }

    private fun doShareWeChat() {
        // Only a successful share is handled; the reward request and the follow-up popup both hang
        // off onShareOk.
        val shareInfo = ShareInfo(article, "", 0, 4, "wx", object : ShareCallBack {
            override fun onShareOk(shareInfo: ShareInfo, response: BaseResponseModel<NavDialogInfo>) {
                NewcomerGuideHelper.shareGuideShowed = true
                showShareExtract()
            }
        })
        // getInstance returns a shared callback, and setShareBean attaches this share to it before
        // it is passed on.
        val callback = ArticleDetailsShareCallBack.getInstance()
                .setShareBean(shareInfo)
        // The trailing lambda hands the same ShareInfo to shareOneKey with a null callback instead
        // of the ArticleDetailsShareCallBack instance.
        ShareManager.getWeChat()
                .share(activity, 2, shareInfo, callback) {
                    ShareManager.getWeChat().shareOneKey(activity, 2, shareInfo, null)
                }
    }

    private fun showShareExtract() {
        // Both branches dismiss, but on success only after the next popup is asked to show, so
        // that popup is requested while this one is still up.
        NewcomerGuideHelper.requestShareReward(
                type = 3,
                nextBlock = {
                    NewcomerGuideHelper.showShareExtract(activity)
                    dismiss()
                },
                errorBlock = { dismiss() })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        sensorPopShow()
    }

    private fun sensorPopShow() {
        val todayShareReward = NewcomerGuideHelper.getTodayShareReward()
        SensorsUtils.track(SensorPopWindowParam(
                pop_id = "new_user_invite_friend_pop",
                pop_name = "新人邀请好友弹窗",
                gold_num = "${todayShareReward?.day}",
        ))
    }

    private fun sensorClick() {
        // The same reward lookup as the display event, so the click is tagged with the same day
        // value.
        val todayShareReward = NewcomerGuideHelper.getTodayShareReward()
        SensorsUtils.track(SensorElementClickParam(
                page_id = "new_user_invite_friend_pop",
                element_id = "send_invite",
                element_name = "分享并发起打款",
                gold_num = "${todayShareReward?.day}",
        ))
    }
}
