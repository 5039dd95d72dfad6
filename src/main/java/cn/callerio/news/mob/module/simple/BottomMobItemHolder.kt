/*
 * Binds one list-flow ad into a reused feed item, as either a self-rendered material layout or a
 * template view that the ad media fills itself. bind makes the container visible, turns off
 * clickability on reused views, checks that the media is still valid, and then branches on its
 * read type. The material path fills the title, picture, video marker, marketing GIF, price and
 * shopping views, and the download or generic action block. It then registers listeners and hands
 * the interactive views to the media. The insertDownloadListener flag links
 * insertDownloadCancelListener with recycleDownloadCancelListener, and mediaClickRewardScore feeds
 * both the award label and the reward request.
 */
package cn.callerio.news.mob.module.simple

import android.content.Context
import android.content.Intent
import android.view.View
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.databinding.MobArticleFeedItemBinding
import cn.callerio.news.extensions.getDp2px
import cn.callerio.news.helper.FontHelper
import cn.callerio.news.mob.click.ModuleMediaClickRewardManager
import cn.callerio.news.mob.common.ModuleMediaCommonHelper
import cn.callerio.news.mob.extension.checkLongString
import cn.callerio.news.mob.extension.checkMarketingWidgetUrl
import cn.callerio.news.mob.extension.checkShortString
import cn.callerio.news.mob.extension.checkShowPreferentialView
import cn.callerio.news.mob.extension.checkShowShoppingAwardView
import cn.callerio.news.mob.extension.handleMediaCancelDownload
import cn.callerio.news.mob.ui.activity.MobWebViewActivity
import com.youth.mob.basic.media.listFlow.bean.MobListFlowReadType
import com.youth.mob.basic.media.listFlow.bean.MobMaterialActionType
import com.youth.mob.basic.media.listFlow.bean.MobMaterialShowType
import com.youth.mob.media.type.listFlow.MobListFlowMedia

/**
 * Describe 底部 混合样式广告
 */
