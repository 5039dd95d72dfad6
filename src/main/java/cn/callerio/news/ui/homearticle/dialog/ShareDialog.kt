/*
 * Shows a bottom-sheet share panel for an article and carries out whichever share or extra action
 * the user taps. Callers chain the setters, then call showShareDialog, which runs onCreate only
 * once the user is logged in. onCreate runs initView, initData, initListener and show in that
 * order. dialogType picks both the layout variant and the item list. mShareInfo is shared, mutable
 * state: the click handler rewrites its url and shareWayName before each action, the WeChat paths
 * pass it to WeixinImpl, and onCallBack reads its type to decide what happens after a share.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.YouthAnimationUtils
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.getDp2px
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.databinding.ActivityShareBinding
import cn.callerio.news.model.Article
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.NavDialogInfo
import cn.callerio.news.model.ShareRecord
import cn.callerio.news.model.ShareViewItem
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.ArticleDetailCollectEvent
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.network.ZQNetUtils
import cn.callerio.news.service.db.ShareRecordDao
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorLayerElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorLayerWindowParam
import cn.callerio.news.service.share.ShareEnum
import cn.callerio.news.service.share.ShareInfo
import cn.callerio.news.service.share.impl.WeixinImpl
import cn.callerio.news.ui.homearticle.listener.ArticleDetailsShareCallBack
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.utils.ServerUtils
import cn.callerio.news.utils.ShareManager
import cn.callerio.news.utils.ShareUtils
import cn.callerio.news.utils.StringUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.sputils.YouthSpUtils
import cn.callerio.news.view.adapter.ShareAdapter
import cn.callerio.news.view.dialog.CustomDialog
import cn.callerio.news.view.menu.DislikePopupWindow
import com.blankj.utilcode.util.SpanUtils
import com.component.common.core.control.preference.preference.PrefernceUtils

/**
 * 文章分享
 */
class ShareDialog(context: Context) : HomeBaseDialog(context) {
    /**
     * Inflated on first access, which happens in init through initBottomDialog, so every view
     * exists before any setter-driven setup runs.
     */
    private val binding by lazy {
        ActivityShareBinding.inflate(
            layoutInflater
        )
    }

    /**
     * Needed for every action: initData dismisses when it is null and item clicks are ignored.
     * Each click overwrites its url and shareWayName in place.
     */
    private var mShareInfo: ShareInfo? = null
    private var mAdapter: ShareAdapter? = null
    /**
     * Optional. When set, it drives the share URL rebuild, the collect icon, the video or article
     * footer text and the HOT_SHARE header.
     */
    internal var mArticle: Article? = null

    internal var fromType = 0
    /**
     * Defaults to 2, which equals NORMAL_SHARE, so a dialog built without setDialogType uses the
     * single-row WeChat layout.
     */
    private var dialogType = 2

    private var mWeixin: WeixinImpl? = null
    private var mClickTextChangeListener: IShareDialogItemClickListener? = null
    /**
     * Replaced on every WeChat share. It is only ever closed through hideLoading.
     */
    private var mLoadingDialog: CustomDialog? = null

    /**
     * Mirrors dialogType and is sent as a string in every analytics event of this panel.
     */
    private var windowType: Int = 0


