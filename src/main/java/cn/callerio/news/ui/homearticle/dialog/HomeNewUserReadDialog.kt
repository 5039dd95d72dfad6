/*
 * Shows a popup for one article with a remote Lottie animation, a preview of the article, two
 * WeChat share buttons and a 60-second countdown that closes the popup when it ends. showDialog
 * wires every view, calls show() and only then starts the timer. Detaching from the window cancels
 * that timer, and attaching records a popup-exposure analytics event. Each share button records
 * its own click event, builds a ShareInfo whose callback dismisses the popup, and passes it to
 * ShareManager.getWeChat().share with scene 1 or 2. That call's second lambda falls back to
 * shareOneKey with the same scene.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.databinding.DialogNewUserReadBinding
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.model.Article
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.NavDialogInfo
import cn.callerio.news.model.share.ShareCallBack
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.ui.homearticle.adapter.ArticleFeedAdapter
import cn.callerio.news.ui.homearticle.listener.ArticleDetailsShareCallBack
import cn.callerio.news.utils.ShareManager
import cn.callerio.news.utils.StringUtils
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.airbnb.lottie.LottieCompositionFactory

class HomeNewUserReadDialog(context: Activity) : BaseDialog(context) {
    private val binding: DialogNewUserReadBinding by lazy {
        DialogNewUserReadBinding.inflate(layoutInflater)
    }

    init {
        initDialog(binding.root)
    }

    /**
     * Callers must pass a non-null article, since its fields fill the preview and the share
     * payload.
     */
    fun showDialog(article: Article) {
        LottieCompositionFactory.fromUrl(
            activity,
            "https://cdn.example/app-res/1665460147435.zip"
        )
        binding.lottieView.setAnimationFromUrl("https://cdn.example/app-res/1665460147435.zip")
        // Show and play the animation once it has loaded
        binding.lottieView.addLottieOnCompositionLoadedListener(LottieOnCompositionLoadedListener { drawable ->
            binding.lottieView.visibility = View.VISIBLE
            binding.lottieView.playAnimation()
        })
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        initNewsLay(article)
        initShareButton(article = article)
        show()
        // The timer starts after show(), so the popup is already on screen when the 60 seconds
        // begin.
        startCountDown()
    }

    private fun initNewsLay(article: Article) {
        ImageLoaderHelper.get().loadRoundCorner(
            binding.newUserReadImage, article.thumbUrl, ArticleFeedAdapter.IMAGE_RADIUS, true
        )
        binding.readTitle.text = article.title
        // A null account_name becomes empty and a null read_num becomes "0", so for example name
        // "A" with 12 reads yields "A  12阅读".
        binding.readTag.text =
            "${article.account_name ?: ""}" + "  " + "${article.read_num ?: "0"}阅读"
        binding.line.text = StringUtils.fromHtmlSafe(article.tip)
    }


    private fun initShareButton(article: Article) {

        binding.btnShareWf.setOnNotFastClickListener {
            track("task_guide_share_pyq", "分享到朋友圈")
            val shareInfo = ShareInfo(article, "", 0, 4, "wx", object : ShareCallBack {
                override fun onShareOk(info: ShareInfo, responseModel: BaseResponseModel<NavDialogInfo>) {
                    dismiss()

                }
            })
            // Only this button wraps the ShareInfo with ArticleDetailsShareCallBack, and it runs
            // that callback after dismissing in the first lambda. The chat-group button below does
            // neither.
            val shareCallback = ArticleDetailsShareCallBack.getInstance().setShareBean(shareInfo)

            ShareManager.getWeChat().share(activity, 1, shareInfo, {
                dismiss()
                shareCallback.run()
            }, {
                ShareManager.getWeChat().shareOneKey(activity, 1, shareInfo, null)
            })
        }
        binding.btnShareWechat.setOnNotFastClickListener {
            track("task_guide_share_wx", "分享到微信群")
            val shareInfo = ShareInfo(article, "", 0, 4, "wx", object : ShareCallBack {
                override fun onShareOk(
                    info: ShareInfo,
                    responseModel: BaseResponseModel<NavDialogInfo>
                ) {
                    dismiss()
                }
            })
            // Scene 2 is passed here, while the moments button passes scene 1. The first lambda
            // only dismisses.
            ShareManager.getWeChat().share(activity, 2, shareInfo, {
                dismiss()
            }, {
                ShareManager.getWeChat().shareOneKey(activity, 2, shareInfo, null)
            })
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops further ticks from writing to views after the dialog leaves the window. The timer
        // must already have been assigned by startCountDown, because it is lateinit.
        countdownTimer.cancel()
    }

    private fun startCountDown() {
        // Runs for 60000 ms and ticks every 500 ms, so each displayed second is refreshed about
        // twice.
        countdownTimer = object : CountDownTimer(60000, 500) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59,600 ms shows "59". Minutes stay "00" because
                // the total never reaches a full minute beyond 60 s.
                val seconds = millisUntilFinished / 1000
                binding.llayoutMinText.text = "00"
                binding.llayoutSecText.text = String.format("%02d", seconds)
            }

            override fun onFinish() {
                binding.llayoutMinText.text = "00"
                binding.llayoutSecText.text ="00"
                dismiss()
            }
        }
        countdownTimer.start()
    }

    /**
     * Assigned only in startCountDown. Reading it before showDialog has run throws.
     */
    private lateinit var countdownTimer: CountDownTimer

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        SensorsUtils.track(SensorPopWindowParam(pop_id = "task_guide_share_content_pop", pop_name = "引导分享文章弹窗"))
    }

    private fun track(elementName: String, elementTitle: String) {
        // Every click event is filed under the same pop id that onAttachedToWindow reports.
        SensorsUtils.trackElementClickEvent("task_guide_share_content_pop", elementName, elementTitle)
    }
}
