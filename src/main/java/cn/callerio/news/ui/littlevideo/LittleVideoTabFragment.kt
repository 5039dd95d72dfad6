/*
 * Runs the little-video home tab: a ViewPager2 of per-channel video fragments, a header with the
 * coin and red-packet balance, and the reward progress shown either in the in-page rewardView or
 * in RewardFloatWindowManager's floating window. Child fragments report playback through
 * playerListener, which binds the current article to rewardView, sets playInitializer and
 * ksVideoPlaying, and calls tryVideoStart; that method decides whether reward progress runs or
 * pauses. Sticky bus events, ViewModel LiveData and lifecycle callbacks refresh the header and
 * reward state, and several of these paths skip dialogs and progress unless the fragment is
 * RESUMED. Reward dialogs first show the balance minus the reward through updateBeforeAccount,
 * then restore the live balance through updateAccount when dismissed. After a video exposure a
 * surprise red packet slides in, hides itself after 60 s, and on tap loads a mixed media ad before
 * asking the server for the reward.
 */
package cn.callerio.news.ui.littlevideo

import android.animation.ValueAnimator
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.basic.event.LoginEvent
import cn.callerio.news.basic.event.LoginOutEvent
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.ext.toFloatOrZero
import cn.callerio.news.basic.utils.RunUtils
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.basic.utils.toJson
import cn.callerio.news.basic.utils.toJsonOrEmpty
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.dp2px
import cn.callerio.news.basic.utils.YouthSpanString
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.basic.widget.magicindicator.MagicIndicator
import cn.callerio.news.databinding.FragmentShortVideoApiBinding
import cn.callerio.news.extensions.isNotNull
import cn.callerio.news.extensions.LifecycleEventObserverExt
import cn.callerio.news.extensions.addOnValueChangedCallback
import cn.callerio.news.extensions.setOnNotFastClickListener
import cn.callerio.news.extensions.setTouchSlop
import cn.callerio.news.helper.CtHelper
import cn.callerio.news.mob.cache.ModuleMediaCacheManager
import cn.callerio.news.mob.config.ModuleMediaConfigHelper
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.AcceptRewardInfo
import cn.callerio.news.model.ChannelItem
import cn.callerio.news.model.LittleVideoBean
import cn.callerio.news.model.RewardGoldEgg
import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.model.ZqModel
import cn.callerio.news.model.event.AppVersionConfigEvent
import cn.callerio.news.model.event.InitUserDataEvent
import cn.callerio.news.model.event.LittleVideoRecommendEvent
import cn.callerio.news.model.event.ShortVideoRewardEvent
import cn.callerio.news.model.event.ShowShortVideoFloatTipsEvent
import cn.callerio.news.model.event.VideoGoHomePageEvent
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.login.AbLoginCallBack
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.base.SensorElementClickParam
import cn.callerio.news.service.point.sensors.bean.base.SensorElementShowParam
import cn.callerio.news.ui.home.dailywithdraw.DailyWithdrawManager
import cn.callerio.news.ui.homearticle.HomeActivity
import cn.callerio.news.ui.homearticle.HomeBaseFragment
import cn.callerio.news.ui.homearticle.dialog.WxLoginAgreementDialog
import cn.callerio.news.ui.reward.AcceptRewardTipsIntercept
import cn.callerio.news.ui.reward.RewardCallback
import cn.callerio.news.ui.reward.RewardFloatWindowManager
import cn.callerio.news.ui.reward.dialog.RewardGoldEggAcquireDialog
import cn.callerio.news.ui.reward.impl.RewardScene
import cn.callerio.news.ui.reward.impl.ShortVideoRewardView
import cn.callerio.news.ui.shortvideo2.ShortVideoViewModel
import cn.callerio.news.ui.shortvideo2.dialog.ShortVideoFloatDialog
import cn.callerio.news.ui.shortvideo2.dialog.ShortVideoRewardDialog
import cn.callerio.news.ui.shortvideo2.utils.ShortVideoUtils
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.ui.splash.helper.UserCenterHelper
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardDialog
import cn.callerio.news.ui.taskcenter.dialog.CommonDoubleRewardReport
import cn.callerio.news.utils.AnimUtils
import cn.callerio.news.utils.FontsUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.window.YouthWindowManager

import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ActivityUtils
import com.component.common.utils.YouthStatusBarUtils

import java.lang.ref.SoftReference

import kotlin.jvm.JvmStatic

/**
 * Implements AcceptRewardTipsIntercept so that RewardFloatWindowManager can pass reward tips to
 * onIntercept through the SoftReference set in onViewCreated.
 */
class LittleVideoTabFragment : HomeBaseFragment(), AcceptRewardTipsIntercept {

    /**
     * Assigned in onCreateView. Code that can run before the view exists (onTabClick,
     * currentRewardScene, onResume, onDestroy) checks ::binding.isInitialized first.
     */
    internal lateinit var binding: FragmentShortVideoApiBinding
    private var mViewPager: ViewPager2? = null
    private var mTabAdapter: MagicTabItemAdapter? = null
    private var mTabMagicIndicator: MagicIndicator? = null
    private val classTarget: String = LittleVideoTabFragment::class.java.simpleName
    private var currentChannelItem: ChannelItem? = null
    private var lastPosition = 0
    private val mViewModel: ShortVideoViewModel by viewModels()
    /**
     * Timestamp in milliseconds. While TimeUtils.isToday reports it as today, onVideoStart pauses
     * progress instead of starting it. Login and logout reset it to 0, which is the epoch and so
     * is never today.
     */
    internal var maxLittleVideoDate: Long = 0

