/*
 * Binds each step-ranking entry into a row showing avatar, name, city and step count, with the
 * rank slot styled in one of three ways. Ranks 1 to 3 get a medal drawable and blue step text, and
 * other ranks show their number with no background. The viewer's own entry shows a fixed label
 * instead, and its step TextView is exposed through tvStep so callers can reach it after binding.
 */
package cn.callerio.news.ui.step.adapter

import android.view.View
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.model.step.StepRankItem
import cn.callerio.news.utils.UiUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

@Suppress("kotlin:S1874")
class HomeStepTodayRankAdapter : BaseQuickAdapter<StepRankItem, BaseViewHolder>(R.layout.item_home_today_rank_layout) {

    /**
     * Holds the step TextView of the most recently bound row whose isSelf is true. It stays null
     * until such a row is bound and is not cleared when that holder is recycled for another row.
     */
    var tvStep: TextView? = null
        private set

    override fun convert(holder: BaseViewHolder, stepRnk: StepRankItem) {
        stepRnk?.also {
            ImageLoaderHelper.get()
                    .loadCircle(holder.getView(R.id.iv_icon), it.avatar ?: "", false)
            holder.setText(R.id.tv_name, it.name)
            // The own row still follows the rank colour rule: at rank 2 its step text is blue, and
            // at rank 7 it is dark grey.
            if (it.isSelf) {
                tvStep = holder.getView(R.id.tv_action)
                holder.setText(R.id.tv_num, "我")
                // Holders are recycled, so clearing the background stops a medal left over from a
                // previous top-three row from showing behind the label.
                holder.setBackgroundResource(R.id.tv_num, 0)
                holder.setTextColor(
                        R.id.tv_action,
                        UiUtil.getColor(
                                if (it.rank in 1..3) R.color.color_32A5FD else R.color.color_333333
                        )
                )
            } else {
                if (it.rank in 1..3) {
                    holder.setBackgroundResource(
                            R.id.tv_num,
                            when (it.rank) {
                                1 -> R.drawable.icon_home_step_rank_one
                                2 -> R.drawable.icon_home_step_rank_two
                                else -> R.drawable.icon_home_step_rank_three
                            }
                    )
                    holder.setTextColor(R.id.tv_action, UiUtil.getColor(R.color.color_32A5FD))
                    // Clears any number left by a recycled row so that only the medal drawable
                    // shows.
                    holder.setText(R.id.tv_num, "")
                } else {
                    holder.setTextColor(R.id.tv_action, UiUtil.getColor(R.color.color_333333))
                    holder.setText(R.id.tv_num, it.rank.toString())
                    holder.setBackgroundResource(R.id.tv_num, 0)
                }
            }
            holder.setText(R.id.tv_desc, it.city)
            // Set after the branches so every row, own or not, shows the count followed by the
            // unit.
            holder.setText(R.id.tv_action, "${it.step}步")
            // Hides the divider only under the last item. With 5 items, position 4 gets INVISIBLE,
            // which keeps its space, and positions 0 to 3 stay VISIBLE.
            holder.getView<View>(R.id.view_line)
                    .visibility = if (holder.adapterPosition == data.size - 1) View.INVISIBLE else View.VISIBLE
        }
    }
}