class BottomMobItemHolder(
    private val binding: MobArticleFeedItemBinding,
    private val clickRewardStatus: Boolean,
    internal val isClickMobRecord: (() -> Unit)?,
    private val rewardCallback: (() -> Unit)? = null,
) {

    /**
     * Simple name of this class, exposed at module level.
     */
    internal val classTarget = BottomMobItemHolder::class.java.simpleName

    /**
     * Set by insertDownloadCancelListener and cleared only by recycleDownloadCancelListener, so
     * the four cancel-download listeners are set up once per insert/recycle pair; recycleView
     * leaves it untouched.
     */
    private var insertDownloadListener: Boolean = false
    /**
     * Cleared by requestMaterialClickReward; internal, so other code in the module can read or set
     * it.
     */
    internal var mediaClickRewardStatus: Boolean = false
    /**
     * Starts at -1 and is not reassigned in this class; it becomes the "+<score>" award text in
     * the download style and the "score" entry of the reward request.
     */
    private var mediaClickRewardScore = -1

    /**
     * A null media gives false without touching the media; otherwise the answer comes from the
     * media's own checkListFlowMediaState.
     */
    fun checkMobListFlowMediaValid(mobListFlowMedia: MobListFlowMedia?): Boolean {
        return if (mobListFlowMedia == null) {
            false
        } else {
            mobListFlowMedia.checkListFlowMediaState()
        }
    }

    /**
     * The container is made visible first, which undoes a GONE left by an earlier bind with an
     * unknown read type. If the media is invalid, nothing is refreshed and the reused views keep
     * whatever an earlier bind put in them.
     */
    fun bind(context: Context, displayMobMaterial: MobListFlowMedia, onDeleteClick: (() -> Unit)?) {
        binding.mediaContainer.visibility = View.VISIBLE
        //清除视图点击监听器
        clearViewClickListener()
        //检验信息流的展示状态 广告是否无效
        if (checkMobListFlowMediaValid(displayMobMaterial)) {
            checkMaterialReadType(context, displayMobMaterial, onDeleteClick)
        }
    }

    private fun checkMaterialReadType(
        context: Context,
        mobListFlowMedia: MobListFlowMedia,
        onDeleteClick: (() -> Unit)?,
    ) {
        // Material and template types each fill their own container; any other read type hides the
        // whole item.
        when (mobListFlowMedia.listFlowReadType) {
            MobListFlowReadType.TYPE_MATERIAL -> {
                refreshMaterialView(context, mobListFlowMedia, onDeleteClick)
            }
            MobListFlowReadType.TYPE_TEMPLATE -> {
                refreshMaterialTemplate(mobListFlowMedia, onDeleteClick)
            }
            else -> {
                binding.mediaContainer.visibility = View.GONE
            }
        }
    }

    private fun refreshMaterialView(
        context: Context, mobListFlowMedia: MobListFlowMedia, onDeleteClick: (() -> Unit)?,
    ) {
        // The material and template containers are shown exclusively, so a holder reused across
        // types does not show both.
        binding.templateContainer.visibility = View.GONE
        binding.materialContainer.visibility = View.VISIBLE
        //设置标题
        binding.materialTitle.textSize = FontHelper.getInstance().fontSize.toFloat()
        var adTitle: CharSequence? = checkLongString(mobListFlowMedia.title, mobListFlowMedia.description)
        // checkLongString chooses between title and description; when it yields null or empty, the
        // fixed promotion label is shown instead.
        if (adTitle.isNullOrEmpty()) {
            adTitle = "广告推广"
        }
        binding.materialTitle.text = adTitle
        //获取布局需要的值
        val hiddenDownloadInfo =
            (mobListFlowMedia.appName.isNullOrEmpty() || mobListFlowMedia.publisher.isNullOrEmpty()
                    || mobListFlowMedia.privacyLink.isNullOrEmpty()
                    || mobListFlowMedia.permissionLink.isNullOrEmpty())
        //加载图片，没有图片时使用图标
        if (mobListFlowMedia.image.isNotEmpty()) {
            // The image is used before the icon. hiddenDownloadInfo is true when any of app name,
            // publisher, privacy link or permission link is null or empty; then all corners get a
            // 6dp radius, otherwise only the top corners do.
            if (hiddenDownloadInfo) {
                ImageLoaderHelper.get().loadRoundCorner(
                    binding.materialPicture,
                    mobListFlowMedia.image, getDp2px(6f), true
                )
            } else {
                ImageLoaderHelper.get().loadTopRoundCorner(
                    binding.materialPicture,
                    mobListFlowMedia.image, getDp2px(6f), true
                )
            }
        } else if (mobListFlowMedia.icon.isNotEmpty()) {
            // When both the image and the icon are empty, no load is issued, so materialPicture
            // keeps the picture from an earlier bind.
            if (hiddenDownloadInfo) {
                ImageLoaderHelper.get().loadRoundCorner(
                    binding.materialPicture,
                    mobListFlowMedia.icon, getDp2px(6f), true
                )
            } else {
                ImageLoaderHelper.get().loadTopRoundCorner(
                    binding.materialPicture,
                    mobListFlowMedia.icon, getDp2px(6f), true
                )
            }
        }
        //清空视频容器
        try {
            // Earlier video views are removed before registration. Any exception is printed and
            // swallowed so the rest of the binding still runs.
            binding.materialVideo.removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        when {
            // The play marker is visible only for video material whose platformName is "CSJ";
            // every other case uses INVISIBLE, so the marker keeps its layout space.
            mobListFlowMedia.materialShowType == MobMaterialShowType.TYPE_VIDEO -> {
                when {
                    mobListFlowMedia.platformName == "CSJ" -> {
                        binding.materialVideoPlay.visibility = View.VISIBLE
                    }
                    else -> {
                        binding.materialVideoPlay.visibility = View.INVISIBLE
                    }
                }
            }
            else -> {
                binding.materialVideoPlay.visibility = View.INVISIBLE
            }
        }
        //刷新营销组件
        val marketingWidgetUrl = checkMarketingWidgetUrl(mobListFlowMedia)
        when {
            // A null or empty widget URL makes the widget INVISIBLE rather than GONE; otherwise
            // the URL is loaded as a GIF.
            marketingWidgetUrl.isNullOrEmpty() -> binding.materialMarketingWidget.visibility = View.INVISIBLE
            else -> {
                binding.materialMarketingWidget.visibility = View.VISIBLE
                ImageLoaderHelper.get().loadGif(binding.materialMarketingWidget, marketingWidgetUrl)
            }
        }
        //刷新惠购价格
        checkShowPreferentialView(mobListFlowMedia, binding.materialPreferential)
        //刷新购物奖励
        checkShowShoppingAwardView(
            mobListFlowMedia,
            binding.materialShoppingAward, binding.materialShoppingAwardPrompt
        )


        // 这里是  下面  info   action的内容

        //显示和设置 版本 发行商 权限 隐私协议
        val showAction: String =
            if (mobListFlowMedia.materialActionType == MobMaterialActionType.ACTION_DOWNLOAD) {
                "立即下载"
            } else {
                "立即查看"
            }
        // 下载样式下可点击的视图
        val openHandlers = mutableListOf<View>()
        //通用下载样式容器
        if (hiddenDownloadInfo) {
            // Generic style: the download block is hidden, the award is hidden with "+0", and both
            // action labels get showAction. openHandlers stays empty in this branch.
            binding.materialDownloadInfo.visibility = View.GONE
            binding.materialInfoActionView.visibility = View.VISIBLE
            //设置通用样式的积分
            binding.materialInfoAward.visibility = View.GONE
            binding.materialInfoAction.visibility = View.VISIBLE
            binding.materialInfoAwardAmount.text = "+0"
            binding.materialInfoAction.text = showAction
            binding.materialInfoAwardActionText.text = showAction
        } else {
            //隐藏通用下载样式容器
            binding.materialDownloadInfo.visibility = View.VISIBLE
            // Download style: the four views added below go to registerMaterialInteraction as
            // openHandlers.
            binding.materialInfoActionView.visibility = View.GONE
            //设置下载广告样式的积分
            binding.materialDownloadAward.visibility = View.GONE
            binding.materialDownloadAction.visibility = View.VISIBLE
            binding.materialDownloadAwardAmount.text = "+0"
            //应用名称 版本 发行商
            openHandlers.add(binding.materialInfo)
            openHandlers.add(binding.materialTitle)
            openHandlers.add(binding.materialPicture)
            openHandlers.add(binding.materialDownloadInfo)
            // 这里是下载的应用名字 应用版本  发行公司  权限 隐私协议 get  到内容了
            binding.materialAppName.text = mobListFlowMedia.appName
            // An empty version clears the text, so a reused view does not keep an older version;
            // for example, "1.2" is shown with the 版本 prefix as "版本1.2".
            if (mobListFlowMedia.versionName.isNullOrEmpty()) {
                binding.materialVersion.text = ""
            } else {
                binding.materialVersion.text = "版本${mobListFlowMedia.versionName}"
            }
            binding.materialPublisher.text = mobListFlowMedia.publisher
            if (mobListFlowMedia.privacyLink.isNullOrEmpty()) {
                binding.materialArgument.visibility = View.GONE
            } else {
                binding.materialArgument.visibility = View.VISIBLE
                // Opens the privacy page in MobWebViewActivity under the "Youth_Url" extra;
                // FLAG_ACTIVITY_NEW_TASK is what lets startActivity work when context is not an
                // Activity.
                binding.materialArgument.setOnClickListener {
                    val intent = Intent(context, MobWebViewActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("Youth_Url", mobListFlowMedia.privacyLink)
                    context.startActivity(intent)
                }
            }
            if (mobListFlowMedia.permissionLink.isNullOrEmpty()) {
                binding.materialPermission.visibility = View.GONE
            } else {
                binding.materialPermission.visibility = View.VISIBLE
                binding.materialPermission.setOnClickListener {
                    // The link is read again when clicked, so the check uses the property's value
                    // at click time rather than at bind time.
                    if (mobListFlowMedia.permissionLink.isNullOrEmpty().not()) {
                        val intent = Intent(context, MobWebViewActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("Youth_Url", mobListFlowMedia.permissionLink)
                        context.startActivity(intent)
                    }
                }
            }
            // Replaces the "+0" set earlier in this branch with the current score; a score of 20
            // shows "+20".
            binding.materialDownloadAwardAmount.text = "+$mediaClickRewardScore"
            binding.materialDownloadAction.text = showAction
            binding.materialDownloadAwardActionText.text = showAction
        }
        //监听广告来源的布局变化，刷新区别广告来源标识
        mobListFlowMedia.setMediaShowListener {
            //刷新ICON区别广告来源
            ModuleMediaCommonHelper.setPlatformIcon(
                binding.mediaContainer,
                binding.materialPlatformContainer,
                binding.materialPlatform,
                mobListFlowMedia.mobSlotConfig?.actualSlotPlatform ?: ""
            )
        }

        //刷新描述
        var descriptionText: CharSequence? = checkShortString(mobListFlowMedia.title, mobListFlowMedia.description)
        // Falls back to appName when checkShortString gives nothing; appName may itself be null,
        // which leaves the description text empty.
        if (descriptionText.isNullOrEmpty()) {
            descriptionText = mobListFlowMedia.appName
        }
        binding.materialDesc.text = descriptionText
        //监听删除按钮
        binding.materialDelete.setOnClickListener { onDeleteClick?.invoke() }

        //注册广告的监听器
        mobListFlowMedia.setMediaShowListener(BottomMobItemHolderRefreshMaterialViewClosure6(mobListFlowMedia))
        //注册广告的点击事件
        mobListFlowMedia.setMediaClickListener(
            BottomMobItemHolderRefreshMaterialViewClosure7(
                mobListFlowMedia,
                this
            )
        )
        //注册下载类型的点击事件
        val allowDialog: MutableList<View> = mutableListOf()
        // In both styles, the root and the marketing widget go into allowDialog.
        if (hiddenDownloadInfo) {
            allowDialog.add(binding.materialRoot)
            allowDialog.add(binding.materialMarketingWidget)
        } else {
            allowDialog.add(binding.materialRoot)
            allowDialog.add(binding.materialMarketingWidget)
        }
        // The containers and both view lists go to the media, which takes over their interaction
        // handling.
        mobListFlowMedia.registerMaterialInteraction(
            binding.materialContainer,
            binding.materialVideo,
            allowDialog,
            openHandlers
        )
    }

    private fun refreshMaterialTemplate(
        mobListFlowMedia: MobListFlowMedia,
        onDeleteClick: (() -> Unit)?,
    ) {
        // Any earlier template view is removed before the media registers the container again, so
        // a reused holder does not stack template views.
        binding.materialContainer.visibility = View.GONE
        binding.templateContainer.visibility = View.VISIBLE
        binding.templateContainer.removeAllViews()
        //注册模版广告的监听事件
        mobListFlowMedia.setMediaShowListener(BottomMobItemHolderRefreshMaterialTemplateClosure(mobListFlowMedia))
        mobListFlowMedia.setMediaClickListener(BottomMobItemHolderRefreshMaterialTemplateClosure2(mobListFlowMedia))
        // The close listener is built from onDeleteClick, which ties a template close to the
        // caller's delete handling as the material path's delete button does.
        mobListFlowMedia.setMediaCloseListener(BottomMobItemHolderRefreshMaterialTemplateClosure3(onDeleteClick))
        //注册模版广告容器Container
        mobListFlowMedia.registerTemplateInteraction(binding.templateContainer)
    }

    /**
     * Only clickability is reset; the listener objects stay in place. A later
     * View.setOnClickListener call makes a view clickable again, so listeners registered after
     * this step still work.
     */
    private fun clearViewClickListener() {
        //清除视图点击监听器
        binding.materialContainer.isClickable = false
        binding.templateContainer.isClickable = false
        binding.materialRoot.isClickable = false
        binding.materialInfo.isClickable = false
        binding.materialTitle.isClickable = false
        binding.materialPicture.isClickable = false
        binding.materialDownloadInfo.isClickable = false
        binding.materialInfoAction.isClickable = false
        binding.materialInfoAwardActionText.isClickable = false
        binding.materialDownloadAction.isClickable = false
        binding.materialDownloadAwardActionText.isClickable = false
    }

    /**
     * Does nothing for invalid media. Otherwise it resets both award views back to their action
     * views and builds the request from the score and the position, group, policy and slot ids,
     * using "" for any that are missing. It then passes the request to the reward manager with
     * rewardCallback.
     */
    fun requestMaterialClickReward(mobListFlowMedia: MobListFlowMedia) {
        if (mobListFlowMedia.checkListFlowMediaState().not()) {
            return
        }
        mediaClickRewardStatus = false
        binding.materialDownloadAward.visibility = View.GONE
        binding.materialDownloadAction.visibility = View.VISIBLE
        binding.materialInfoAward.visibility = View.GONE
        binding.materialInfoAction.visibility = View.VISIBLE
        //积分信息
        val rewardParamsMap: HashMap<String, Any> = HashMap()
        rewardParamsMap["score"] = mediaClickRewardScore
        //广告位信息
        val positionId = mobListFlowMedia.mediaRequestInfo?.mediaPositionInfo?.positionId ?: ""
        rewardParamsMap["position_id"] = positionId
        val groupId = mobListFlowMedia.mediaRequestInfo?.mediaPositionInfo?.groupId ?: ""
        rewardParamsMap["group_id"] = groupId
        val policyId = mobListFlowMedia.mediaRequestInfo?.mediaPositionInfo?.policyId ?: ""
        rewardParamsMap["policy_id"] = policyId
        val slotId = mobListFlowMedia.mobSlotConfig?.slotId ?: ""
        rewardParamsMap["slot_id"] = slotId
        ModuleMediaClickRewardManager.requestMaterialClickReward(rewardParamsMap, rewardCallback)
    }

    /**
     * Runs once until the flag is cleared. After that, every one of the four action labels routes
     * a click to handleMediaCancelDownload on the media passed here.
     */
    fun insertDownloadCancelListener(mobListFlowMedia: MobListFlowMedia) {
        if (insertDownloadListener) {
            return
        }
        insertDownloadListener = true
        binding.materialInfoAction.setOnClickListener { mobListFlowMedia.handleMediaCancelDownload() }
        binding.materialInfoAwardActionText.setOnClickListener { mobListFlowMedia.handleMediaCancelDownload() }
        binding.materialDownloadAction.setOnClickListener { mobListFlowMedia.handleMediaCancelDownload() }
        binding.materialDownloadAwardActionText.setOnClickListener { mobListFlowMedia.handleMediaCancelDownload() }
    }

    /**
     * Does nothing unless the listeners were inserted. Clears the flag and makes the same four
     * views unclickable, so a later insert sets up fresh listeners for the new media.
     */
    fun recycleDownloadCancelListener() {
        if (insertDownloadListener.not()) {
            return
        }
        insertDownloadListener = false
        binding.materialInfoAction.isClickable = false
        binding.materialInfoAwardActionText.isClickable = false
        binding.materialDownloadAction.isClickable = false
        binding.materialDownloadAwardActionText.isClickable = false
    }

    /**
     * Resets only clickability; insertDownloadListener keeps its value, so
     * recycleDownloadCancelListener is still needed to allow a new insert.
     */
    fun recycleView() {
        clearViewClickListener()
    }
}
