/*
 * Binds one withdrawal record to its list row, copying its title, time and amount strings into the
 * row's views and making the title bold through its text paint.
 */
package cn.callerio.news.ui.newtask.adapter

import cn.callerio.news.databinding.ItemWithdrawRecordHistoryBinding
import cn.callerio.news.model.RecordItem
import cn.callerio.news.view.adapter.QuickViewHolder

/**
 * @fileName: cn.callerio.news.ui.newtask.adapter.WithdrawHistoryHolder
 */
internal class WithdrawHistoryHolder(val binding: ItemWithdrawRecordHistoryBinding) : QuickViewHolder(binding.root){

    fun convertData(item: RecordItem) {
        binding.titleText.paint.isFakeBoldText = true
        binding.titleText.text = item.title
        binding.recordTimeText.text = item.time
        binding.withdrawMoneyText.text = item.money
    }
}
