/*
 * Shows a user's home page: a header with the profile and a follow button, a floating follow
 * button that appears once the user name scrolls out of view, and three tabbed child lists in a
 * view pager. onCreate builds the views, wires the listeners, then loads the profile through
 * fetchUserInfo. The response is cached in mUserHomeInfoModel, which the follow clicks, the float
 * visibility and tracking all read. requestFollowUser flips the follow state and posts a
 * UserFollowEvent. The subscriptions in onRegisterEvent reload the profile silently on that event
 * and on InitUserDataEvent.
 */
package cn.callerio.news.ui.usercenter.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.widget.TitleBar
import cn.callerio.news.basic.widget.magicindicator.ViewPagerHelper
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import cn.callerio.news.config.ContentLookFrom
import cn.callerio.news.databinding.ActivityUserHomeBinding
import cn.callerio.news.extensions.isVisible
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.UserHomeInfoModel
import cn.callerio.news.model.event.InitUserDataEvent
import cn.callerio.news.model.event.UserFollowEvent
import cn.callerio.news.network.RetrofitException
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.api.OnResponseCallback
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.content.SensorUserFollowParam
import cn.callerio.news.ui.usercenter.adapter.UserHomeAdapter
import cn.callerio.news.ui.usercenter.adapter.UserHomeTabAdapter
import cn.callerio.news.ui.usercenter.fragment.UserHomeChildFragment
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil

import com.blankj.utilcode.util.SizeUtils

import io.reactivex.internal.observers.BlockingBaseObserver

import java.io.Serializable
import java.util.ArrayList

class UserHomeActivity : BaseActivity() {

    /**
     * A missing extra becomes an empty id, which is still passed to the requests and the child
     * fragments.
     */
    private val mUserId by lazy {
        intent.getStringExtra("user_id") ?: ""
    }

    /**
     * Defaults to 0 and is passed unchanged as isNotice on every profile fetch.
     */
    private val mIsNotice by lazy {
        intent.getIntExtra(IS_NOTICE, 0)
    }

    /**
     * The bottom of this view is the scroll threshold for showing the title and the floating
     * follow button.
     */
    private val tvUserName by lazy {
        findViewById<View>(R.id.tv_user_name)
    }

    private val binding by lazy { ActivityUserHomeBinding.inflate(layoutInflater) }

    private var mUserHomeInfoModel: UserHomeInfoModel? = null
    private var mCommonNavigator: CommonNavigator? = null
    private var mTabAdapter: UserHomeTabAdapter? = null
    private var mPagerAdapter: UserHomeAdapter? = null

    /**
     * A null value makes tracking report the entrance as "personal_homepage".
     */
    private var mSceneId: String? = null// 场景id

