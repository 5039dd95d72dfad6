/*
 * Shows the creator income ranking in a titled list. The data is fetched only when the lazy-load
 * proxy calls lazyLoad, not when the view is created. requestList moves the status view from
 * loading to content on success and fills the adapter. On failure it shows a no-network or empty
 * state, and tapping either state runs the same request again.
 */
package cn.callerio.news.ui.littlevideo.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.callerio.news.base.TitleBarFragment
import cn.callerio.news.databinding.FragmentCreativeIncomeRankBinding
import cn.callerio.news.network.RetrofitException
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.FragmentLazyLoadProxy

import java.text.SimpleDateFormat
import java.util.Date

import kotlin.properties.Delegates

class CreativeIncomeRankFragment : TitleBarFragment(), FragmentLazyLoadProxy.IFragmentLazyLoad {

    /**
     * Delegates.notNull makes any read of binding before onCreateView assigns it throw instead of
     * returning null.
     */
    private var binding: FragmentCreativeIncomeRankBinding by Delegates.notNull()

    private val lazyLoadProxy: FragmentLazyLoadProxy by lazy {
        FragmentLazyLoadProxy()
    }

    private val adapter: CreativeIncomeRankAdapter by lazy {
        CreativeIncomeRankAdapter(requireContext())
    }

    override fun onCreateView(
        context: Context,
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreativeIncomeRankBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering with the proxy is what later leads to lazyLoad, and with it the first
        // network request.
        lazyLoadProxy.with(this)
        titleBar.run {
            setTitle("创作者收益排行榜")
            setBackListener {
                finish()
            }
        }
        binding.run {
            recyclerView.adapter = adapter
            // Stamps the device's current month and day, so the label shows when the screen was
            // opened rather than anything taken from the response.
            updateTimeText.text = SimpleDateFormat("MM月dd日").format(Date()) + " 已更新"
        }
        initListener()
    }

    private fun initListener() {
        binding.run {
            statusView.setOnNoNetworkClickListener {
                requestList()
            }
            statusView.setOnEmptyClickListener {
                requestList()
            }
        }
    }

    override fun lazyLoad() {
        requestList()
    }

    private fun requestList() {
        ApiService.getInstance().littleVideoEarningTop()
            .doOnSubscribe {
                // Adds the subscription to compositeDisposable so it can be disposed together with
                // the fragment's other subscriptions.
                compositeDisposable.add(it)
            }
            .subscribe({
                // A status view with no layout params is treated as not laid out, and the result
                // is dropped.
                if (binding.statusView.layoutParams == null) {
                    return@subscribe
                }
                binding.statusView.run {
                    // The height is switched to wrap_content and content is shown only while the
                    // loading state is up, so a retry from the content state just replaces the
                    // list.
                    if (isLoadingStatus) {
                        (layoutParams as ViewGroup.LayoutParams).apply {
                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                            layoutParams = this
                        }
                        showContent()
                    }
                }
                adapter.setList(it.items)
            }, {
                // Network errors show the no-network view and every other error shows the empty
                // view, and both views retry through requestList.
                if (RetrofitException.isNetworkError(it)) {
                    binding.statusView.showNoNetwork()
                } else if (!RetrofitException.isNetworkError(it)) {
                    binding.statusView.showEmpty()
                }
            })
    }

    companion object {

        @JvmStatic
        fun newInstance(type: Int): CreativeIncomeRankFragment {
            val args = Bundle()
            args.putInt("type", type)
            val fragment = CreativeIncomeRankFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
