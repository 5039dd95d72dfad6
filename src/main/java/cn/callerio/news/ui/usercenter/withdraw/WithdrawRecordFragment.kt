package cn.callerio.news.ui.usercenter.withdraw

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.base.TitleBarFragment
import cn.callerio.news.databinding.ItemWithdrawRecordHistoryBinding
import cn.callerio.news.model.RecordItem
import cn.callerio.news.network.RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.ui.newtask.adapter.WithdrawHistoryHolder
import cn.callerio.news.utils.ToastUtils

/**
 * 提现记录页：v17/UserRed/getMiniBalance 的记录，每条由 [WithdrawHistoryHolder] 展示
 */
class WithdrawRecordFragment : TitleBarFragment() {

    private val records = ArrayList<RecordItem>()

    override fun onCreateView(context: Context, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = object : RecyclerView.Adapter<WithdrawHistoryHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                WithdrawHistoryHolder(ItemWithdrawRecordHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            override fun onBindViewHolder(holder: WithdrawHistoryHolder, position: Int) = holder.convertData(records[position])

            override fun getItemCount() = records.size
        }
        compositeDisposable.add(ApiService.instance.getWithdrawRecordList()
            .compose(RxSchedulers.io_main())
            .subscribe({ response ->
                records.clear()
                records.addAll(response?.items?.list.orEmpty())
                list.adapter?.notifyDataSetChanged()
                if (records.isEmpty()) ToastUtils.toast("还没有提现记录")
            }, { ToastUtils.toast("加载失败，请稍后再试") }))
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleBar.setTitle("提现记录")
    }
}
