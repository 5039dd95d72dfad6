/*
 * Shows a paged list of the user's uploaded short videos in a title-bar screen, with
 * pull-to-refresh, load-more and delete. The first load comes through FragmentLazyLoadProxy's
 * lazyLoad callback, not from onViewCreated. refresh and loadMore only set the page counter index
 * and then call requestList. requestList's success and error handlers read that same counter to
 * choose between replacing or appending items, which status view to show and which refresh-layout
 * animation to stop. Request subscriptions are added to compositeDisposable.
 */
package cn.callerio.news.ui.littlevideo.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import cn.callerio.news.R
import cn.callerio.news.base.TitleBarFragment
import cn.callerio.news.databinding.FragmentMyUploadLittleVideoBinding
import cn.callerio.news.extensions.isNotNullOrEmpty
import cn.callerio.news.model.MyUGCLittleVideo
import cn.callerio.news.network.RetrofitException
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.FragmentLazyLoadProxy
import cn.callerio.news.utils.FragmentLazyLoadProxy.IFragmentLazyLoad
import cn.callerio.news.utils.PromptUtils
import cn.callerio.news.utils.ToastUtils

import kotlin.jvm.JvmStatic
import kotlin.properties.Delegates

@SuppressLint("CheckResult")
class MyUploadLittleVideoFragment : TitleBarFragment(), IFragmentLazyLoad {

    /**
     * Set in onCreateView; with Delegates.notNull, reading it before then throws
     * IllegalStateException.
     */
    private var binding: FragmentMyUploadLittleVideoBinding by Delegates.notNull()

    private val lazyLoadProxy by lazy { FragmentLazyLoadProxy() }

    private val adapter by lazy { MyUploadLittleVideoAdapter(requireContext()) }

    /**
     * One-based page number of the latest request, shared by refresh, loadMore and both
     * requestList handlers.
     */
    private var index = 1

    override fun onCreateView(context: Context, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyUploadLittleVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lazyLoadProxy.with(this)

        titleBar.setTitle("我的视频")
        titleBar.setBackListener {
            finish()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            loadMore()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        initListener()
    }

    private fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            refresh()
        }
        binding.statusView.setOnNoNetworkClickListener {
            refresh()
        }
        binding.statusView.setOnEmptyClickListener {
            refresh()
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.deleteIcon) {
                deleteVideo(adapter.getItem(position) as MyUGCLittleVideo)
            }
        }

    }

    /**
     * Called through lazyLoadProxy, which was set up in onViewCreated, so the list is first
     * requested from here.
     */
    override fun lazyLoad() {
        refresh()

    }

    private fun refresh() {
        index = 1
        requestList()
    }

    private fun loadMore() {
        // The page is bumped before the request is sent. On failure the error handler steps it
        // back: if page 3 fails, index returns to 2, so the next pull asks for page 3 again.
        index++
        requestList()
    }

    private fun requestList() {
        ApiService.getInstance()
            .getUGCVideoList(index)
            .doOnSubscribe { disposable ->
                compositeDisposable.add(disposable)
            }
            .subscribe({ model ->
                if (model?.items.isNotNullOrEmpty()) {
                    binding.statusView.showContent()
                    // Page 1 replaces the list, and later pages append to it. For example, 10
                    // items shown plus a page-2 reply of 10 gives 20.
                    adapter.setList(if (index == 1) model?.items else adapter.data + model?.items.orEmpty())
                } else if (index == 1) {
                    // An empty later page leaves the shown list as it is. Only an empty first page
                    // switches to the empty state.
                    binding.statusView.showEmpty()
                }

                if (index == 1) {
                    binding.refreshLayout.finishRefresh()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
            }, { error ->
                if (index > 1) index--
                if (adapter.data.isEmpty()) {
                    // With nothing shown, the status view picks no-network or empty from the error
                    // type. With items shown, both animations are stopped and the list stays.
                    val networkError = RetrofitException.isNetworkError(error)
                    if (networkError) {
                        binding.statusView.showNoNetwork()
                    } else if (!networkError) {
                        binding.statusView.showEmpty()
                    }
                } else {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }
            })
    }

    private fun deleteVideo(detail: MyUGCLittleVideo) {
        PromptUtils.showMessage(
            requireContext(), R.string.delete_video_hint, R.string.cancel, R.string.ok
        ) { _, _ ->
            ApiService.getInstance()
                .delUGCVideo(detail.id)
                .doOnSubscribe { disposable ->
                    compositeDisposable.add(disposable)
                }
                .subscribe({ model ->
                    ToastUtils.toast("删除成功")
                    // Reloading from page one drops any later pages loaded earlier, so the list
                    // matches the server after the removal.
                    refresh()

                }, { err ->
                    ToastUtils.toast("服务器异常，删除失败")
                })
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): MyUploadLittleVideoFragment {
            // The fragment takes no arguments, so the bundle stays empty.
            val args = Bundle()
            val fragment = MyUploadLittleVideoFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