    companion object {
        private const val SCENE_ID = "scene_id"
        private const val SOURCE_TYPE = "source_type"
        private const val IS_NOTICE = "is_Notice"

        /**
         * Returns silently on a null context. sourceType 1 only shows a toast and opens nothing;
         * any other value, including null, launches the page.
         */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context?, targetId: String?, sourceType: Int? = 0, sceneId: String? = null, isNotice: Int = 0) {
            if (context == null) return
            when (sourceType) {
                1 -> {
                    // 媒体主页暂未开放
                    ToastUtils.showToast("该媒体暂未开放媒体主页")
                }
                else -> {
                    val intent = Intent(context, UserHomeActivity::class.java)
                    intent.putExtra("user_id", targetId)
                    intent.putExtra(SCENE_ID, sceneId)
                    intent.putExtra(IS_NOTICE, isNotice)
                    // sourceType is a nullable Int, so it goes through the Serializable overload,
                    // which also accepts null.
                    intent.putExtra(SOURCE_TYPE, sourceType as Serializable?)
                    context.startActivity(intent)
                }
            }
        }
    }

    /**
     * initView must run before initListener, because the scroll listener relies on the pager
     * adapter it creates. initData comes last, so the response can fill views that already exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        initListener()
        initData()
    }

    override fun onRegisterEvent() {
        RxStickyBus.getInstance().toObservable(lifecycle, UserFollowEvent::class.java, this::onUserFollowChangeEvent)
        RxStickyBus.getInstance().toObservable(lifecycle, InitUserDataEvent::class.java, this::onUserInfoChangeEvent)
    }

    private fun initView() {
        mSceneId = intent?.getStringExtra(SCENE_ID)

        // The title starts hidden; the scroll listener shows it once the user name scrolls out of
        // view.
        with(binding.root.findViewById<TitleBar>(R.id.titlebar_container)) {
            titleView.visibility = View.GONE
            setDivideGravity(0)
            backView.setOnClickListener { onBackPressed() }
        }
        // The float stays hidden until the profile loads and setFloatVisiable decides otherwise.
        binding.followFloatView.hideAnima()
        initIndicator()
        initPage()
    }

    private fun initListener() {
        // Retry reloads the profile with the loading view shown.
        binding.statusView.setOnNoNetworkClickListener { v -> fetchUserInfo(mUserId, isNotice = mIsNotice) }

        // Clicks are ignored until the profile has loaded. Once the login check passes, the
        // opposite of the cached follow state is requested.
        binding.headView.setOnFollowClickListener(View.OnClickListener {
            val userInfo = mUserHomeInfoModel ?: return@OnClickListener
            UserUtil.checkIsLogin {
                requestFollowUser(mUserId, !userInfo.isFollow)
            }
        })

        binding.followFloatView.setOnClickListener(View.OnClickListener {
            val userInfo = mUserHomeInfoModel ?: return@OnClickListener
            UserUtil.checkIsLogin {
                requestFollowUser(mUserId, !userInfo.isFollow)
            }
        })

        // The title uses >= while the float uses > against the same bottom. With a bottom of 300
        // and scrollY of 300, the title shows and the float stays hidden.
        binding.scrollerLayout.addOnVerticalScrollChangeListener { _, scrollY, _, scrollState ->
            binding.root.findViewById<TitleBar>(R.id.titlebar_container).titleView.isVisible(scrollY >= tvUserName.bottom)
            setFloatVisiable(scrollY)
            // When scrolling stops, the current page's fragment is asked to report its shown
            // content; the cast assumes every page is a UserHomeChildFragment.
            if (scrollState == 0) {
                // 滚动停止
                mPagerAdapter ?: return@addOnVerticalScrollChangeListener
                (mPagerAdapter?.getItem(binding.viewPager.currentItem) as UserHomeChildFragment?)?.sensorShowContent()
            }
        }
    }

    /**
     * Page types 0, 1 and 2 line up by index with the three tab names in initIndicator. The
     * offscreen limit equals the page count, so all three stay alive.
     */
    private fun initPage() {
        val fragments = ArrayList<Fragment>()
        fragments.add(UserHomeChildFragment.newInstance(mUserId, 0))
        fragments.add(UserHomeChildFragment.newInstance(mUserId, 1))
        fragments.add(UserHomeChildFragment.newInstance(mUserId, 2))

        mPagerAdapter = UserHomeAdapter(this, fragments)
        binding.viewPager.adapter = mPagerAdapter
        binding.viewPager.offscreenPageLimit = fragments.size
    }

    private fun initIndicator() {
        val tabsName = arrayOf("全部", "文章", "视频")
        // A tab click selects the pager page with the same index.
        mTabAdapter = UserHomeTabAdapter(tabsName) { position -> binding.viewPager.currentItem = position }

        mCommonNavigator = CommonNavigator(this).apply {
            isSkimOver = true
            isAdjustMode = true
            leftPadding = SizeUtils.dp2px(20f)
            rightPadding = SizeUtils.dp2px(20f)
            adapter = mTabAdapter
        }

        binding.tabLayout.navigator = mCommonNavigator
        ViewPagerHelper.bind(binding.tabLayout, binding.viewPager)
    }

    private fun initData() {
        fetchUserInfo(mUserId, isNotice = mIsNotice)
    }

    /**
     * The default argument reads the current scroll, so it can be called after a load without a
     * scroll event. The float is hidden on the user's own page or when already following, whatever
     * the scroll.
     */
    private fun setFloatVisiable(scrollY: Int = binding.scrollerLayout.ownScrollY) {
        val isFollow = mUserHomeInfoModel?.isFollow ?: false
        if (UserUtil.isSelf(mUserId) || isFollow) {
            binding.followFloatView.hideAnima()
            return
        }

        val isVisiable = scrollY > tvUserName.bottom
        if (isVisiable) binding.followFloatView.showAnima()
        else if (!isVisiable) binding.followFloatView.hideAnima()
    }


    // 刷新个人信息
    private fun fetchUserInfo(userId: String, isLoading: Boolean = true, isNotice: Int) {
        // logs is 2 for the user's own page and 1 otherwise.
        val logs = if (UserUtil.isSelf(userId)) 2 else 1
        // The subscription joins compositeDisposable. The loading view is shown only when
        // isLoading is true. doFinally runs after onError, so it switches to content only if the
        // loading state is still showing and leaves an error view alone.
        ApiService.getInstance().userHomeInfo(userId, logs, isNotice)
                .doOnSubscribe { compositeDisposable.add(it) }
                .doOnSubscribe { if (isLoading) binding.statusView.showLoading() }
                .doFinally { if (binding.statusView.isLoadingStatus) binding.statusView.showContent() }
                .subscribe(object : BlockingBaseObserver<BaseResponseModel<UserHomeInfoModel>>() {

                    // After the header and float get the new data, float visibility is recomputed,
                    // since the follow state may have changed.
                    override fun onNext(response: BaseResponseModel<UserHomeInfoModel>) {
                        mUserHomeInfoModel = response.items
                        binding.root.findViewById<TitleBar>(R.id.titlebar_container).setTitle(response.items.name)
                        binding.headView.convertData(response.items, mUserId)
                        binding.followFloatView.convertData(mUserId, response.items)
                        setFloatVisiable()
                    }

                    // Both branches show the no-network view, whose click retries the fetch.
                    override fun onError(e: Throwable) {
                        if (RetrofitException.isNetworkError(e)) {
                            binding.statusView.showNoNetwork()
                        } else {
                            binding.statusView.showNoNetwork()
                        }
                    }

                })
    }

    // 关注用户
    private fun requestFollowUser(userId: String, isFollow: Boolean) {
        // 1 means follow and 2 means unfollow. doOnNext posts the event for each response item
        // before the callback runs, and this activity's own subscription then reloads the profile.
        ApiService.getInstance().followUser(userId, if (isFollow) 1 else 2)
                .doOnSubscribe { compositeDisposable.add(it) }
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .doOnNext { RxStickyBus.getInstance().post(UserFollowEvent(userId, isFollow)) }
                .subscribe(object : OnResponseCallback<BaseResponseModel<String>>() {

                    // The cache and header update at once; the silent refetch then brings the rest
                    // of the page in line.
                    override fun onSuccess(response: BaseResponseModel<String>) {
                        mUserHomeInfoModel?.isFollow = isFollow
                        binding.headView.setFollowStatus(isFollow)
                        fetchUserInfo(mUserId, isLoading = false, isNotice = mIsNotice)
                        sensorsFollowTrack(userId, isFollow)
                    }

                    // The message is shown whatever isShowToast says.
                    override fun onFailure(errorCode: Int, message: String, isShowToast: Boolean) {
                        ToastUtils.showToast(message)
                    }

                })

    }

    /**
     * 上报关注取关埋点
     */
    private fun sensorsFollowTrack(userId: String, isFollow: Boolean) {
        // Tracking is skipped if the profile was never loaded, since it needs the user name.
        val userInfo = mUserHomeInfoModel ?: return
        val followType = if (isFollow) "关注" else "取消关注"
        // A non-null scene id is mapped through ContentLookFrom to a sensor name.
        val entrance = mSceneId.let { if (it == null) "personal_homepage" else ContentLookFrom.getSensorName(it) }
        val param = SensorUserFollowParam(userId, userInfo.name, followType, entrance, "")
        SensorsUtils.track(param)
    }

    /**
     * The event's contents are unused; any follow change reloads this page's profile without the
     * loading view.
     */
    fun onUserFollowChangeEvent(event: UserFollowEvent) {
        fetchUserInfo(mUserId, isLoading = false, isNotice = mIsNotice)
    }

    /**
     * Same silent reload as a follow change, run on a user data event.
     */
    fun onUserInfoChangeEvent(event: InitUserDataEvent) {
        fetchUserInfo(mUserId, isLoading = false, isNotice = mIsNotice)
    }

}