    // 是否显示关闭按钮
    private var isShowClose: Boolean = false
    /**
     * Read lazily by the pager adapter's getItemCount and createFragment, so it must hold the list
     * before the pager asks for pages.
     */
    private var channelItems = arrayListOf<ChannelItem>()
    /**
     * Holds the surprise red-packet ad request. Any earlier request is cancelled before a new
     * helper replaces it.
     */
    private var mobMixedMediaLoadHelper: MobMixedMediaLoaderHelper? = null

    /**
     * Keeps currentChannelItem and lastPosition in step with the visible page and tells the tab
     * adapter which index to highlight. It does nothing while the tab adapter is missing or empty.
     */
    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            Log.d(TAG, "onPageSelected-> position: $position")
            if (mTabAdapter != null && !mTabAdapter!!.isEmpty()) {
                currentChannelItem = mTabAdapter!!.getItem(position)
                lastPosition = position
                mTabAdapter!!.setCurrentIndex(lastPosition)
            }
        }
    }

    companion object {
        private const val TAG = "LittleVideoTabFragment"
        var lastClickTime: Long = -1
        /**
         * Held in the companion, so it is shared by every instance. It stores the media config
         * from the last gold-egg reward, and the next gold-egg open request peeks the cached extra
         * for that mixed position id.
         */
        private var lastMediaConfig: YouthMediaConfig? = null

        @JvmStatic
        fun newInstance(): Fragment {
            return LittleVideoTabFragment()
        }
    }

    override fun getFragmentName(): String {
        return YouthResUtils.getString(R.string.main_tab_little_video)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentShortVideoApiBinding.inflate(inflater, container, false)
        binding.vpPager.setTouchSlop()
        // Top margin is the status bar height plus 13dp, which keeps the tab strip below the
        // transparent status bar that initStatusBar sets.
        binding.rlTabLayout.layoutParams = (binding.rlTabLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin =
                YouthResUtils.getStatusHeight() + 13.dp2px
        }

        mViewPager = binding.vpPager
        mTabMagicIndicator = binding.rlTabLayout
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null or empty "from", or "home", leaves isShowClose false.
        val from = arguments?.getString("from")
        if (!TextUtils.isEmpty(from) && !from.equals("home")) {
            isShowClose = true
        }

        TTPlayerUtil.initSdk()
    }

    override fun initStatusBar() {
        YouthStatusBarUtils.setStatusBar(this, R.color.transparent, false, false)
    }

    override fun onPause() {
        super.onPause()
        // When isActFinish is true, the tab-leave event is reported and the shared current bean is
        // cleared. The lazy sensor helper reads binding.root, so this needs the view to have been
        // created.
        if (isActFinish) {
            shortVideoSensorHelper.onTabLevelClick()
            TTPlayerUtil.currentLittleVideoBean = null
        }
    }

    override fun isHomeFragment(): Boolean {
        return true
    }

    private fun initPagerAdapter() {
        // The pager is given a single recommend channel, and the indicator stays invisible.
        val list = arrayListOf(
            ChannelItem(0, "推荐", 0),
        )

        mTabMagicIndicator?.visibility = View.INVISIBLE

        binding.run {
            if (isShowClose) {
                littleVideoBack.visibility = View.VISIBLE
            } else {
                littleVideoBack.visibility = View.GONE
            }

            littleVideoBack.setOnClickListener {
                activity?.finish()
            }
        }

        channelItems = list
        mTabAdapter = MagicTabItemAdapter(list)
        // Each page fragment receives playerListener, so every player event from child pages comes
        // back into this fragment's reward logic.
        mViewPager?.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = channelItems.size
            override fun createFragment(position: Int) = LittleVideoFragment.newInstance(channelItems[position], playerListener)
        }
        mViewPager?.registerOnPageChangeCallback(pageCallback)
        // When opened as a home tab, the pager is moved with selectRecommend. A standalone launch
        // with the back button keeps the default page.
        if (!isShowClose) {
            selectRecommend()
        }
    }

    /**
     * 跳到推荐
     */
    private fun selectRecommend() {
        mViewPager?.setCurrentItem(1, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        YouthWindowManager.getInstance().addObstaclesView(this, binding.viewBox)
        // initPagerAdapter must run before initContentPageListener and initListener, because those
        // rely on the pager, rewardView and the view lifecycle owner being ready.
        initPagerAdapter()
        initContentPageListener()

        binding.redPackNum.typeface = FontsUtils.getJDTypeface()
        binding.zqCoinNum.typeface = FontsUtils.getJDTypeface()

        // 收益跳转wap
        binding.titleGroup.setOnNotFastClickListener {
            // Opens the user's income_url as a web page marked as needing login.
            val wapInfo = NavInfo.getWapInfo(MyApp.getUser().income_url, "", "")
            wapInfo.is_login = "1"
            NavHelper.nav(activity, wapInfo)
        }

        binding.withdraw.setOnNotFastClickListener {
            SensorsUtils.trackElementClickEvent(
                "little_video_page",
                "little_video_withdraw_icon",
                "小视频提现按钮",
                "0"
            )
            val navInfo = NavInfo.getNativeInfo("exchange")
            navInfo.is_login = "1"
            NavHelper.nav(activity, navInfo)
        }

        // Tracks the click, shows the agreement dialog and then starts WeChat login. On success it
        // looks up a HomeActivity in the activity stack and switches it to the TASK tab. If no
        // HomeActivity is found, nothing else happens.
        binding.llayoutLoginHint.setOnClickListener {
            SensorsUtils.track(
                SensorElementClickParam(
                    "little_video_login_guide_banner_pop",
                    "little_video_login_guide_button",
                    "小视频登录引导按钮",
                )
            )

            activity?.let { act ->
                WxLoginAgreementDialog.showDialog(act) {
                    ZqModel.getLoginModel()
                        .wxLogin(object : AbLoginCallBack() {
                            override fun onSuccess() {
                                (ActivityUtils.getActivityList().find { it.javaClass == HomeActivity::class.java } as? HomeActivity)
                                    ?.switchTab(HomeActivity.TabId.TASK)
                            }
                        }, "", "", false)
                }
            }
        }

        // A soft reference lets the manager reach this fragment without holding it strongly.
        RewardFloatWindowManager.shortVideoRewardTipsIntercept = SoftReference(this)
        initListener()
        requestGoldEggInfo()
    }

    /**
     * Returns false when the fragment is not RESUMED, so the tip is left to the caller. Otherwise
     * the header first shows the balance minus this reward, and each dialog restores the live
     * balance on dismiss. A manual reward shows the score and red-packet dialog. An automatic
     * reward shows an anchored dialog only when the rect's left and top are both non-zero. Either
     * way the tip is reported as consumed.
     */
    override fun onIntercept(rewardViewRect: Rect, info: AcceptRewardInfo): Boolean {
        //fragment 未处于 resumed 状态不拦截
        if (lifecycle.currentState != Lifecycle.State.RESUMED) {
            return false
        }

        updateBeforeAccount(info.score, info.redPacket)
        if (info.isManual) {
            ShortVideoRewardDialog(requireContext(), info.score, info.redPacket).apply {
                setOnDismissListener { updateAccount() }
                show()
            }
        } else {
            if (rewardViewRect.left != 0 && rewardViewRect.top != 0) {
                ShortVideoRewardDialog(requireContext(), rewardViewRect, info.redPacket).apply {
                    setOnDismissListener { updateAccount() }
                    show()
                }
            }
        }
        return true
    }

    /**
     * The egg-window show event is tracked whenever that window is enabled. Logged in: rewardView
     * is hidden if the red or egg floating window is enabled, and otherwise shown only when
     * enable_short_video_score_timer is 1. Logged out: it is hidden for users registered today and
     * shown otherwise. The manager then re-checks the floating window against currentRewardScene.
     */
    private fun updateRewardViewStatus() {
        if (RewardFloatWindowManager.enableEggRewardWindow) {
            SensorsUtils.trackElementShowEvent(
                "little_video_page",
                "circle_smash_golden_eggs_icon",
                "转圈砸金蛋"
            )
        }

        if (UserUtil.isLogin()) {
            if (RewardFloatWindowManager.enableRedRewardWindow) {
                binding.rewardView.visibility = View.GONE
            } else if (RewardFloatWindowManager.enableEggRewardWindow) {
                binding.rewardView.visibility =
                    View.GONE
            } else if (AppConfigHelper.getConfig().enable_short_video_score_timer == 1) {
                binding.rewardView.visibility = View.VISIBLE
            } else {
                binding.rewardView.visibility = View.GONE
            }
        } else {
            if (AppConfigHelper.getConfig().is_today_reg() == 1) {
                binding.rewardView.visibility = View.GONE
            } else {
                binding.rewardView.visibility = View.VISIBLE
            }
        }

        RewardFloatWindowManager.checkRewardVisibleStatus(requireActivity(), currentRewardScene())
    }

    /**
     * The new-task scene takes precedence over the egg scene, and the egg scene needs a logged-in
     * user. A null result means no floating progress scene is started. It can run before the view
     * exists because it checks that binding is initialised. The log prints Int.MAX_VALUE when
     * there is no draw feed position id, and 0 otherwise.
     */
    fun currentRewardScene(): RewardScene? {
        val rewardView = if (::binding.isInitialized) binding.rewardView else null
        val contentItem = rewardView?.contentItem
        val contentVideoBean = rewardView?.contentVideoBean
        val drawFeedPositionId = contentVideoBean?.drawFeedPositionId
        YouthLogger.d(
            TAG,
            "currentRewardScene() $contentItem  ${if (drawFeedPositionId.isNullOrEmpty()) Int.MAX_VALUE else 0}"
        )
        if (RewardFloatWindowManager.enableNewTaskRewardWindow) {
            return RewardScene.NewTaskScene.littleVideoPage

        } else if (UserUtil.isLogin() && RewardFloatWindowManager.enableEggRewardWindow) {
            return RewardScene.ShortVideoEgg.littleVideoPage
        } else {
            return null
        }
    }

    /**
     * Shows the balance as it was before a reward was added. red_packet is divided by 10000 to get
     * yuan. Example: red_packet 25000 with red "5000" gives 20000 / 10000 = 2.0, shown as "2.00元".
     * Score "1200" with coin "200" shows "1000".
     */
    private fun updateBeforeAccount(coin: String?, red: String?) {
        val beforeRedPack =
            (MyApp.getUser().red_packet - CtHelper.parseInt(red)) / 1000.0f / 10.0f
        binding.redPackNum.text = YouthSpanString.apply {
            append(beforeRedPack.formatRedPack())
            append("元")
        }
        binding.zqCoinNum.text = (CtHelper.parseInt(MyApp.getUser().score) - CtHelper.parseInt(coin)).formatCoin()
    }

    /**
     * Values of 100000 or more are divided by 10000 and get a "W" suffix. Example: 123456.0 gives
     * "12.35W", and 12.5 gives "12.50". Both branches use two decimals.
     */
    private fun Float.formatRedPack(): String {
        var redPack = ""
        redPack = if (this >= 100000) {
            "${String.format("%.2f", this / 1000.0f / 10.0f)}" + "W"
        } else String.format("%.2f", this)
        return redPack
    }

    /**
     * Coins below 100000 are shown as plain integers, for example 99999 as "99999". Larger values
     * are scaled as in formatRedPack, so 250000 becomes "25.00W".
     */
    private fun Int.formatCoin(): String {
        var redCoin = ""
        redCoin = if (this >= 100000) {
            "${String.format("%.2f", this / 1000.0f / 10.0f)}" + "W"
        } else this.toString()

        return redCoin
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.viewBox.resetView()
    }

    private fun initListener() {
        // Each subscription is bound to the fragment lifecycle passed to toObservable.
        RxStickyBus.getInstance().toObservable(lifecycle, LittleVideoRecommendEvent::class.java) {
            selectRecommend()
        }

        RxStickyBus.getInstance().toObservable(lifecycle, VideoGoHomePageEvent::class.java) {
            shortVideoSensorHelper.onTabLevelClick()
        }

        // The daily cap reset and header refresh always happen. Reward visibility, progress and
        // box data are refreshed only while RESUMED. The logout branch below hides viewBox instead
        // of requesting box data.
        RxStickyBus.getInstance().toObservable(lifecycle, LoginEvent::class.java) {
            maxLittleVideoDate = 0
            updateAccount()
            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                return@toObservable
            }
            updateRewardViewStatus()
            tryVideoStart("onLoginSuccess")
            mViewModel.requestBoxData()
        }
        RxStickyBus.getInstance().toObservable(lifecycle, LoginOutEvent::class.java) {
            maxLittleVideoDate = 0
            updateAccount()
            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                return@toObservable
            }
            updateRewardViewStatus()
            tryVideoStart("onLoginOutEvent")
            binding.viewBox.visibility = View.GONE
        }
        RxStickyBus.getInstance().toObservable(lifecycle, InitUserDataEvent::class.java) {
            updateAccount()
        }
        RxStickyBus.getInstance().toObservable(lifecycle, AppVersionConfigEvent::class.java) {
            updateAccount()
            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                return@toObservable
            }
            updateRewardViewStatus()
            tryVideoStart("onAppVersionConfigEvent")
        }
        RxStickyBus.getInstance().toObservable(lifecycle, ShowShortVideoFloatTipsEvent::class.java) {
            // The 300 ms delay can outlast the resumed state, so the state is checked again inside
            // the delayed block before the dialog is shown.
            RunUtils.runByMainThreadDelayed({
                if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                    return@runByMainThreadDelayed
                }
                ShortVideoFloatDialog(requireActivity(), it.viewCopy).show()
            }, 300)
        }
        // Null score or red packet values are passed to updateBeforeAccount as empty strings. When
        // from is 1, box data is requested again after the dialog is shown.
        RxStickyBus.getInstance().toObservable(lifecycle, ShortVideoRewardEvent::class.java) {
            updateBeforeAccount(it.score ?: "", it.redPacket ?: "")
            ShortVideoRewardDialog(requireContext(), it.score, it.redPacket).apply {
                setOnDismissListener {
                    updateAccount()
                }
            }.show()

            if (it.from == 1) {
                mViewModel.requestBoxData()
            }
        }

        // viewBox is shown and filled only when ShortVideoUtils.isCanShow() and the status,
        // converted to Int, equals 1. Any other case hides it.
        mViewModel.boxData.observe(viewLifecycleOwner) {
            val isShow =
                ShortVideoUtils.isCanShow() && it.status != null && it.status!!.toInt() == 1
            if (isShow) {
                binding.viewBox.visibility = View.VISIBLE
                binding.viewBox.setData(it)
            } else {
                binding.viewBox.visibility = View.GONE
            }
        }

        mViewModel.unLoginUserInfo.observe(viewLifecycleOwner) {
            updateAccount()
        }
    }

    /**
     * Logged-in users fetch user info from the server. Logged-out users request un-logged user
     * info only once the binding exists, and its LiveData then refreshes the header. Only
     * logged-out users restart progress here. For logged-in users, progress is driven by player
     * callbacks and events.
     */
    override fun onResume() {
        super.onResume()

        if (UserUtil.isLogin()) {
            UserCenterHelper.httpGetUserInfoAndPostEventCancelable()
        } else if (::binding.isInitialized) {
            mViewModel.requestUnLoginUserInfo()
        }

        updateRewardViewStatus()
        updateAccount()
        DailyWithdrawManager.fetchConfig(requireActivity())
        if (ShortVideoUtils.isCanShow()) {
            mViewModel.requestBoxData()
        }

        if (!UserUtil.isLogin()) {
            tryVideoStart("onResumeVideo")
        }
    }

    /**
     * 更新金币数量
     */
    internal fun updateAccount() {
        if (RewardFloatWindowManager.enableNewTaskRewardWindow) {
            binding.run {
                titleGroup.visibility = View.GONE
                llayoutLoginHint.visibility = View.GONE
                boxGroup.visibility = View.GONE
            }
            return
        }

        binding.boxGroup.visibility = View.VISIBLE
        val scoreNum: Int = CtHelper.parseInt(MyApp.getUser().score)
        val redPacketNum: Float = MyApp.getUser().red_packet / 1000.0f / 10.0f
        val hasRedPacket = redPacketNum > 0f
        binding.imgShortVideoRed.visibility = if (hasRedPacket) View.VISIBLE else View.GONE
        binding.titleDividerLine.visibility = if (hasRedPacket) View.VISIBLE else View.GONE
        binding.redPackNum.visibility = if (hasRedPacket) View.VISIBLE else View.GONE

        AppConfigHelper.getHomeStyleConfig()?.short_video_unlogin_tip?.let {
            binding.textUnloginTip.text = StringUtils.fromHtml(it)
        }

        // Logged in, the real figures are shown. Logged out with both values zero, both show "???"
        // and the login hint is hidden. With any non-zero value, the hint is shown, and its show
        // event is tracked only when it changes from not visible to visible, so repeated refreshes
        // are not counted again.
        if (MyApp.isLogin()) {
            binding.redPackNum.text = YouthSpanString.apply {
                append(redPacketNum.formatRedPack())
                append("元")
            }
            binding.zqCoinNum.text = scoreNum.formatCoin()
        } else {
            var coin = scoreNum.formatCoin()
            var redPack = redPacketNum.formatRedPack() + "元"
            if (scoreNum == 0 && redPacketNum == 0f) {
                coin = "???"
                redPack = "???"
                binding.llayoutLoginHint.visibility = View.GONE
            } else {
                if (binding.llayoutLoginHint.visibility != View.VISIBLE) {
                    SensorsUtils.track(
                        SensorElementShowParam(
                            "little_video_login_guide_banner_pop",
                            "little_video_login_guide_button",
                            "小视频登录引导按钮"
                        )
                    )
                }
                binding.llayoutLoginHint.visibility = View.VISIBLE
            }
            binding.redPackNum.text = redPack
            binding.zqCoinNum.text = coin
        }
    }

    /**
     * Built on first use from binding.root, so its first access must come after onCreateView.
     */
    private val shortVideoSensorHelper: ShortVideoSensorHelper by lazy {
        ShortVideoSensorHelper(binding.root)
    }

    /**
     * Acts only on a real tab change. It clears continuous-play tracking, then tries the automatic
     * reward claim. If playback has already initialised, it waits for the next ON_RESUME through a
     * one-shot observer that removes itself. Otherwise it waits for playInitializer to change,
     * which playerListener.onStart does.
     */
    override fun onTabClick(curPos: HomeActivity.TabId, lastPos: HomeActivity.TabId?) {
        super.onTabClick(curPos, lastPos)
        if (curPos != lastPos) {
            if (::binding.isInitialized) {
                shortVideoSensorHelper.clearPlayContinuously()
            }

            if (playInitializer.get()) {
                lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_RESUME) {
                            tryClickRewardScene()
                            lifecycle.removeObserver(this)
                        }
                    }
                })
            } else {
                playInitializer.addOnValueChangedCallback(lifecycle) {
                    tryClickRewardScene()
                }
            }
        }
    }

    /**
     * Defers the tab-leave report to the next ON_PAUSE. The observer removes itself, so it reports
     * once per call.
     */
    override fun onTabLeaveClick(lastPos: Int, curPos: Int) {
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_PAUSE) {
                    lifecycle.removeObserver(this)
                    shortVideoSensorHelper.onTabLevelClick()
                }
            }
        })
    }

    // 处理金币、红包自动领取
    private fun tryClickRewardScene() {
        if (!MyApp.isLogin()) {
            return
        }

        val appVersionConfig = AppConfigHelper.getConfig()
        if (TimeUtils.isToday(appVersionConfig.register_time * 1000L)) {
            return
        }

        val scene = RewardFloatWindowManager.rewardScene as? RewardScene.HomeShortVideoLoginEgg ?: return
        if (!scene.canManualReward) {
            return
        }

        // 是否为前台
        if (lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }

        // Ecpm低于最小限制,放弃领取
        val youthMediaExtra = ModuleMediaCacheManager.peekSmallVideoYouthMediaExtra()
        val slotPrice = youthMediaExtra?.slot_price
        if (slotPrice.toFloatOrZero() < appVersionConfig.small_video_auto_click_min_ecpm) {
            YouthLogger.v(TAG, "不满足最小Ecpm($slotPrice,${appVersionConfig.small_video_auto_click_min_ecpm})")
            return
        }

        // 执行领取金币、红包是否在时间间隔内,放弃领取
        val smallVideoAutoClickTimeInterval =
            appVersionConfig.small_video_auto_click_time_interval.toLong()
        if (System.currentTimeMillis() - lastAutoClickTime < smallVideoAutoClickTimeInterval * 1000L) {
            YouthLogger.v(
                TAG,
                "不满足最小时间间隔(${smallVideoAutoClickTimeInterval * 1000L})"
            )
            return
        }


        // 领取金币、红包
        scene.onClick(RewardFloatWindowManager)
        lastAutoClickTime = System.currentTimeMillis()
    }

    /**
     * Maps item id to completed. Entries are only ever set to true, and a missing id counts as not
     * completed in onVideoStart.
     */
    private val playCompleted = mutableMapOf<String, Boolean>()
    /**
     * Marks the item as completed. The log shows the previous value, which is null for the first
     * completion.
     */
    internal fun updateCompleted(tag: String, itemId: String) {
        val completed: Boolean? = playCompleted[itemId]
        playCompleted.put(itemId, true)
        Log.d(TAG, "UpdateCount $tag  $itemId  $completed  true")
    }

    /**
     * Pauses whichever progress UI is active: the in-page rewardView when it is visible, otherwise
     * the floating manager's progress. The tag and itemId are only logged.
     */
    internal fun onVideoPause(tag: String, itemId: String?) {
        Log.d(TAG, "PauseVideo  $tag  $itemId")
        if (binding.rewardView.visibility == View.VISIBLE) {
            binding.rewardView.pause()
        } else {
            RewardFloatWindowManager.pauseProgress(null)
        }
    }

    /**
     * -1 means no automatic claim has happened yet in this instance.
     */
    private var lastAutoClickTime = -1L
    /**
     * After a 500 ms start delay, slides the packet from 0 to -210dp over 400 ms. Example: at
     * fraction 0.5, translationX is -105dp.
     */
    private val surpriseRedPacketHideRunnable = Runnable {
        val animator = ValueAnimator.ofFloat(0f, 1.0f)
        animator.addUpdateListener {
            val value = animator.animatedFraction
            binding.surpriseRedPacket.translationX =
                (0 - value) * 210f.dp2px
        }
        animator.addListener(LittleVideoTabFragmentClosure(this))
        animator.duration = 400
        animator.startDelay = 500
        animator.start()
    }
    /**
     * Starts fully off-screen at -210dp and slides to 0 over 400 ms. Example: at fraction 0.25,
     * translationX is -157.5dp.
     */
    private val surpriseRedPacketShowRunnable = Runnable {
        binding.surpriseRedPacket.translationX = -210f.dp2px.toFloat()
        val animator = ValueAnimator.ofFloat(0f, 1.0f)
        animator.addListener(LittleVideoTabFragmentClosure2(this))
        animator.addUpdateListener {
            val value = animator.animatedFraction
            binding.surpriseRedPacket.translationX =
                (-1 + value) * 210f.dp2px
        }
        animator.duration = 400
        animator.start()
    }

    /**
     * Set true on the first onStart and not reset in this class. onTabClick uses it to choose
     * between waiting for resume and waiting for the first play.
     */
    private val playInitializer = ObservableBoolean(false)
    /**
     * Mirrors the player's resume and pause state, and tryVideoStart starts progress only while it
     * is true.
     */
    private val ksVideoPlaying = ObservableBoolean(false)
    private val playerListener = object : LittleVideoPlayerListener {
        // Binds the article to rewardView, and contentItem becomes the item id that tryVideoStart
        // checks. The exposure callback supplies the scene and position ids for the surprise red
        // packet.
        override fun onStart(article: LittleVideoBean) {
            binding.rewardView.contentItem = article.id
            binding.rewardView.contentVideoBean = article
            playInitializer.set(true)
            DailyWithdrawManager.recordVideoExposure(activity, article.id) {
                showSurpriseRedPacketView(YouthMediaConfig(it.sceneId, it.mixedPositionId))
            }
        }
        override fun onPause(article: LittleVideoBean) = ksVideoPlaying.set(false).also { tryVideoStart("onPause") }
        override fun onResume(article: LittleVideoBean) = ksVideoPlaying.set(true).also { tryVideoStart("onResume") }
        // Only forced completions mark the item as completed here. Normal completion is marked by
        // the reward progress callback.
        override fun onComplete(article: LittleVideoBean, forceComplete: Boolean) {
            if (forceComplete) updateCompleted("onComplete", article.id)
        }
    }
    /**
     * The daily cap is checked first. With rewardView visible, progress pauses while a gold egg
     * waits to be received or the item is completed, and starts otherwise. Without it, a completed
     * item pauses unless the scene is the login-egg scene. A null scene starts nothing.
     */
    private fun onVideoStart(tag: String, itemId: String?) {
        val completed: Boolean = playCompleted[itemId] ?: false
        Log.d(TAG, "StartVideo  $tag: $itemId $completed")

        if (TimeUtils.isToday(maxLittleVideoDate)) {
            onVideoPause("touchMaxLittleVideo", itemId)
            return
        }

        if (binding.rewardView.visibility == View.VISIBLE) {
            val goldEggInfo = ShortVideoRewardView.goldEggInfo
            if (goldEggInfo?.isWaitReceive == true) {
                onVideoPause("isWaitReceiveGoldEgg", itemId)
                return
            }

            if (completed) {
                onVideoPause("currentItemCompleted", itemId)
                return
            }
            binding.rewardView.start()
        } else {
            val scene: RewardScene? = currentRewardScene()
            if (completed && scene !is RewardScene.HomeShortVideoLoginEgg) {
                onVideoPause("currentItemCompleted", itemId)
                return
            }
            scene?.let {
                RewardFloatWindowManager.startProgress(it)
            }
        }
    }

    /**
     * Progress starts only when an item is bound, the player is playing and no gold egg is
     * waiting. Every other case pauses it. Reads binding, so it must not run before onCreateView.
     */
    fun tryVideoStart(tag: String) {
        val goldEggInfo = ShortVideoRewardView.goldEggInfo
        val isWaitReceiveGoldEgg = goldEggInfo?.isWaitReceive == true
        val itemId = binding.rewardView.contentItem

        run {
            if (itemId != null && ksVideoPlaying.get() && !isWaitReceiveGoldEgg) {
                onVideoStart("$tag-tryVideoStart", itemId)
                return@run
            }
            onVideoPause("$tag-tryVideoStart", itemId)
        }
    }

    private fun initContentPageListener() {
        val rewardViewCallback = object : RewardCallback {
            override fun onProgressComplete(
                manager: RewardFloatWindowManager,
                rewardScene: RewardScene
            ) {
                // Scenes that are not home short-video scenes, and the login-egg scene, are
                // ignored. For HomeShortVideoLogin the item is marked completed before pausing, so
                // a later onVideoStart for the same item stays paused. Other home short-video
                // scenes pause with a null item id.
                if (rewardScene !is RewardScene.IHomeShortVideo) {
                    return
                }

                if (rewardScene is RewardScene.HomeShortVideoLoginEgg) {
                    return
                }

                val redPack = rewardScene as? RewardScene.HomeShortVideoLogin
                redPack?.contentItem?.let {
                    updateCompleted("onProgressCompleteRed", it)
                }
                onVideoPause("onProgressCompleteRed", redPack?.contentItem)
            }

            override fun onClick(manager: RewardFloatWindowManager, rewardScene: RewardScene) {
            }
        }

        // The callback is registered only between onStart and onStop, so global reward progress
        // reaches this fragment only while it is started.
        lifecycle.addObserver(LifecycleEventObserverExt(onStart = {
            RewardScene.rewardCallbackSet.add(rewardViewCallback)
        }, onStop = {
            RewardScene.rewardCallbackSet.remove(rewardViewCallback)
        }))

        binding.rewardView.rewardCallbackSet.add(LittleVideoTabFragmentInitContentPageListenerClosure3(this))
    }

    /**
     * Returns early when the fragment is detached. The request attaches the cached media extra for
     * lastMediaConfig's mixed position, or for the default small-video reward position when that
     * is null. The subscription is added to compositeDisposable.
     */
    internal fun showGoldEggAcquireDialog() {
        val activity = activity ?: return

        ApiService.getInstance().rewardGoldEggOpen(
            "",
            "1",
            ModuleMediaCacheManager.peekYouthMediaExtra(lastMediaConfig?.media_mixed_position_id
                ?: ModuleMediaConfigHelper.loadSmallVideoRewardPositionId()).toJsonOrEmpty()
        ).youthSubscribe(start = {
            compositeDisposable.add(it)
        }, success = {
            val items = it.items?.takeIf { bean -> bean.timer_reward != null }
            if (items != null) {
                // The timer reward is copied into RewardGoldEgg, shown anchored to rewardView, and
                // its media config is kept for the next request.
                val rewardGoldEgg = RewardGoldEgg()
                rewardGoldEgg.type = items.timer_reward.type
                rewardGoldEgg.score = items.timer_reward.score
                rewardGoldEgg.scoreLabel = items.timer_reward.scoreLabel
                rewardGoldEgg.title = items.timer_reward.title
                rewardGoldEgg.desc = items.timer_reward.desc
                rewardGoldEgg.youthMediaConfig = items.timer_reward?.youthMediaConfig
                RewardGoldEggAcquireDialog(
                    activity,
                    rewardGoldEgg,
                    null,
                    binding.rewardView,
                    "1"
                ).show()
                lastMediaConfig = items.timer_reward.youthMediaConfig
            } else {
                // With no reward, the shared gold-egg info is marked as not waiting and without a
                // next egg. This must happen before tryVideoStart, which keeps progress paused
                // while isWaitReceive is true.
                ShortVideoRewardView.goldEggInfo = ShortVideoRewardView.goldEggInfo?.apply {
                    isWaitReceive = false
                    hasNextGoldEgg(false)
                }

                tryVideoStart("onNoGoldEggAcquire")

                binding.rewardView.checkChangeRewardUi()
            }
        })
    }

    override fun onVisible() {
        super.onVisible()
        // Applies the transparent status bar again each time the tab becomes visible.
        initStatusBar()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::binding.isInitialized) {
            binding.surpriseRedPacket.clearAnimation()
        }
    }

    /**
     * Runs only while RESUMED. It slides the packet in and pulses the open icon. A tap cancels the
     * pending hide and requests the ad with the latest config. Without a tap, the packet hides
     * after 60000 ms.
     */
    private fun showSurpriseRedPacketView(youthMediaConfig: YouthMediaConfig?) {
        if (lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }
        surpriseRedPacketShowRunnable.run()
        AnimUtils.animScale(binding.surpriseRedPacketOpen, 1000L, -1, 1.0f, 0.9f, 1.0f)
        binding.surpriseRedPacket.setOnClickListener {
            SensorsUtils.trackElementClickEvent(
                "little_video_page",
                "little_video_surprise_red_banner",
                "小视频惊喜红包"
            )
            binding.surpriseRedPacket.removeCallbacks(surpriseRedPacketHideRunnable)
            requestSurpriseRewardMedia(youthMediaConfig)
        }
        binding.surpriseRedPacket.postDelayed(surpriseRedPacketHideRunnable, 60000L)
    }

    /**
     * A missing config gives empty scene and position ids. Any earlier ad request is cancelled
     * first.
     */
    private fun requestSurpriseRewardMedia(youthMediaConfig: YouthMediaConfig?) {
        val sceneId = youthMediaConfig?.media_scene_id ?: ""
        val positionId = youthMediaConfig?.media_mixed_position_id ?: ""

        mobMixedMediaLoadHelper?.handleCancelMediaRequest()
        mobMixedMediaLoadHelper = MobMixedMediaLoaderHelper()
        mobMixedMediaLoadHelper?.requestMixedMedia(
            requireActivity(),
            sceneId,
            positionId,
            true,
            mediaLoaderCallBack = { code, message ->
                YouthLogger.e(
                    classTarget,
                    "乐活混合类型广告请求失败: PositionId=$positionId, Code=$code, Message=$message"
                )
                ToastUtils.showToast("本次广告请求失败，请您稍后再试！\nPositionId=$positionId")
                binding.surpriseRedPacket.postDelayed(surpriseRedPacketHideRunnable, 60000L)
            },
            mobMediaLoadCallback = { success, _, extra ->
                if (success) {
                    // On a successful ad the packet hides at once, and the reward request carries
                    // the ad's extra data as JSON.
                    surpriseRedPacketHideRunnable.run()
                    compositeDisposable.add(
                        ApiService.getInstance().toGetReward2(
                            "small_video_urprise_red",
                            "",
                            mediaExtra = extra.toJsonOrEmpty()
                        ).subscribe({ model ->
                            if (model.items.isNotNull()) {
                                CommonDoubleRewardDialog.showDialog(
                                    requireActivity(),
                                    CommonDoubleRewardReport(
                                        "little_video_surprise_red_pop",
                                        closeElementName = "little_video_surprise_red_close_button",
                                        actionElementName = "little_video_surprise_red_task_button"
                                    ),
                                    model.items as HttpDialogRewardInfo
                                ) {
                                    // The stored account is updated with the server totals, the
                                    // header shows the pre-reward figures, and the dialog's
                                    // dismiss restores them. Logged-out users then restart
                                    // progress.
                                    val items = model.items as HttpDialogRewardInfo
                                    UserCenterHelper.updateUserAccount(items.total_red ?: 0, items.total_score ?: 0)
                                    updateBeforeAccount(items.score ?: "0", items.red_packet ?: "0")
                                    ShortVideoRewardDialog(requireContext(), items.score, items.red_packet).apply {
                                        setOnDismissListener { updateAccount() }
                                        show()
                                    }
                                    if (!MyApp.isLogin()) {
                                        tryVideoStart("surpriseReward")
                                    }
                                }
                            } else {
                                ToastUtils.showToast("奖励获取失败，请稍后重试！")
                            }
                        }, { e ->
                            YouthLogger.d(TAG, e)
                            ToastUtils.showToast("服务器异常，请稍后重试！")
                        })
                    )
                } else {
                    // On a failed ad the hide is posted again for 60 s, so the packet stays
                    // tappable until then.
                    ToastUtils.showToast(R.string.play_reward_video_fail_award)
                    binding.surpriseRedPacket.postDelayed(surpriseRedPacketHideRunnable, 60000L)
                }
            }
        )
    }

    private fun requestGoldEggInfo() {
    }
}
