/*
 * Bottom dialog that walks the user through a task before a withdrawal. setData fills in the
 * amount, the account and the icons, and loads the first article of the task condition. The step
 * button then does one of four things: it hands off to localGuideTask, navigates with NavHelper,
 * opens the current article, or shares it. taskSuccess runs after the article is opened from the
 * step button or after a share succeeds. The article on display is held in the article field, and
 * its index is kept in the title view's tag, which changeArticle moves forward and wraps around.
 * Showing, closing, the step button and article changes are each reported through SensorsUtils.
 */
package cn.callerio.news.ui.usercenter.dialog

import android.app.Activity
import android.os.Bundle
import android.text.Layout
import android.view.View
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.databinding.DialogWithDrawTaskBinding
import cn.callerio.news.extensions.dp2px
import cn.callerio.news.extensions.getLines
import cn.callerio.news.model.Article
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.NavDialogInfo
import cn.callerio.news.model.RedPacketCondition
import cn.callerio.news.model.RedPacketItemPay
import cn.callerio.news.model.share.IShareCallBack
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.service.point.sensors.bean.content.SensorShareParam
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivity
import cn.callerio.news.ui.homearticle.dialog.HomeBaseDialog
import cn.callerio.news.ui.homearticle.listener.ArticleDetailsShareCallBack
import cn.callerio.news.ui.usercenter.view.MoneyPayModel
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.ShareManager
import cn.callerio.news.utils.ToastUtils

/**
 * localGuideTask runs when the condition's action asks for the local guide; taskSuccess runs after
 * the step button opens the article or after a successful share.
 */
class WithDrawTaskDialog(activity: Activity, var localGuideTask: () -> Unit, var taskSuccess: () -> Unit) : HomeBaseDialog(activity) {
    private val binding by lazy { DialogWithDrawTaskBinding.inflate(layoutInflater) }

