/*
 * A bottom dialog for picking an image from a set of channels, with one pager page per channel and
 * a tab strip kept in sync with the pager. Channels and each channel's image list are fetched once
 * and kept in companion-level caches, so later dialogs reuse them without network calls. Each page
 * creates its own SentenceImageAdapter and loads it from the cache or the API. A click on an image
 * updates the shared currentShowImageUrl and reports the item through onSelectListener. The
 * channel with a null or zero id also reorders its list on selection.
 */
package cn.callerio.news.ui.sentence.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ObservableField
import androidx.viewpager.widget.PagerAdapter

import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.basic.ext.getOrAssign
import cn.callerio.news.basic.widget.magicindicator.ViewPagerHelper
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.CommonNavigator
import cn.callerio.news.databinding.DialogSentenceImageBinding
import cn.callerio.news.databinding.DialogSentenceImageRecyclerBinding
import cn.callerio.news.extensions.isNull
import cn.callerio.news.extensions.isNullOrZero
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.api.OnResponseCallback
import cn.callerio.news.ui.sentence.adapter.SentenceImageAdapter
import cn.callerio.news.ui.sentence.adapter.SentenceIndicatorAdapter
import cn.callerio.news.ui.sentence.model.SentenceChannelItem
import cn.callerio.news.ui.sentence.model.SentenceImageItem
import cn.callerio.news.utils.ToastUtils

