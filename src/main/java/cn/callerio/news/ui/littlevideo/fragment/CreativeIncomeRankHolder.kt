/*
 * Fills one ranking row from a LittleVideoRank. The avatar loads as a circle, the nickname and
 * counts become text, and the row's one-based rank sets both the badge number and its background
 * drawable.
 */
package cn.callerio.news.ui.littlevideo.fragment

import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.databinding.ItemRcyCreativeIncomeBinding
import cn.callerio.news.model.LittleVideoRank
import cn.callerio.news.view.adapter.QuickViewHolder

class CreativeIncomeRankHolder(val binding: ItemRcyCreativeIncomeBinding) : QuickViewHolder(binding.root) {

    fun setData(item: LittleVideoRank, position: Int) {
        ImageLoaderHelper.get().loadCircle(binding.avatarImage, item.avatar,false)
        binding.run {
            nickNameText.text = item.nickname.toString()
            videoCountText.text = item.works_count.toString()
            videoShareCountText.text = item.share_count.toString()
            incomeValueText.text = item.earning_count.toString()
            // The rank is the position plus one, so adapter position 0 shows 1.
            rankIcon.text = (position + 1).toString()
            // Ranks 1 to 3 each get their own badge, and every later rank shares the fourth
            // drawable, so position 6 shows 7 on it. Every branch sets the background, so a
            // recycled row never keeps an old badge.
            when (position + 1) {
                1 -> {
                    rankIcon.background = YouthResUtils.getDrawable(R.drawable.ic_little_video_no1)
                }
                2 -> {
                    rankIcon.background = YouthResUtils.getDrawable(R.drawable.ic_little_video_no2)
                }
                3 -> {
                    rankIcon.background = YouthResUtils.getDrawable(R.drawable.ic_little_video_no3)
                }
                else -> {
                    rankIcon.background = YouthResUtils.getDrawable( R.drawable.ic_little_video_no4)
                }
            }
        }
    }

}
