/*
 * Shows a paginated list of the accounts a user follows, and lets the viewer follow, unfollow or
 * open each one. onCreate starts the first fetch. Each page of results goes to convertData, which
 * fills the adapter and moves the cursor pair mLastTargetId/mPageIndex forward. loadComplete or
 * loadFailure then resets the status view and the load-more footer. A follow toggle only sends the
 * request and posts a UserFollowEvent; onUserFollowChangeEvent receives that event from the sticky
 * bus and patches the matching rows.
 */
package cn.callerio.news.ui.usercenter.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.widget.TitleBar
import cn.callerio.news.databinding.ActivityUserFollowListBinding
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.UserFollowListModel
import cn.callerio.news.model.event.UserFollowEvent
import cn.callerio.news.network.RetrofitException
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.api.OnResponseCallback
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.service.point.sensors.bean.content.SensorUserFollowParam
import cn.callerio.news.ui.usercenter.adapter.UserFollowListAdapter
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import io.reactivex.internal.observers.BlockingBaseObserver

/**
 * 关注列表
 */
class UserFollowListActivity : BaseActivity() {

    /**
     * Read lazily from the extras that start puts in; a missing extra becomes an empty string.
     */
    private val mUserId by lazy {
        intent.getStringExtra("user_id") ?: ""
    }

    private val mUserName by lazy {
        intent.getStringExtra("user_name") ?: ""
    }

    private val mAdapter by lazy {
        UserFollowListAdapter()
    }

    /**
     * The cursor sent with each request. It moves only when a page comes back non-empty, so a
     * retried or failed load asks for the same page again.
     */
    private var mLastTargetId: String = "0"
    private var mPageIndex: Int = 1

    private val binding by lazy {
        ActivityUserFollowListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        initView()
        initListener()

        // Only fetches flagged as first drive the full-screen status view; load-more fetches drive
        // the adapter footer instead.
        fetchFollowList(mUserId, isFirstFetch = true)
    }

    override fun onRegisterEvent() {
        // 关注事件
        RxStickyBus.getInstance()
            .toObservable(lifecycle, UserFollowEvent::class.java) {
                onUserFollowChangeEvent(it)
            }
    }

    private fun initView() {

        binding.root.findViewById<TitleBar>(R.id.titlebar_container).run {
            if (mUserName.isNotEmpty()) {
                setTitle("${mUserName}的关注")
            }
            setBackListener {
                onBackPressed()
            }
        }

        binding.recyclerView.adapter = mAdapter
    }

