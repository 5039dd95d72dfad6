/*
 * Binds one product comment row: avatar, nickname and content text, plus up to three images in the
 * fixed slots image_1 to image_3.
 */
package cn.callerio.news.ui.littlevideo.dialog

import android.widget.ImageView
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.extensions.isNull
import cn.callerio.news.model.LittleProductComment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LittleProductAdapter : BaseQuickAdapter<LittleProductComment, BaseViewHolder>(
    R.layout.adapter_little_product
) {
    override fun convert(holder: BaseViewHolder, item: LittleProductComment) {
        ImageLoaderHelper.get().load(holder.getView<ImageView>(R.id.avatar), item.avatar)
        holder.setText(R.id.nickname, item.nickname)
        holder.setText(R.id.content, item.content)
        // getOrNull turns missing indexes into null instead of throwing, and images past the third
        // are never shown.
        ImageLoaderHelper.get().load(holder.getView<ImageView>(R.id.image_1), item.imgs.getOrNull(0))
        ImageLoaderHelper.get().load(holder.getView<ImageView>(R.id.image_2), item.imgs.getOrNull(1))
        ImageLoaderHelper.get().load(holder.getView<ImageView>(R.id.image_3), item.imgs.getOrNull(2))
        // Each slot is hidden when its entry is null. With two images, image_1 and image_2 load
        // and image_3 is gone.
        holder.setGone(R.id.image_1, item.imgs.getOrNull(0).isNull())
        holder.setGone(R.id.image_2, item.imgs.getOrNull(1).isNull())
        holder.setGone(R.id.image_3, item.imgs.getOrNull(2).isNull())
    }
}