    /**
     * Any focus change closes the loading prompt, so it does not stay on screen once focus returns
     * to the dialog.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideLoading()
    }

    fun setFromType(fromType: Int): ShareDialog {
        this.fromType = fromType
        return this
    }

    /**
     * Stretches the window to full screen, so rootView covers the whole screen and taps outside
     * the panel reach its dismiss listener.
     */
    init {
        initBottomDialog(binding.root)

        if (window != null && window!!.attributes != null) {
            window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            window!!.attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    fun setShareInfo(info: ShareInfo?): ShareDialog {
        mShareInfo = info
        return this
    }

    fun setClickItemListener(l: IShareDialogItemClickListener?): ShareDialog {
        mClickTextChangeListener = l
        return this
    }

    fun setArticle(info: Article?): ShareDialog {
        mArticle = info
        return this
    }

    /**
     * Sets both fields together, so the layout choice and the analytics window type always match.
     */
    fun setDialogType(type: Int): ShareDialog {
        dialogType = type
        this.windowType = type
        return this
    }

    /**
     * Forces a blurred background while the guide hand is visible. Otherwise the base class
     * decides.
     */
    override fun isBackGroundBlur(): Boolean {
        if (binding.guideHand.visibility == View.VISIBLE) {
            return true
        }
        return super.isBackGroundBlur()
    }

    /**
     * Entry point. For a logged-out user, the panel is built and shown only from the login success
     * callback, so a failed login never shows it.
     */
    fun showShareDialog() {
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

    /**
     * Order matters: initView reads mArticle and mShareInfo to fill views, initData builds the
     * adapter that initListener reads on click, and show comes last.
     */
    fun onCreate() {
        initView()
        initData()
        initListener()
        show()
    }

    private fun initView() {


        // Records the cancel click before closing, so the event is logged with the panel still
        // attached.
        binding.tvCancel.setOnClickListener {
            sensorCloseClick()
            dismiss()
        }

        binding.shareArticleInfoLayout.setOnClickListener { dismiss() }

        // When shareNum is 0, the config's shareMoney is replaced by the article's money, which
        // becomes null when no article is set.
        mShareInfo?.let {
            mShareInfo!!.shareConfig?.let {
                it.shareNum?.let { shareNum ->
                    if (shareNum == 0) {
                        it.shareMoney = mArticle?.money
                    }
                }
            }
        }

        // The guide is shown only to promote users, and only once. The flag is saved as soon as
        // the guide is shown, so the next opening skips it even if the user never taps it.
        if (AppConfigHelper.getConfig().isPromoteUser && !YouthSpUtils.articleShareGuide.value) {
            binding.guideGroup.visibility = View.VISIBLE
            binding.guideText.text = YouthSpanString.apply(ShareDialogInitViewClosure4)
            YouthAnimationUtils.startTranslateAnimation(binding.guideHand, 0f, 0.0f, 0f, getDp2px(15), 450)
            YouthSpUtils.articleShareGuide.value = true

            SensorsUtils.track(SensorLayerWindowParam("share_guide_mon_layer", "分享引导蒙层", ""))

            // With the guide visible, tapping outside the panel also logs a guide-layer click.
            binding.rootView.setOnClickListener {
                dismiss()

                SensorsUtils.track(
                    SensorLayerElementClickParam(
                        "share_guide_mon_layer", "share_guide_mon_layer",
                        "分享引导蒙层"
                    )
                )
            }

            // 吐出点击事件, 不进行任何操作
            binding.llayoutShareContainer.setOnClickListener { }

        } else {
            // Both branches give the container an empty click listener, so taps inside the panel
            // do not fall through to rootView and dismiss it.
            binding.rootView.setOnClickListener { dismiss() }
            // 吐出点击事件, 不进行任何操作
            binding.llayoutShareContainer.setOnClickListener {
            }

        }
        /** 底部文案 */
        binding.textBottomTitle.text = if (mArticle?.ctype == Article.CTYPE_VIDEO) {
            "精彩视频 值得分享给更多人"
        } else "好文章 值得分享给更多人"
        // Only the three constants are handled. Any other value leaves the layout as inflated.
        when (dialogType) {
            ALL_ACTION -> {
                binding.hotShareArticleInfoLayout.visibility = View.GONE
                binding.cstShareDescContainer.visibility = View.GONE
                // ALL_ACTION uses 15dp padding all round and a grey panel. NORMAL_SHARE uses 20dp
                // side padding only and a white panel.
                binding.gvShare.setPadding(getDp2px(15f), getDp2px(15), getDp2px(15f), getDp2px(15))
                binding.llayoutShareContainer.delegate.setBackgroundColor(Color.parseColor("#F7F7F8"))
            }
            NORMAL_SHARE -> {
                binding.hotShareArticleInfoLayout.visibility = View.GONE
                binding.cstShareDescContainer.visibility = View.VISIBLE
                binding.gvShare.setPadding(getDp2px(20f), 0, getDp2px(20f), 0)
                binding.llayoutShareContainer.delegate.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }
            HOT_SHARE -> {
                binding.cstShareDescContainer.visibility = View.GONE
                binding.hotShareArticleInfoLayout.visibility = View.VISIBLE
                binding.articleTitle.text = mArticle?.title
                ImageLoaderHelper.get().load(binding.articlePicture, mArticle?.thumb)
                // Example: share_num 12 and money null display as "总分享: 340   总收益: 1000元", with
                // the amount in red. A missing share_num counts as 0.
                SpanUtils.with(binding.articleRewardText)
                    .append("总分享: " + (328 + (mArticle?.share_num ?: 0)) + "   总收益: ")
                    .append((mArticle?.money ?: 1000).toString() + "元").setForegroundColor(Color.parseColor("#FD4232"))
                    .create()
                // The reward text comes from the share config as HTML and is rendered through
                // fromHtmlSafe.
                binding.shareRewardInfoText.text =
                    StringUtils.fromHtmlSafe(mShareInfo?.shareConfig?.randomRewardInfo())
            }
        }


    }

    /**
     * Dismisses without building an adapter when there is no share info. onCreate still goes on to
     * initListener and show afterwards.
     */
    private fun initData() {
        if (mShareInfo == null) {
            dismiss()
            return
        }
        mWeixin = ShareManager.getWeChat()
        when (dialogType) {
            ALL_ACTION -> {
                // ALL_ACTION fixes four columns here. The other types get their column count from
                // coverCommonAction.
                mAdapter = ShareAdapter(mActivity, coverMoreAction(), true)
                binding.gvShare.numColumns = 4
            }
            NORMAL_SHARE -> {
                mAdapter = ShareAdapter(mActivity, coverCommonAction(), false)
            }
            HOT_SHARE -> {
                mAdapter = ShareAdapter(mActivity, coverCommonAction(), false)
            }
        }
        binding.gvShare.adapter = mAdapter
    }

    /**
     * Walks every ShareEnum constant in declaration order. It skips indexes 3 and 4, skips index
     * 12 when no feedback URL is configured, and skips index 13 unless both an article and share
     * info are set.
     */
    private fun coverMoreAction(): ArrayList<ShareViewItem> {
        val shareItems = arrayListOf<ShareViewItem>()
        ShareEnum.values().forEach {

            if ((it.index == 3 || it.index == 4)) {
                return@forEach
            }

            if (it.index == 12 && AppConfigHelper.getHomeStyleConfig().feedback_url == null) {
                return@forEach
            }
            if (it.index == 13) {
                if (mArticle == null || mShareInfo == null) {
                    return@forEach
                }
                if (mArticle?.is_collect == 1) {
                    // Writes into the shared enum constant, so the icon persists between dialogs.
                    // Both branches always overwrite it, so each build shows the current collect
                    // state.
                    it.iconRes = R.drawable.share_collect_select
                } else {
                    it.iconRes = R.drawable.share_collect
                }
                /** 根据类型改变UI */
                it.setName(
                    if (mShareInfo != null && mShareInfo!!.type == 6) {
                        "订阅"
                    } else {
                        "收藏"
                    }
                )
            }
            val shareViewItem = ShareViewItem()
            shareViewItem.enumName = it.name
            shareViewItem.iconRes = it.iconRes
            shareViewItem.shareItem = it.getName()

            // Index 1 and index 2 get a prompt label from the home style config, falling back to 0
            // when it is missing.
            if (it.index == 1) {
                shareViewItem.prompt = AppConfigHelper.getHomeStyleConfig().share_ui_config?.share_moment_label ?: 0
            } else if (it.index == 2) {
                shareViewItem.prompt = AppConfigHelper.getHomeStyleConfig().share_ui_config?.share_friend_label ?: 0
            }
            shareItems.add(shareViewItem)
        }
        return shareItems
    }


    /**
     * The moments item is always shown. The friends item is added only once today's counter has
     * reached 3. Example: on a new day, the first call resets the counter to 1, and calls two and
     * three raise it to 2 and 3, so only the fourth opening that day shows both items in two
     * columns. Each call changes stored state, so it must run once per opening.
     */
    private fun coverCommonAction(): ArrayList<ShareViewItem> {
        val list = arrayListOf<ShareViewItem>()

        val itemList = arrayListOf<ShareEnum>()
        itemList.add(ShareEnum.WEIXIN_CIRCLE)
        binding.gvShare.numColumns = 1

        if (YouthSpUtils.shareToWxSnsCountTime.isToday(false)) {
            if (YouthSpUtils.shareToWxSnsCount.value >= 3) {
                itemList.add(ShareEnum.WEIXIN)
                binding.gvShare.numColumns = 2
            } else {
                YouthSpUtils.shareToWxSnsCount.value++
            }
        } else {
            YouthSpUtils.shareToWxSnsCountTime.updateTimestamp()
            YouthSpUtils.shareToWxSnsCount.value = 1
        }

        itemList.forEach {
            val shareViewItem = ShareViewItem()

            shareViewItem.enumName = it.name
            shareViewItem.iconRes = it.iconRes
            shareViewItem.shareItem = it.getName()

            // The common list swaps in its own WeChat icons instead of the enum's icon.
            if (it.index == 1) {
                shareViewItem.iconRes = R.drawable.share_weixin_circle_icon
                shareViewItem.prompt = AppConfigHelper.getHomeStyleConfig().share_ui_config?.share_moment_label ?: 0
            } else if (it.index == 2) {
                shareViewItem.iconRes = R.drawable.share_weixin_icon
                shareViewItem.prompt = AppConfigHelper.getHomeStyleConfig().share_ui_config?.share_friend_label ?: 0
            }
            list.add(shareViewItem)
        }
        return list
    }

    private fun initListener() {
        // Ignores taps when there is no share info or no adapter item at the tapped position.
        binding.gvShare.setOnItemClickListener { _, _, position, _ ->
            if (mShareInfo == null) {
                return@setOnItemClickListener
            }
            val shareItem = mAdapter?.getItem(position) ?: return@setOnItemClickListener
            // enumName was set from the constant's name when the list was built, so valueOf
            // resolves it back to the same constant.
            val shareEnum = ShareEnum.valueOf(shareItem.enumName)
            mShareInfo!!.shareWayName = shareEnum.sensorName
            YouthLogger.i("ShareDialog", "shareUrl shareWayName-->${mShareInfo!!.shareWayName}")
            //要拼接 分享平台参数
            if (null != mArticle) mShareInfo!!.url =
                ZQNetUtils.getShareUrl(mArticle, mShareInfo!!.shareWayName, mShareInfo!!.shareId)

            // The share bean is registered before dispatching, so later share callbacks see this
            // tap's URL and platform name.
            ArticleDetailsShareCallBack.getInstance().setShareBean(mShareInfo)
            YouthLogger.i("ShareDialog", "shareUrl url-->${mShareInfo!!.url}")
            when (shareEnum) {
                ShareEnum.WEIXIN -> {
                    shareWxhy(shareEnum)

                    sensorClick("article_detail_share_pannel_wx", "分享到微信")

                }
                ShareEnum.WEIXIN_CIRCLE -> {
                    shareWxCircle(shareEnum)
                    sensorClick("article_detail_share_pannel_pyq", "分享到朋友圈")
                }
                // FONT only forwards the sensor name (empty if null) to the listener, then closes.
                ShareEnum.FONT -> {
                    if (mClickTextChangeListener != null) {
                        mClickTextChangeListener!!.onShareDialogItemClick(shareEnum.sensorName ?: "")
                    }
                    dismiss()
                }
                ShareEnum.SYSTEM -> {
                    systemShare()
                    dismiss()
                }
                ShareEnum.COPY -> {
                    copyLink()
                    dismiss()
                }
                /** 反馈页面 */
                ShareEnum.SUGGEST -> {
                    // Falls back to a built-in feedback page when none is configured.
                    val url = AppConfigHelper.getHomeStyleConfig().feedback_url
                        ?: "https://app.example/h5/userFeedback?scene_id=42"
                    NavHelper.toWeb(mActivity, url)
                    dismiss()
                }
                // Closes the panel first, then shows the dislike popup centred on the activity's
                // decor view.
                ShareEnum.FAVORITE -> {
                    dismiss()

                    val dislikeWindow = DislikePopupWindow(mActivity, true)
                    dislikeWindow.setOnReportListener(ShareDialogInitListenerClosure1x1(this))
                    val view: View = mActivity.window.decorView
                    dislikeWindow.showCenterPopup(view)
                }
                // Collecting posts a sticky event with the article id, and posts only when an
                // article is set.
                ShareEnum.COLLECT -> {
                    if (mArticle != null) {
                        RxStickyBus.getInstance().post(ArticleDetailCollectEvent(mArticle?.id))
                    }
                    dismiss()

                }
                else -> {
                }
            }


        }
    }

    /**
     * Example: an empty description, title "A" and url "u" give the text "A u". The subject falls
     * back to an empty string when title is null.
     */
    private fun systemShare() {
        mShareInfo?.run {
            RunUtils.run {
                val text = if (TextUtils.isEmpty(description)) {
                    title
                } else {
                    description
                }
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_SUBJECT, title ?: "")
                intent.putExtra(Intent.EXTRA_TEXT, text + " " + url)
                intent.type = "text/plain"
                mActivity.startActivity(intent)
            }
        }
    }

    /**
     * Shows the loading prompt, then passes 2 to WeixinImpl.share. The first lambda leads to
     * onCallBack, and the second calls shareOneKey with the enum's index.
     */
    private fun shareWxhy(shareEnum: ShareEnum) {
        mLoadingDialog =
            CustomDialog.getLoadingInstance(mActivity).loadingPrompt()
        mWeixin?.share(mActivity, 2, mShareInfo,
            {
                onCallBack(shareEnum)
            },
            {
                mWeixin?.shareOneKey(mActivity, shareEnum.index, mShareInfo, null)
            }
        )
    }

    /** 回调 */
    private fun onCallBack(shareEnum: ShareEnum) {
        // Returns without hiding the loading prompt when the share info is gone.
        if (mShareInfo == null) {
            return
        }
        hideLoading()
        // The share info's type picks the post-share step. Any type not listed just closes the
        // panel.
        when (mShareInfo?.type) {
            0 -> {
                mShareInfo?.shareWayName = shareEnum.sensorName
                // Type 0 stamps the platform name again and runs the article share callback with
                // this info.
                ArticleDetailsShareCallBack.getInstance().setShareBean(mShareInfo).run()
                dismiss()
            }
            1 -> {
                // Type 1 reports the share to the server and closes only inside the server call's
                // callback.
                ServerUtils.shareAccount(mShareInfo?.id, shareEnum.name) {
                    dismiss()
                }
            }
            /** 分享成功回调 */
            6 -> {
                // onShareOk is called only when WeixinImpl reports success and a callback exists.
                // In every other case onShareErr is tried, and it does nothing when the callback
                // is null.
                var isShareOK = false
                if (mWeixin?.checkShareSuccess() == true) {
                    mShareInfo?.callBack?.let {
                        it.onShareOk(mShareInfo ?: ShareInfo(), BaseResponseModel<NavDialogInfo>())
                        isShareOK = true
                    }
                }
                if (!isShareOK) {
                    // 分享失败
                    mShareInfo?.callBack?.onShareErr()
                }
                dismiss()
            }
            else -> {
                dismiss()
            }
        }
    }

    /**
     * Rewrites the moments URL first, then hands the limits from PrefernceUtils and the news
     * content config to ShareUtils.shareControl. Its first lambda receives a uid and runs the
     * actual moments share, and its second handles the refused case.
     */
    private fun shareWxCircle(shareEnum: ShareEnum) {
        mLoadingDialog = CustomDialog.getLoadingInstance(mActivity).loadingPrompt()
        // mShareInfo is non-null here because the click handler returns early when it is null.
        changeSharePyUrl(mShareInfo!!)

        val shareType = PrefernceUtils.getInt(116, 10)
        val pyqInterval =
            AppConfigHelper.getNewsContentConfig().share_pyq_interval
        val pyqTimes =
            AppConfigHelper.getNewsContentConfig().share_pyq_times
        ShareUtils.shareControl(
            pyqTimes,
            shareType,
            pyqInterval,
            mShareInfo?.id,
            1,
            { uid ->
                mWeixin?.share(mActivity, 1, mShareInfo,
                    {
                        onCallBack(shareEnum)
                        // 分享成功(朋友圈)
                        ShareRecordDao.insert(ShareRecord(uid.toLong(), mShareInfo?.id, 1))

                    },
                    {
                        mWeixin?.shareOneKey(mActivity, shareEnum.index, mShareInfo, null)
                    }
                )
            },
            {
                // On refusal, the loading prompt is closed. When share_fai_share_wxhy is 1, it
                // falls back to a friend share.
                hideLoading()
                if (1 == AppConfigHelper.getNewsContentConfig().share_fai_share_wxhy) {
                    wxCircleFail()
                }
            })

    }

    /**
     * Called from dismiss, focus changes, onCallBack and the refused path, so every exit closes
     * the prompt.
     */
    fun hideLoading() {
        mLoadingDialog?.dismiss()
    }

    /**
     * Schedules the friend share on the main thread through RunUtils with a delay of 2, using the
     * WEIXIN constant.
     */
    private fun wxCircleFail() {
        RunUtils.runByMainThreadDelayed({
            shareWxhy(ShareEnum.WEIXIN)
        }, 2L)
    }

    private fun changeSharePyUrl(mInfo: ShareInfo) {
        if (mInfo.from == 4) {
            val shareUrl = AppConfigHelper.getNewsContentConfig().share_pyq_url
            var youthUrl = AppConfigHelper.getNewsContentConfig().share_url
            if (TextUtils.isEmpty(youthUrl)) {
                youthUrl = "http://share.example"
            }
            if (!TextUtils.isEmpty(mInfo.url) && !TextUtils.isEmpty(shareUrl)) {
                mInfo.url = mInfo.url.replace(youthUrl, shareUrl)
            }
            if (!TextUtils.isEmpty(mInfo.share_url) && !TextUtils.isEmpty(shareUrl)) {
                mInfo.share_url = mInfo.share_url.replace(youthUrl, shareUrl)
            }
        }
    }

    /**
     * Shows the error toast when there is no URL to copy, otherwise puts the URL on the clipboard
     * with a null label. The panel closes in both cases.
     */
    private fun copyLink() {
        val cmb = MyApp.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        if (mShareInfo == null || TextUtils.isEmpty(mShareInfo!!.url)) {
            ToastUtils.showSuccessToast(YouthResUtils.getString(R.string.copy_error))
        } else {
            cmb?.setPrimaryClip(ClipData.newPlainText(null, mShareInfo!!.url))
            ToastUtils.showSuccessToast(YouthResUtils.getString(R.string.copy_suc))
        }
        dismiss()
    }

    /**
     * Hiding the loading prompt here means no prompt outlives the panel, whatever path closes it.
     */
    override fun dismiss() {
        super.dismiss()
        hideLoading()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * 释放资源
     */
    fun onDestroy() {
        // Drops the listener before closing, so no FONT callback reaches the caller after
        // destruction.
        mClickTextChangeListener = null
        dismiss()
    }

    /**
     * The show event fires on each attach to a window, not on each call to show.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        sensorPopShow()
    }

    /**********************神策埋点**********************/
    private fun sensorPopShow() {
        // Every panel event shares this page id and carries windowType as its last argument.
        SensorsUtils.trackShowEventByPop(
            "article_detail_share_pannel",
            "文章详情页分享面板",
            windowType.toString()
        )
    }

    /**
     * Only the cancel button sends this. Outside taps and other closes send nothing here.
     */
    private fun sensorCloseClick() {
        SensorsUtils.trackElementClickEventByPop(
            "article_detail_share_pannel",
            "article_detail_share_pannel_cancel",
            "取消",
            windowType.toString()
        )
    }

    /**
     * Used for the two WeChat items, with element names that tell friends and moments apart.
     */
    private fun sensorClick(elementName: String, elementTitle: String) {
        SensorsUtils.trackElementClickEventByPop(
            "article_detail_share_pannel",
            elementName,
            elementTitle,
            windowType.toString()
        )

    }

    /**
     * Receives the FONT item's sensor name, or an empty string when it has none.
     */
    interface IShareDialogItemClickListener {
        fun onShareDialogItemClick(sensorName: String)
    }

    /**
     * These values are compared against dialogType in initView and initData.
     */
    companion object {
        val ALL_ACTION = 0
        val HOT_SHARE = 1
        val NORMAL_SHARE = 2
    }

}
