/*
 * Shows a bottom sheet after an article share succeeds, in one of two layouts picked by
 * dialogType: type 1 plays a reward progress animation, and type 2 shows a grid for sharing again
 * to WeChat friends or moments. Callers set the share info, article, config and type, then call
 * showSuccessDialog. That call logs in first if needed, then runs onCreate, which calls initView,
 * initData, initListener and show in that order. A grid tap rebuilds the share URL, registers the
 * share info with ArticleDetailsShareCallBack and hands off to WeixinImpl, whose callback runs the
 * article share callback and dismisses. Each show and click is tracked through SensorsUtils,
 * tagged with dialogType.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.DialogShareSuccessBinding
import cn.callerio.news.model.Article
import cn.callerio.news.model.ShareConfig
import cn.callerio.news.model.ShareRecord
import cn.callerio.news.model.ShareViewItem
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.network.ZQNetUtils
import cn.callerio.news.service.db.ShareRecordDao
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.share.ShareEnum
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.service.share.impl.WeixinImpl
import cn.callerio.news.ui.homearticle.listener.ArticleDetailsShareCallBack
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.ShareManager
import cn.callerio.news.utils.ShareUtils
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.view.adapter.ShareAdapter
import cn.callerio.news.view.dialog.CustomDialog

import com.component.common.core.control.preference.preference.PrefernceUtils

/**
 * Every setter here, and dialogType, must be set before showSuccessDialog, because initView and
 * initData read them only once.
 */
class ShareSuccessDialog(context: Context) : HomeBaseDialog(context) {

    /**
     * Inflated on first access, which is the init block, so the root is attached to the bottom
     * dialog at construction.
     */
    private val binding: DialogShareSuccessBinding by lazy {
        DialogShareSuccessBinding.inflate(layoutInflater)
    }
    /**
     * 1 selects the animated reward layout and 2 the share-again grid. Any other value leaves both
     * layout branches untouched, and the value is also sent with every tracking event.
     */
    var dialogType = 1
    private var mClickTextChangeListener: ShareDialog.IShareDialogItemClickListener? = null
    private var mShareInfo: ShareInfo? = null
    private var mWeixin: WeixinImpl? = null
    private var mArticle: Article? = null
    /**
     * When shareNum is 0, initView overwrites shareMoney with the article's money. Type 2 reads
     * randomRewardInfo from it for the reward text.
     */
    var shareConfig: ShareConfig? = null
    /**
     * A new loading dialog is created on each share tap, replacing the previous reference.
     */
    private var mLoadingDialog: CustomDialog? = null
    private var mAdapter: ShareAdapter? = null

    /**
     * 被阅读的奖励
     */
    var bereadMoney:String?=null

    init {
        initBottomDialog(binding.root)
    }

