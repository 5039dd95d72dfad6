/*
 * Shows a sign-in dialog that asks the user to share an article for a red packet, and runs the
 * given runnable once a share succeeds. convertShare fills the text and wires a refresh control
 * that picks a random article and rebinds the confirm button to share it. shareArticle hands a
 * ShareInfo to the WeChat share manager. Its success callback dismisses the dialog, records the
 * share and runs the runnable.
 */
package cn.callerio.news.ui.taskcenter.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle

import androidx.core.text.HtmlCompat

import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.YouthSpan
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.getDp2px
import cn.callerio.news.databinding.DialogTaskCenterSignNeedShareBinding
import cn.callerio.news.model.Article
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.NavDialogInfo
import cn.callerio.news.model.share.IShareCallBack
import cn.callerio.news.model.taskcenter.ShareConfig
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.service.point.sensors.bean.content.SensorShareParam
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.ui.homearticle.dialog.HomeBaseDialog
import cn.callerio.news.ui.homearticle.listener.ArticleDetailsShareCallBack
import cn.callerio.news.utils.ShareManager

class TaskCenterSignNeedShareDialog(context: Context, val shareConfig: ShareConfig, val runnable: Runnable) : HomeBaseDialog(context) {

    private val binding by lazy {
        DialogTaskCenterSignNeedShareBinding.inflate(layoutInflater)
    }

    /**
     * Plain-text copy of the confirm label, which is itself a styled span. It is passed as the
     * tracking title.
     */
    private var btnText: String? = null

    override fun isSingleIns(): Boolean {
        return true
    }

    override fun getActivity(): Activity {
        return mActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initDialog(binding.root)

        convertShare(binding)

    }

    private fun convertShare(binding: DialogTaskCenterSignNeedShareBinding) {
        binding.tvTitle.text = HtmlCompat.fromHtml(shareConfig.title, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.tvDesc.text = HtmlCompat.fromHtml(shareConfig.desc, HtmlCompat.FROM_HTML_MODE_LEGACY)

        btnText = "立即分享领${shareConfig.red_packet}元红包"
        // Only the amount, placed between the two other spans, is bold, 22 dp and in the brighter
        // color.
        binding.btnConfirm.text = YouthSpanString().append(YouthSpan.with("立即分享领").textColor(YouthResUtils.getColor(R.color.color_fef7db)))
                .append(YouthSpan.with(shareConfig.red_packet.toString()).typeface(Typeface.BOLD).textSize(getDp2px(22f)).textColor(YouthResUtils.getColor(R.color.color_ffec93)))
                .append(YouthSpan.with("元红包").textColor(YouthResUtils.getColor(R.color.color_fef7db)))

        // each tap shows another random article from the share config
        binding.refreshGroup.setOnClickListener {
            // random() throws on an empty collection, so the config's list must hold at least one
            // article.
            val article = shareConfig.list.random()
            ImageLoaderHelper.get().load(binding.cover, article.getThumbUrl())
            binding.title.text = article.title
            binding.desc.text = YouthSpanString()
                    .append("${article.share_num}转发  已发")
                    .append(YouthSpan.with(article.money.toString()).textColor(YouthResUtils.getColor(R.color.color_fc4245)))
                    .append("元")

            // Reassigned on every refresh, so the button shares the article currently shown and
            // not the first one picked.
            binding.btnConfirm.setOnClickListener {
                shareArticle(article)
                track("new_user_red_open_button", btnText ?: "")
            }
        }
        // Runs the refresh once so an article is shown and the confirm button has a listener
        // before the first tap.
        binding.refreshGroup.callOnClick()

        binding.ivClose.setOnClickListener {
            track("new_user_red_close_button", "弹窗关闭")
            dismiss()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Recorded each time the dialog is attached to a window.
        SensorsUtils.track(SensorPopWindowParam(null, "new_user_sign_share_pop", "签到分享弹窗", null, "任务"))
    }

    private fun shareArticle(article: Article) {
        // Changes the article object held in the config's list, so the scene id stays on it for
        // later picks.
        article.scene_id = "task_feed"
        val shareInfo = ShareInfo(article, "sign_share_pop", 0, 4, "pyq", null)
        val callBack = ArticleDetailsShareCallBack.getInstance().setShareBean(shareInfo)

        shareInfo.callBack = object : IShareCallBack {

            // Dismisses before running the runnable. onShareErr does nothing, so a failed share
            // leaves the dialog open.
            override fun onShareOk(shareInfo: ShareInfo, it: BaseResponseModel<NavDialogInfo>) {
                dismiss()
                SensorsUtils.track(SensorShareParam(article, shareInfo.shareWayName, shareInfo.source_code, shareInfo.shareId))
                runnable.run()
            }

            override fun onShareErr() {
            }

            override fun onSharePreOk() {
            }

        }
        // The trailing lambda calls shareOneKey with the same share info and no callback.
        ShareManager.getWeChat().share(getActivity(), 1, shareInfo, callBack) {
            ShareManager.getWeChat().shareOneKey(getActivity(), 1, shareInfo, null)
        }
    }

    private fun track(elementName: String, elementTitle: String) {
        SensorsUtils.trackElementClickEvent("new_user_sign_share_pop", elementName, elementTitle)
    }
}
