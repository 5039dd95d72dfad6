/*
 * Shows a product's hot comments in a bottom sheet that loads them from the API when its view is
 * created. The product id travels in the fragment arguments. onViewCreated sets up a styled title
 * bar and a divider-separated list. loadData moves the status view through the loading, content,
 * error or no-network states, and tapping the status view reloads. show(FragmentManager) adds the
 * sheet only when it is not already present.
 */
package cn.callerio.news.ui.littlevideo.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.basic.utils.getDp2px
import cn.callerio.news.basic.widget.TitleBar
import cn.callerio.news.databinding.DialogLittleProductBinding
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.model.youthSubscribe
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.view.recyclerview.DividerListItemDecoration
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LittleProductDialog() : BottomSheetDialogFragment() {

    /**
     * Stores the id in arguments rather than a field, so an instance recreated through the
     * no-argument constructor still finds it.
     */
    constructor(productId: String) : this() {
        arguments = bundleOf(KEY_PRODUCT_ID to productId)
    }

    companion object {
        private const val TAG = "LittleProductDialog"
        private const val KEY_PRODUCT_ID = "product_id"
    }

    /** 商品 id 放在 arguments 里，旋转或进程重建后恢复的弹窗仍能加载 */
    private val productId: String get() = requireArguments().getString(KEY_PRODUCT_ID).orEmpty()

    private lateinit var binding: DialogLittleProductBinding
    private val adapter = LittleProductAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogLittleProductBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SensorsUtils.trackShowEventByPop(
            "hot_video_comment_detail_page",
            "爆款视频评论详情页",
            ""
        )
        val titlebar = view.findViewById<TitleBar>(R.id.titlebar_container)
        titlebar.setBackgroundColor(Color.TRANSPARENT)
        titlebar.getBackView().setVisibility(View.GONE)
        titlebar.titleView.text = "商品评价"
        titlebar.titleView.setTextColor(YouthResUtils.getColor(R.color.color_333333))
        titlebar.titleView.typeface = Typeface.DEFAULT
        // Lets the adapter show the empty view that each successful load sets when the list has no
        // items.
        adapter.isUseEmpty = true
        binding.recyclerView.adapter = adapter
        // Draws a 0.5 dp divider in the eeeeee colour between items.
        binding.recyclerView.addItemDecoration(
            DividerListItemDecoration(
                0.5.getDp2px(), R.color.color_eeeeee
            )
        )
        // Retry hook: the status view's default click issues the same request again.
        binding.statusView.setOnDefaultClickListener {
            loadData()
        }
        loadData()
    }


    private fun loadData() {
        ApiService.getInstance().commentForProduct(productId)
            .youthSubscribe({
                // The first callback marks the start of the request with the loading state.
                binding.statusView.showLoading()
            }, {
                // Replaces the whole list with the hot comments of the response, then switches the
                // status view to content.
                adapter.setList(it.items!!.hot_comment)
                adapter.setEmptyView(R.layout.empty_comment)
                binding.statusView.showContent()
            }, {
                // An API exception shows the error state, and any other failure is shown as no
                // network.
                if (it.isApiException) {
                    binding.statusView.showError()
                } else {
                    binding.statusView.showNoNetwork()
                }
            })
    }

    fun show(fragmentManager: FragmentManager) {
        if (!isAdded && fragmentManager.findFragmentByTag(TAG) == null) {
            show(fragmentManager, TAG)
        }
    }


}
