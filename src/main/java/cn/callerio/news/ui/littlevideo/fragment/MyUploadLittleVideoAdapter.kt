/*
 * Binds MyUGCLittleVideo items to RecyclerView rows through QuickAdapter. newView inflates an
 * ItemRcyMyUploadLittleVideoBinding into a MyUploadLittleVideoHolder, and newConvert passes each
 * item with its position to that holder.
 */
package cn.callerio.news.ui.littlevideo.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import cn.callerio.news.R
import cn.callerio.news.databinding.ItemRcyMyUploadLittleVideoBinding
import cn.callerio.news.model.MyUGCLittleVideo
import cn.callerio.news.view.adapter.QuickAdapter
import cn.callerio.news.view.adapter.QuickViewHolder

class MyUploadLittleVideoAdapter(mContext: Context, channels: MutableList<MyUGCLittleVideo> = arrayListOf()) :
    QuickAdapter<MyUGCLittleVideo>(mContext, channels) {

    init {
        // Registers deleteIcon with addChildClickViewIds during construction, before any row is
        // created or bound.
        addChildClickViewIds(R.id.deleteIcon)
    }

    override fun newView(viewType: Int, parent: ViewGroup): QuickViewHolder {
        val binding = ItemRcyMyUploadLittleVideoBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyUploadLittleVideoHolder(binding)
    }

    /**
     * The cast depends on newView having created a MyUploadLittleVideoHolder for every row.
     */
    override fun newConvert(holder: QuickViewHolder, item: MyUGCLittleVideo, position: Int) {
        (holder as MyUploadLittleVideoHolder).setData(item, position)
    }

}
