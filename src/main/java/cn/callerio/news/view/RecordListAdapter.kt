package cn.callerio.news.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.model.RecordItem

/**
 * [RecordItemView] 的记录列表：每行标题、时间、金额
 */
class RecordListAdapter(val context: Context, private val list: MutableList<Any>) :
    RecyclerView.Adapter<RecordListAdapter.RecordHolder>() {

    class RecordHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_record_title)
        val time: TextView = view.findViewById(R.id.tv_record_time)
        val money: TextView = view.findViewById(R.id.tv_record_money)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordHolder {
        return RecordHolder(LayoutInflater.from(context).inflate(R.layout.item_record_list, parent, false))
    }

    override fun onBindViewHolder(holder: RecordHolder, position: Int) {
        val item = list[position]
        if (item is RecordItem) {
            holder.title.text = item.title
            holder.time.text = item.time
            holder.money.text = item.money
        } else {
            holder.title.text = item.toString()
            holder.time.text = null
            holder.money.text = null
        }
    }

    override fun getItemCount(): Int = list.size
}