    private fun initListener() {
        binding.statusView.setOnNoNetworkClickListener {
            fetchFollowList(mUserId, isFirstFetch = true)
        }

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            fetchFollowList(mUserId)
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            if (view.id == R.id.tv_follow) {
                // Following needs a logged-in user, so the request runs inside the login check.
                UserUtil.checkIsLogin {
                    requestFollowUser(item)
                }
            } else {
                // 打开个人中心
                if(item.sourceType == 1 && !TextUtils.isEmpty(item.homePage)){
                    NavHelper.toWeb(activity, item.homePage)
                }else{
                    UserHomeActivity.start(this, item.userId, item.sourceType)
                }
            }
        }
    }

    private fun requestFollowUser(userModel: UserFollowListModel) {
        // This is the target state, the inverse of the current one. For example, isFollow=false
        // gives isFollowing=true, so the action code sent is 1; otherwise it is 2.
        val isFollowing = !userModel.isFollow
        val userId = userModel.userId
        ApiService.getInstance()
            .followUser(userId, if (isFollowing) 1 else 2, userModel.sourceType)
            .doOnSubscribe {
                compositeDisposable.add(it)
            }
            .doOnSubscribe {
                showLoading()
            }
            .doFinally {
                hideLoading()
            }
            .subscribe(object : OnResponseCallback<BaseResponseModel<String>>() {
                override fun onSuccess(model: BaseResponseModel<String>) {
                    // The row's isFollow is not changed here. The posted event is what updates
                    // this list, through onRegisterEvent, and it also reaches any other sticky-bus
                    // subscriber.
                    RxStickyBus.getInstance()
                        .post(UserFollowEvent(userId, isFollowing, true))
                    // 神策上报
                    sensorsFollowTrack(userModel)
                }

                override fun onFailure(error: Int, message: String, isShowToast: Boolean) {
                    ToastUtils.showToast(message)
                }
            })
    }

    /**
     * 神策上报
     */
    fun sensorsFollowTrack(userModel: UserFollowListModel) {
        // The action label comes from userModel.isFollow: false gives the follow label, true the
        // unfollow label.
        val param = SensorUserFollowParam(
            userModel.userId,
            userModel.name,
            if (!userModel.isFollow) "关注" else "取消关注",
            "user_attention_list",
            ""
        )
        SensorsUtils.track(param)
    }

    private fun fetchFollowList(userId: String, isFirstFetch: Boolean = false) {

        // Mode 2 is requested when the list belongs to the logged-in user, 1 for anyone else.
        val  mode: Int = if (UserUtil.isSelf(userId)) 2 else 1

        ApiService.getInstance()
            .followUserList(userId, mode, mLastTargetId, mPageIndex)
            .doOnSubscribe {
                compositeDisposable.add(it)
            }
            .doFinally {
                // doFinally runs after both success and error, so the loading indicators are
                // always cleared.
                loadComplete(isFirstFetch)
            }
            .subscribe(object : BlockingBaseObserver<BaseResponseModel<List<UserFollowListModel>>>() {
                override fun onNext(result: BaseResponseModel<List<UserFollowListModel>>) {
                    // Copied into a mutable list because the adapter keeps and extends the list it
                    // is given.
                    val data = result.items.toMutableList()
                    convertData(data, isFirstFetch)
                }

                override fun onError(e: Throwable) {
                    loadFailure(isFirstFetch, e)
                }
            })
    }

    private fun convertData(items: MutableList<UserFollowListModel>, isFirstFetch: Boolean) {
        // A first page replaces the adapter data or shows the empty state. A later page appends,
        // or ends load-more when it is empty. For example, a first page of 20 items sets
        // mPageIndex to 2 and mLastTargetId to the 20th item's id.
        if (isFirstFetch) {
            if (items.isNotEmpty()) {
                mPageIndex++
                mAdapter.setNewInstance(items)
                mLastTargetId = items.last().id
            } else {
                binding.statusView.showEmpty()
            }
        } else {
            if (items.isNotEmpty()) {
                mPageIndex++
                mAdapter.addData(items)
                mLastTargetId = items.last().id
            } else {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    private fun loadComplete(isFirstFetch: Boolean) {
        // Leaves the loading state only on a first fetch, so an empty or no-network view set by
        // the result is not overwritten.
        if (isFirstFetch && binding.statusView.isLoadingStatus) {
            binding.statusView.showContent()
        }
        if (mAdapter.loadMoreModule.isLoading) {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun loadFailure(isFirstFetch: Boolean, e: Throwable) {
        // On the first fetch, a network error shows a retry view wired in initListener, and any
        // other error shows the empty state.
        if (isFirstFetch) {
            val isNetworkError = RetrofitException.isNetworkError(e)
            if (isNetworkError) {
                binding.statusView.showNoNetwork()
            } else if (!isNetworkError) {
                binding.statusView.showEmpty()
            }
        }
        // Marking load-more as failed lets the footer offer another attempt with the unchanged
        // cursor.
        if (mAdapter.loadMoreModule.isLoading) {
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    private fun onUserFollowChangeEvent(event: UserFollowEvent) {
        // Every row with the event's userId is updated, not just the first.
        mAdapter.data.filter {
            it.userId == event.userId
        }.forEach {
            it.isFollow = event.isFollow
            mAdapter.notifyItemChanged(mAdapter.data.indexOf(it))
        }
    }

    companion object {

        @JvmStatic
        fun start(context: Context, userId: String, userName: String) {
            val intent = Intent(context, UserFollowListActivity::class.java)
            intent.putExtra("user_id", userId)
            intent.putExtra("user_name", userName)
            context.startActivity(intent)
        }
    }
}
