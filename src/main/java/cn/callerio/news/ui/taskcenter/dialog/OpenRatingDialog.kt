package cn.callerio.news.ui.taskcenter.dialog

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock

import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthCopyUtils
import cn.callerio.news.basic.utils.YouthSpan
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.databinding.DialogOpenRatingBinding
import cn.callerio.news.model.PositiveReviewPopup
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.BiPrivateCollect
import cn.callerio.news.ui.homearticle.dialog.HomeBaseDialog
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.appRating.MarketUtils
import cn.callerio.news.utils.sputils.YouthSpUtils

import com.component.common.utils.DeviceScreenUtils

class OpenRatingDialog(
    activity: Activity,
    val positiveReviewPopup: PositiveReviewPopup? = null
) : HomeBaseDialog(activity) {

    var clickTime = 0L

    private val binding: DialogOpenRatingBinding by lazy {
        DialogOpenRatingBinding.inflate(layoutInflater)
    }

    // Rewards only if more than 8 seconds passed since the market was opened
    val onResumeCallBack: () -> Unit = {
        if (SystemClock.elapsedRealtime() - clickTime > 8000) {
            requestReward()
        } else {
            ToastUtils.toast("请认真完成，提交评价哦~")
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDialog(binding.root)

        binding.commentText.text = positiveReviewPopup?.review_content ?: ""

        binding.commentTitleText.text = YouthSpanString().apply {
            append("五星好评送")
            append(
                YouthSpan.with("${positiveReviewPopup?.score ?: 0}金币")
                    .textColor(Color.parseColor("#FFFFFF00"))
            )
        }


        binding.commentCopyText.setOnClickListener {
            YouthCopyUtils.copyText(
                binding.commentText.text.toString(),
                DeviceScreenUtils.getStr(R.string.str_copy_suc)
            )
        }

        binding.openRating.setOnClickListener {
            clickTime = SystemClock.elapsedRealtime()
            YouthCopyUtils.copyText(
                binding.commentText.text.toString(),
                DeviceScreenUtils.getStr(R.string.str_copy_suc)
            )
            MarketUtils.openAppMarketComments(activity, "today.jyhcapp.news")
        }

        binding.openUrl.setOnClickListener {
            NavHelper.nav(activity, positiveReviewPopup?.need_vent)
        }

        YouthSpUtils.openRatingDialogShowed.value = true

        BiPrivateCollect.reportEvent("PositiveReviewShow")
    }

    private fun requestReward() {
        ApiService.instance.toGetReward2(positiveReviewPopup?.reward_action)
            .compose(RxSchedulers.io_main())
            .youthSubscribe(success = {
                ToastUtils.showRewardScoreToast("恭喜获得", it.items.score)
                dismiss()
            }, fail = {
                ToastUtils.showToast(it.message)
            })
    }


    companion object {
        fun showDialog(activity: Activity, positiveReviewPopup: PositiveReviewPopup?): OpenRatingDialog {
            val dialog = OpenRatingDialog(activity, positiveReviewPopup)
            dialog.show()
            return dialog
        }
    }


}