    /**
     * Hiding the loading on any focus change clears the spinner when the window regains focus,
     * even if no share callback fires.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideLoading()
    }

    fun setShareInfo(info: ShareInfo?) = apply {
        mShareInfo = info
    }

    fun setArticle(info: Article?) = apply {
        mArticle = info
    }

    fun showSuccessDialog() {
        // Without a login, onCreate runs only from the WeChat login success callback, so a failed
        // login never shows the dialog.
        if (MyApp.isLogin()) {
            onCreate()
        } else {
            ZqModel.getLoginModel().wxLogin(object : AbLoginCallBack() {
                override fun onSuccess() {
                    onCreate()
                }
            })
        }
    }

    fun onCreate() {
        initView()
        initData()
        initListener()
        show()

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes the pending hand-swap runnable so it cannot change views after the window is
        // gone.
        RunUtils.removeByMainThread(delayAnimRunnable)
    }

    private fun initView() {
        binding.tvCancel.setOnClickListener {
            dismiss()
            sensorCloseClick()
        }
        binding.textBtn.setOnClickListener {
            dismiss()
            sensorClick("article_detail_share_success_continue","继续分享赚更多")
        }
        // The !! holds here because the safe call only equals 0 when shareConfig is non-null.
        if (this.shareConfig?.shareNum == 0) {
            this.shareConfig!!.shareMoney = mArticle?.money
        }
        // The listener is registered before show() so it fires on this showing. The hand GIF plays
        // first, and after 833 ms delayAnimRunnable swaps it for the last-frame image.
        setOnShowListener {
            binding.shareSuccessHandLast.visibility = View.GONE
            ImageLoaderHelper.get().loadGif(binding.shareSuccessHandGif, R.drawable.ic_share_success_hand)
            RunUtils.runByMainThreadDelayed(delayAnimRunnable, 833L)
            if (dialogType == 1) {
                // Phase one accelerates progress from 0 to 900 over 1500 ms. Phase two then loops
                // forever for 1000 ms each time, dipping to 750 at the midpoint and returning to
                // 900. The set is added to the inherited animators list.
                val animatorSet = AnimatorSet()
                animatorSet.playSequentially(ObjectAnimator.ofInt(binding.progress, "progress", 0, 900).apply {
                    duration = 1500
                    interpolator = AccelerateInterpolator()
                    addUpdateListener {
                        // The tag makes the check icon swap happen once, the first time progress
                        // passes 450, instead of on every later frame.
                        if (it.animatedValue as Int > 450 && binding.imgTwo.tag != true) {
                            binding.imgTwo.tag = true
                            binding.imgTwo.setImageResource(R.drawable.icon_dialog_task_share_reward_check)
                        }
                    }
                }, ObjectAnimator.ofPropertyValuesHolder(binding.progress, PropertyValuesHolder.ofKeyframe("progress",
                        Keyframe.ofInt(0f, 900).apply {
                            interpolator = AccelerateInterpolator()
                        },
                        Keyframe.ofInt(0.5f, 750).apply {
                            interpolator = DecelerateInterpolator()
                        },
                        Keyframe.ofInt(1.0f, 900).apply {
                            interpolator = AccelerateInterpolator()
                        })).apply {
                    duration = 1000
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.RESTART
                })
                animators.add(animatorSet)
                animatorSet.start()
            }
        }
        when (dialogType) {
            1 -> {
                binding.shareSuccessType2.visibility = View.VISIBLE
                binding.TextBottomShadow.visibility=View.GONE
                binding.shareRewardInfoText.visibility=View.GONE
                binding.gvShare.visibility=View.GONE

                // bereadMoney is concatenated into HTML, so the amount shows in red inside the
                // sentence.
                binding.rewardTitleText.text=  StringUtils.fromHtmlSafe("内容被好友点击阅读，你马上得<font color='#FD4232'>"+bereadMoney+"</font>元/位")

            }
            2 -> {
                binding.shareSuccessType2.visibility = View.GONE
                binding.gvShare.visibility = View.VISIBLE
                binding.shareRewardInfoText.visibility = View.VISIBLE
                binding.shareRewardInfoText.text = StringUtils.fromHtmlSafe(shareConfig?.randomRewardInfo())
            }
            else -> {
            }
        }
    }

    private fun initData() {
        // Without share info there is nothing to share, so the dialog dismisses and the WeChat and
        // adapter setup is skipped.
        if (mShareInfo == null) {
            dismiss()
            return
        }
        mWeixin = ShareManager.getWeChat()
        if (dialogType == 2) {
            // Two actions in two columns give a single row with moments and friends side by side.
            mAdapter = ShareAdapter(mActivity, coverCommonAction(), false)
            binding.gvShare.numColumns = 2
            binding.gvShare.adapter = mAdapter
        }
    }

    /**
     * Builds the grid items in the order moments, then friends. Index 1 and index 2 replace the
     * enum icon with a dialog-specific one and take their prompt from the home style config,
     * falling back to 0 when share_ui_config is missing.
     */
    private fun coverCommonAction(): ArrayList<ShareViewItem> {
        val mCommonAction: ArrayList<ShareViewItem> = ArrayList()
        val actions = listOf(
                ShareEnum.WEIXIN_CIRCLE,
                ShareEnum.WEIXIN,
        )
        for (action in actions) {
            val shareViewItem = ShareViewItem()
            shareViewItem.enumName = action.name
            shareViewItem.iconRes = action.iconRes
            shareViewItem.shareItem = action.getName()
            if (action.index == 1) {
                shareViewItem.iconRes = R.drawable.share_weixin_circle_icon
                shareViewItem.prompt = AppConfigHelper.getHomeStyleConfig().share_ui_config?.share_moment_label ?: 0
            } else if (action.index == 2) {
                shareViewItem.iconRes = R.drawable.share_weixin_icon
                shareViewItem.prompt = AppConfigHelper.getHomeStyleConfig().share_ui_config?.share_friend_label ?: 0
            }
            mCommonAction.add(shareViewItem)
        }
        return mCommonAction
    }