class SentenceImageDialog(
        context: Context,
        private val currentImageUrl: String,
        private val onSelectListener: ((bean: SentenceImageItem) -> Unit)
) : BaseDialog(context) {
    private val binding by lazy { DialogSentenceImageBinding.inflate(layoutInflater) }

    /**
     * Starts at the URL the dialog was opened with. It is handed to every page's adapter and set
     * again on each selection.
     */
    private val currentShowImageUrl = ObservableField(currentImageUrl)

    /**
     * These caches belong to the class, not to one dialog, so they outlive any single instance and
     * are shared by all of them.
     */
    companion object {
        val channelListGlobal = mutableListOf<SentenceChannelItem>()
        val channelImageListGlobal = mutableMapOf<String, MutableList<SentenceImageItem>>()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBottomDialog(binding.root)
        binding.close.setOnClickListener { dismiss() }
        // The helper is bound before loadChannelData sets the navigator and the pager adapter.
        ViewPagerHelper.bind(binding.indicator, binding.viewPager)
        loadChannelData()
    }


    private fun loadChannelData() {
        // When the cache already holds channels, the dialog skips the network. After a failed
        // fetch the cache stays empty and the pager gets no adapter, so the next dialog tries the
        // fetch again.
        if (channelListGlobal.isNotEmpty()) {
            initChannelView(channelListGlobal)
            return
        }
        ApiService.getInstance().getGoldChannel().subscribe(object : OnResponseCallback<BaseResponseModel<List<SentenceChannelItem>>>() {
            override fun onSuccess(result: BaseResponseModel<List<SentenceChannelItem>>) {
                // The list is cleared before refilling so that two overlapping fetches cannot
                // leave duplicate channels.
                channelListGlobal.clear()
                channelListGlobal.addAll(result.items)
                initChannelView(result.items)
            }

            override fun onFailure(errorCode: Int, message: String, isShowToast: Boolean) {
                ToastUtils.showToast(R.string.service_error)
            }
        })
    }

    private fun initChannelView(channelItem: List<SentenceChannelItem>) {
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.isSkimOver = true
        commonNavigator.isAdjustMode = false
        commonNavigator.setAdapter(SentenceIndicatorAdapter(channelItem) {
            // indexOf compares by equality and returns the first match. The tapped item comes from
            // this same list, so a match is found.
            binding.viewPager.currentItem = channelItem.indexOf(it)
        })
        binding.indicator.navigator = commonNavigator

        binding.viewPager.adapter = object : PagerAdapter() {
            val layoutInflater: LayoutInflater = LayoutInflater.from(binding.viewPager.context)
            // Page bindings are kept by position. destroyItem only detaches the view and never
            // removes the entry from this map.
            private val bindingList = hashMapOf<Int, DialogSentenceImageRecyclerBinding>()

            override fun getCount(): Int {
                return channelItem.size
            }

            override fun isViewFromObject(view: View, any: Any): Boolean {
                return view == any
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val itemBinding = bindingList.getOrAssign(position) {
                    DialogSentenceImageRecyclerBinding.inflate(layoutInflater, container, false).apply {
                        val dataId = channelItem[position].id
                        val adapter = SentenceImageAdapter(dataId, currentShowImageUrl)
                        adapter.setOnItemLikeClickListener {
                            // A click on the image already shown does nothing.
                            if (currentShowImageUrl.get() != it.url) {
                                // The only null-id item in this channel is the placeholder that
                                // loadImageData puts first. Tapping it fetches one new image,
                                // drops the last entry and inserts the new image at index 1, so
                                // the list length stays the same. For example [p, cur, a, b]
                                // becomes [p, new, cur, a].
                                if (dataId.isNullOrZero() && it.id.isNull()) {
                                    // item without id: fetch a single image and show it in place of the last one
                                    loadImageDataSingle { newData ->
                                        this@SentenceImageDialog.currentShowImageUrl.set(newData.url)
                                        onSelectListener.invoke(newData)
                                        adapter.remove(adapter.data.last())
                                        adapter.addData(1, newData)
                                    }
                                } else if (dataId.isNullOrZero()) {
                                    this@SentenceImageDialog.currentShowImageUrl.set(it.url)
                                    onSelectListener.invoke(it)
                                    adapter.remove(it)
                                    adapter.addData(1, it)
                                } else {
                                    this@SentenceImageDialog.currentShowImageUrl.set(it.url)
                                    onSelectListener.invoke(it)
                                }
                            }
                        }
                        recyclerView.adapter = adapter
                        loadImageData(adapter)
                    }
                }
                container.addView(itemBinding.root)
                return itemBinding.root
            }

            override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
                container.removeView(any as View)
            }
        }
    }

    private fun loadImageData(adapter: SentenceImageAdapter) {
        // The cache key is catId.orEmpty(), so a null catId is cached under that key.
        val list = channelImageListGlobal[adapter.catId.orEmpty()]
        if (list == null) {
            // The null or zero channel requests 10 images and then gets a placeholder in front,
            // giving 11 entries. Every other channel requests 12.
            ApiService.getInstance()
                    .getGoldImage(adapter.catId, if (adapter.catId.isNullOrZero()) 10 else 12)
                    .subscribe(object : OnResponseCallback<BaseResponseModel<List<SentenceImageItem>>>() {
                        override fun onSuccess(result: BaseResponseModel<List<SentenceImageItem>>) {
                            val list = mutableListOf<SentenceImageItem>()
                            if (adapter.catId.isNullOrZero()) {
                                list.add(SentenceImageItem(null, null))
                            }
                            list.addAll(result.items)
                            // The cache stores the list before the current image is inserted.
                            // initImageData works on a copy, so the cached list never contains
                            // that extra entry.
                            channelImageListGlobal[adapter.catId.orEmpty()] = list
                            initImageData(adapter, list)
                        }

                        override fun onFailure(errorCode: Int, message: String, isShowToast: Boolean) {
                            ToastUtils.showToast(R.string.service_error)
                        }
                    })
        } else {
            initImageData(adapter, list)
        }
    }

    private fun initImageData(adapter: SentenceImageAdapter, imageItems: MutableList<SentenceImageItem>) {
        val items = imageItems.toMutableList()
        // The placeholder's url is null and never equals currentImageUrl, so it survives
        // removeAll. Index 1 therefore stays valid. For example [p, a, cur, b] becomes [p, (-1,
        // cur), a, b].
        if (adapter.catId.isNullOrZero() && items.size >= 1) {
            items.removeAll { it.url == currentImageUrl }
            items.add(1, SentenceImageItem("-1", currentImageUrl))
        }
        adapter.setList(items)
        // Load more is switched on with an empty listener and then ended at once. The list shows
        // its end state and never asks for another page.
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener { }
        adapter.loadMoreModule.loadMoreEnd()
    }


    private fun loadImageDataSingle(function: (SentenceImageItem) -> Unit) {
        // A null catId with a count of 1 asks for a single image outside any channel.
        ApiService.getInstance()
                .getGoldImage(null, 1)
                .subscribe(object : OnResponseCallback<BaseResponseModel<List<SentenceImageItem>>>() {
                    override fun onSuccess(result: BaseResponseModel<List<SentenceImageItem>>) {
                        function.invoke(result.items.first())
                    }

                    override fun onFailure(errorCode: Int, message: String, isShowToast: Boolean) {
                        ToastUtils.showToast(R.string.service_error)
                    }
                })
    }
}
