/*
 * Binds one uploaded little video to its row, filling the title, description and duration text and
 * loading the cover image into ivCover.
 */
package cn.callerio.news.ui.littlevideo.fragment

import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.StringUtils
import cn.callerio.news.databinding.ItemRcyMyUploadLittleVideoBinding
import cn.callerio.news.model.MyUGCLittleVideo
import cn.callerio.news.view.adapter.QuickViewHolder

class MyUploadLittleVideoHolder(val binding: ItemRcyMyUploadLittleVideoBinding) : QuickViewHolder(binding.root) {

    fun setData(item: MyUGCLittleVideo, position: Int) {
        binding.titleText.text = item.title
        binding.descText.text = item.desc
        // duration is given in seconds
        binding.tvVideoTime.text = StringUtils.formatTime(item.duration.toInt() * 1000L)
        // The cover comes from poster_url and goes through the shared ImageLoaderHelper instance.
        ImageLoaderHelper.get().load(binding.ivCover, item.poster_url)
    }

}
