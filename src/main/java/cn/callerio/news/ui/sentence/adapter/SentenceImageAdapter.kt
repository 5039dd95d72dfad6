package cn.callerio.news.ui.sentence.adapter

import android.view.View
import android.widget.ImageView

import androidx.databinding.Observable
import androidx.databinding.ObservableField

import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.ui.sentence.model.SentenceImageItem

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 金句配图列表（一个分类一页）：id 为 null 的一项是“无图”，与 currentShowImageUrl 相同的一项标为选中；
 * 点击一项回调 [setOnItemLikeClickListener]
 *
 * @param catId               分类 id，按它请求配图
 * @param currentShowImageUrl 当前使用的配图地址，变化时刷新选中状态
 */
class SentenceImageAdapter(
    val catId: String?,
    private val currentShowImageUrl: ObservableField<String>
) : BaseQuickAdapter<SentenceImageItem, BaseViewHolder>(R.layout.item_sentence_image), LoadMoreModule {

    private var onItemLikeClickListener: ((SentenceImageItem) -> Unit)? = null

    init {
        currentShowImageUrl.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                notifyDataSetChanged()
            }
        })
        setOnItemClickListener { _, _, position ->
            onItemLikeClickListener?.invoke(getItem(position))
        }
    }

    fun setOnItemLikeClickListener(listener: (SentenceImageItem) -> Unit) {
        onItemLikeClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: SentenceImageItem) {
        val noImage = item.id == null
        holder.setGone(R.id.iv_image, noImage)
        holder.setGone(R.id.tv_no_image, !noImage)
        if (!noImage) {
            ImageLoaderHelper.get().load(holder.getView<ImageView>(R.id.iv_image), item.url, 0)
        }
        val selected = item.url == currentShowImageUrl.get()
        holder.getView<View>(R.id.v_selected).visibility = if (selected) View.VISIBLE else View.GONE
    }
}
