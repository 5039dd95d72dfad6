package cn.callerio.news.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 简单列表 Adapter：子类创建 ViewHolder（[newView]）并绑定数据（[newConvert]），
 * 点击 [addChildClickViewIds] 登记的子 View 时回调 [setOnItemChildClickListener] 的监听
 */
abstract class QuickAdapter<T : Any>(
    val context: Context,
    private val items: MutableList<T> = arrayListOf()
) : RecyclerView.Adapter<QuickViewHolder>() {

    private val childClickViewIds = LinkedHashSet<Int>()

    private var onItemChildClickListener: ((adapter: QuickAdapter<T>, view: View, position: Int) -> Unit)? = null

    val data: List<T>
        get() = items

    abstract fun newView(viewType: Int, parent: ViewGroup): QuickViewHolder

    abstract fun newConvert(holder: QuickViewHolder, item: T, position: Int)

    fun addChildClickViewIds(vararg viewIds: Int) {
        childClickViewIds.addAll(viewIds.toList())
    }

    fun setOnItemChildClickListener(listener: ((adapter: QuickAdapter<T>, view: View, position: Int) -> Unit)?) {
        onItemChildClickListener = listener
    }

    fun getItem(position: Int): T = items[position]

    /**
     * 替换全部数据，空项忽略
     */
    fun setList(list: Collection<T?>?) {
        items.clear()
        list?.filterNotNullTo(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickViewHolder {
        val holder = newView(viewType, parent)
        childClickViewIds.forEach { id ->
            holder.itemView.findViewById<View>(id)?.setOnClickListener { view ->
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onItemChildClickListener?.invoke(this, view, position)
                }
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int) {
        newConvert(holder, items[position], position)
    }
}