    /**
     * Null until setData meets a non-empty article_list while the dialog is hidden. Once it is
     * set, the step button uses the btn_jump cases instead of plain navigation.
     */
    private var article: Article? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBottomDialog(this.binding.root)
        this.binding.ivClose.setOnClickListener {
            dismiss()
            sensorClose()
        }
    }

    /**
     * Reports a view event on every show, including repeat shows of the same instance.
     */
    override fun show() {
        super.show()
        sensorShow()
    }

    fun setData(payModel: MoneyPayModel, item: RedPacketItemPay) {
        // Throws if the item has no condition, so callers must pass one.
        val condition = item.condition!!
        // fromType 1 pairs the red-box icon with icon_dialog_with_draw_wx; every other value uses
        // the coin icon, with icon_dialog_with_draw_wx for 2 and icon_dialog_with_draw_alipay for
        // anything else.
        if (payModel.fromType == 1) {
            this.binding.imgIcon.setImageResource(R.drawable.icon_dialog_with_draw_red_box)
            this.binding.imgPayType.setImageResource(R.drawable.icon_dialog_with_draw_wx)
        } else {
            this.binding.imgIcon.setImageResource(R.drawable.icon_dialog_with_draw_coin)
            if (payModel.fromType == 2) {
                this.binding.imgPayType.setImageResource(R.drawable.icon_dialog_with_draw_wx)
            } else {
                this.binding.imgPayType.setImageResource(R.drawable.icon_dialog_with_draw_alipay)
            }
        }
        this.binding.withdrawMoney.text = item.money_sub
        this.binding.textAccount.text = payModel.payType.name
        this.binding.step2TitleText.text = condition.title
        this.binding.step2DescText.text = StringUtils.fromHtml(condition.speed)
        this.binding.step2BtnText.text = condition.btn
        // Bound again on each setData call, so it captures that call's condition.
        this.binding.step2BtnText.setOnClickListener {
            // Drops taps that NClick rejects, before any tracking is sent.
            if (!NClick.isNotFastClick()) {
                return@setOnClickListener
            }
            sensorOpen(condition.btn ?: "无描述")
            // This action wins over btn_jump and over whether an article is loaded.
            if (condition.action == "to_local_with_draw") {
                dismiss()
                localGuideTask()
                return@setOnClickListener
            }

            if (this.article != null) {
                // btn_jump 0 navigates, 1 opens the article, 2 shares it, and any other value only
                // closes the dialog.
                when (condition.btn_jump) {
                    0 -> {
                        dismiss()
                        NavHelper.nav(activity, condition)
                    }
                    // The dialog stays open here, and taskSuccess is called right after the
                    // article screen is launched.
                    1 -> {
                        ContentCommonActivity.newInstanceForArticle(context, article)
                        taskSuccess()
                    }
                    2 -> {
                        shareArticle(this.article!!)
                    }
                    else -> {
                        dismiss()
                    }
                }
            } else {
                dismiss()
                NavHelper.nav(activity, condition)
            }
        }

        // Opening the article from its card dismisses the dialog but does not call taskSuccess.
        this.binding.cltArticleContainer.setOnClickListener {
            if (this.article != null && NClick.isNotFastClick()) {
                dismiss()
                ContentCommonActivity.newInstanceForArticle(context, this.article)
            }
        }
        if (condition.article_list.isNullOrEmpty()) {
            this.binding.cltArticleContainer.visibility = View.GONE
        } else {
            this.binding.cltArticleContainer.visibility = View.VISIBLE
        }

        // Nothing is loaded while the dialog is showing, so calling setData on an open dialog
        // keeps the article the user switched to. The tag is set to 0 so that changeArticle counts
        // from the first article.
        if (!condition.article_list.isNullOrEmpty() && !isShowing) {
            this.article = condition.article_list[0]
            this.article?.scene_id = "my_withdraw_page"
            SensorsUtils.trackArticleShowEvent(this.article)
            ImageLoaderHelper.get().loadRoundCorner(this.binding.imgArticle, this.article?.getThumbUrl(), dp2px(6f), false)
            this.binding.textArticleContent.text = this.article?.title
            this.binding.textArticleContent.tag = 0
            // getLines reports the line count after layout; only titles longer than two lines are
            // cut down.
            this.binding.textArticleContent.getLines {
                if (it > 2) {
                    formatLines(binding.textArticleContent)
                }
            }
            this.binding.textChangeArticle.setOnClickListener {
                changeArticle(condition)
            }
        }
    }

    /**
     * Moves to the index after the one stored in the tag and wraps to 0. For example, with 3
     * articles and tag 2, position becomes 3, which is not below the size, so index 0 is shown and
     * stored. An empty list shows a toast and changes nothing, and a null list does nothing.
     */
    private fun changeArticle(condition: RedPacketCondition) {
        condition.article_list?.let {
            val size = it.size
            val lastPosition = (binding.textArticleContent.tag as Int?) ?: 0
            if (size == 0) {
                ToastUtils.toast("已经没有文章了")
                return@let
            }
            var position = lastPosition + 1
            if (size <= position) {
                position = 0
            }
            this.article = it[position]
            this.article?.scene_id = "withdraw_pop"
            SensorsUtils.trackArticleShowEvent(this.article)
            ImageLoaderHelper.get().loadRoundCorner(this.binding.imgArticle, this.article?.getThumbUrl(), dp2px(6f), false)
            this.binding.textArticleContent.text = this.article?.title
            binding.textArticleContent.getLines {
                if (it > 2) {
                    formatLines(binding.textArticleContent)
                }
            }
            // Stored after loading so that the next tap continues from this article.
            binding.textArticleContent.tag = position
            sensorArticleChange()
        }
    }

    /**
     * Builds a ShareInfo and registers it on the shared ArticleDetailsShareCallBack instance. Only
     * onShareOk reacts: it shows a toast, tracks the share and calls taskSuccess.
     */
    private fun shareArticle(article: Article) {
        val info = ShareInfo(
            article,
            "withdraw_task_pop",
            0,
            4,
            "pyq",
            null
        )
        val callBack = ArticleDetailsShareCallBack.getInstance().setShareBean(info)
        article.scene_id = "withdraw_pop"
        info.callBack = object : IShareCallBack {
            override fun onShareOk(shareInfo: ShareInfo, it: BaseResponseModel<NavDialogInfo>) {
                ToastUtils.toast("分享成功")
                SensorsUtils.track(SensorShareParam(article, shareInfo.shareWayName, shareInfo.source_code, shareInfo.shareId))
                taskSuccess()
            }

            override fun onShareErr() {
            }

            override fun onSharePreOk() {
            }
        }
        // The trailing lambda calls shareOneKey with the same info and no callback object.
        ShareManager.getWeChat().share(activity, 1, info, callBack) {
            ShareManager.getWeChat().shareOneKey(activity, 1, info, null)
        }
    }

    companion object {
        fun createDialog(activity: Activity, localGuideTask: () -> Unit, success: () -> Unit): WithDrawTaskDialog {
            return WithDrawTaskDialog(activity, localGuideTask, success)
        }
    }

    /**
     * Rebuilds the text from the first three layout lines. When the third line has more than three
     * characters, it is cut to its first three plus "...". For example, with line ends 10, 20 and
     * 35, the result is characters 0–20, then characters 20–23, then "...". It needs a finished
     * layout, which the getLines callback provides.
     */
    fun formatLines(tvBrief: TextView) {
        if (tvBrief.lineCount > 2) {
            val text = tvBrief.text.toString()
            val layout: Layout = tvBrief.layout
            var start = 0
            var end: Int
            var showText = ""
            for (i in 0..2) {
                end = layout.getLineEnd(i)
                if (i == 2 && end - start > 3) {
                    end = start + 3
                    val str = text.substring(start, end)
                    showText += "$str..."
                } else {
                    val str: String = text.substring(start, end)
                    showText += str
                }
                start = end
            }
            tvBrief.text = showText
        }
    }

    /**
     * 神策
     */
    private fun sensorShow() {
        SensorsUtils.track(
            SensorPopWindowParam(
                null,
                "withdraw_task_guide_pop",
                "提现任务引导弹窗",
            )
        )
    }

    private fun sensorClose() {
        SensorsUtils.track(
            SensorPopWindowElementClickParam(
                "",
                "withdraw_task_guide_pop",
                "withdraw_task_exchange_button",
                "弹窗关闭",
            )
        )
    }

    /**
     * btnName is the condition's button text, or a fixed placeholder when that text is null.
     */
    private fun sensorOpen(btnName: String) {
        SensorsUtils.track(
            SensorPopWindowElementClickParam(
                "",
                "withdraw_task_guide_pop",
                "withdraw_task_do_task_button",
                btnName,
            )
        )
    }

    /**
     * Uses the same element id as sensorClose, so only the label tells a change click apart from a
     * close in the tracked data.
     */
    private fun sensorArticleChange() {
        SensorsUtils.track(
            SensorPopWindowElementClickParam(
                "",
                "withdraw_task_guide_pop",
                "withdraw_task_exchange_button",
                "换一篇",
            )
        )
    }
}