    private fun initListener() {
        binding.gvShare.setOnItemClickListener { parent, view, position, id ->
            mShareInfo ?: return@setOnItemClickListener
            // The tapped item's enum name is mapped back to ShareEnum to pick the share path.
            val item = mAdapter?.getItem(position) ?: return@setOnItemClickListener
            val enumName = ShareEnum.valueOf(item.enumName)
            mShareInfo!!.shareWayName = enumName.sensorName
            YouthLogger.i("ShareDialog", "shareUrl shareWayName-->" + mShareInfo!!.shareWayName)
            if (mArticle != null) {
                // The URL is rebuilt only when an article is set, using the chosen channel and
                // share id. Without an article, the existing URL is kept.
                mShareInfo!!.url = ZQNetUtils.getShareUrl(mArticle, mShareInfo!!.shareWayName, mShareInfo!!.shareId)
            }
            // The share info is registered before sharing so that onCallBack can later run the
            // same callback instance.
            ArticleDetailsShareCallBack.getInstance().setShareBean(mShareInfo)
            YouthLogger.i("ShareDialog", "shareUrl url-->" + mShareInfo!!.url)
            when (enumName) {
                ShareEnum.WEIXIN -> {
                    shareWxhy(enumName)
                    sensorClick("article_detail_share_success_wx","分享到微信")
                }
                ShareEnum.WEIXIN_CIRCLE -> {
                    shareWxCircle(enumName)
                    sensorClick("article_detail_share_success_pyq","分享到朋友圈")
                }

                else -> {}
            }
        }
    }

    /**
     * Shares to WeChat friends with share type 2. The first lambda ends in onCallBack, and the
     * second falls back to shareOneKey with the enum's index.
     */
    private fun shareWxhy(shareEnum: ShareEnum) {
        mLoadingDialog = CustomDialog.getLoadingInstance(mActivity).loadingPrompt()
        mWeixin?.share(mActivity, 2, mShareInfo,{
                    onCallBack(shareEnum)
                },{
                    mWeixin?.shareOneKey(mActivity, shareEnum.index, mShareInfo, null)
                })
    }

    /**
     * A share type of 0 stamps the channel's sensor name and runs the article share callback
     * before dismissing. Any other type only dismisses.
     */
    private fun onCallBack(shareEnum: ShareEnum) {
        if (null == mShareInfo) {
            return
        }
        hideLoading()
        if (mShareInfo!!.type == 0) {
            mShareInfo!!.shareWayName = shareEnum.sensorName
            ArticleDetailsShareCallBack.getInstance().setShareBean(mShareInfo).run()
            dismiss()
        } else {
            dismiss()
        }
    }

