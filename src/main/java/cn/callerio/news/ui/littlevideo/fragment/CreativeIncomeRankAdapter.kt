/*
 * Binds LittleVideoRank entries to RecyclerView rows through QuickAdapter. newView inflates an
 * ItemRcyCreativeIncomeBinding and wraps it in a CreativeIncomeRankHolder, and newConvert hands
 * each item and its position to that holder to fill.
 */
package cn.callerio.news.ui.littlevideo.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import cn.callerio.news.databinding.ItemRcyCreativeIncomeBinding
import cn.callerio.news.model.LittleVideoRank
import cn.callerio.news.view.adapter.QuickAdapter
import cn.callerio.news.view.adapter.QuickViewHolder

class CreativeIncomeRankAdapter(mContext: Context, channels: MutableList<LittleVideoRank> = arrayListOf()) :
    QuickAdapter<LittleVideoRank>(mContext, channels) {

    override fun newView(viewType: Int, parent: ViewGroup): QuickViewHolder {
        val binding = ItemRcyCreativeIncomeBinding.inflate(LayoutInflater.from(context), parent, false)
        return CreativeIncomeRankHolder(binding)
    }

    /**
     * The cast depends on newView having built the holder as a CreativeIncomeRankHolder, and the
     * position is passed on so the holder can show the rank.
     */
    override fun newConvert(holder: QuickViewHolder, item: LittleVideoRank, position: Int) {
        (holder as CreativeIncomeRankHolder).setData(item, position)
    }

}