    /**
     * The URL is rewritten for moments first, then ShareUtils.shareControl decides using the
     * configured times, the stored int, the interval and the share id. On the first path, the
     * share is recorded under the given uid after onCallBack. On the second path, the loading is
     * hidden and, when share_fai_share_wxhy is 1, a friend share is tried instead.
     */
    private fun shareWxCircle(shareEnum: ShareEnum) {
        mLoadingDialog = CustomDialog.getLoadingInstance(mActivity).loadingPrompt()
        changeSharePyUrl(mShareInfo!!)
        ShareUtils.shareControl(AppConfigHelper.getNewsContentConfig().share_pyq_times,
                PrefernceUtils.getInt(116, 10),
                AppConfigHelper.getNewsContentConfig().share_pyq_interval, mShareInfo?.id, 1, { uid ->
            mWeixin?.share(mActivity, 1, mShareInfo,{
                onCallBack(shareEnum)
                ShareRecordDao.insert(ShareRecord(uid.toLong(), mShareInfo?.id, 1))
            },{
                mWeixin?.shareOneKey(mActivity, shareEnum.index, mShareInfo, null)
            })
        }, {
            hideLoading()
            if (1 == AppConfigHelper.getNewsContentConfig().share_fai_share_wxhy) {
                wxCircleFail()
            }
        })

    }

    /**
     * Called from focus changes, dismiss and the share-control fail path. The reference is kept,
     * so later calls dismiss the same dialog again.
     */
    fun hideLoading() {
        if (mLoadingDialog != null) {
            mLoadingDialog!!.dismiss()
        }
    }

    private fun wxCircleFail() {

        // Posts the friend share to the main thread after a 2 ms delay instead of calling it
        // directly from the fail callback.
        RunUtils.runByMainThreadDelayed(Runnable {
            shareWxhy(ShareEnum.WEIXIN)
        }, 2L)
    }

    /**
     * Only shares whose from is 4 are rewritten. Every occurrence of the base share URL, or the
     * fallback base when none is configured, is replaced by share_pyq_url in both url and
     * share_url. For example, base plus "/p/1" becomes the moments URL plus "/p/1". Empty values
     * are left alone.
     */
    private fun changeSharePyUrl(mInfo: ShareInfo) {
        if (mInfo.from != 4) return
        val sharePyqUrl = AppConfigHelper.getNewsContentConfig().share_pyq_url
        var baseUrl = AppConfigHelper.getNewsContentConfig().share_url
        if (TextUtils.isEmpty(baseUrl))
            baseUrl = "http://share-base.example"
        if (!TextUtils.isEmpty(mInfo.url)&&!TextUtils.isEmpty(sharePyqUrl)) {
            mInfo.url = mInfo.url.replace(baseUrl, sharePyqUrl)
        }
        if (!TextUtils.isEmpty(mInfo.share_url)&&!TextUtils.isEmpty(sharePyqUrl)) {
            mInfo.share_url = mInfo.share_url.replace(baseUrl, sharePyqUrl);
        }
    }

    /**
     * Dismissing also closes any loading dialog, so no spinner outlives the sheet.
     */
    override fun dismiss() {
        super.dismiss()
        hideLoading()
    }
    /**
     * Drops the listener reference, then dismisses.
     */
    fun onDestroy(){
        mClickTextChangeListener = null
        dismiss()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The show event is tracked on attach rather than in onCreate, so it is sent each time the
        // window is attached.
        sensorPopShow()
    }



    //有手指的动画第二阶段，最后一个
    val delayAnim: () -> Unit = {
        binding.shareSuccessHandGif.visibility=View.GONE
        binding.shareSuccessHandLast.visibility=View.VISIBLE
    }

    // 同一个实例用于投递和移除
    private val delayAnimRunnable = Runnable {
        delayAnim()
    }

    /**
     * Every event shares the pop id and carries dialogType as its extra value.
     */
    private fun sensorPopShow(){
        SensorsUtils.trackShowEventByPop("article_detail_share_success_pop","文章详情页分享成功弹窗"
                ,dialogType.toString())
    }
    private fun sensorCloseClick(){
        SensorsUtils.trackElementClickEventByPop("article_detail_share_success_pop",
                "article_detail_share_success_cancel","取消",dialogType.toString())
    }
    /**
     * elementName and elementTitle identify which button or share channel was tapped.
     */
    private fun sensorClick(elementName:String,elementTitle:String){
        SensorsUtils.trackElementClickEventByPop("article_detail_share_success_pop",
                elementName,elementTitle,dialogType.toString())
    }
}
