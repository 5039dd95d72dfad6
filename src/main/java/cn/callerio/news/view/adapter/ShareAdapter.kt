package cn.callerio.news.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.model.ShareViewItem

/**
 * 分享面板的渠道/操作列表。[isMore] 为更多操作的宫格（图标在上），否则为横向的大按钮
 */
class ShareAdapter(
    private val activity: Activity,
    private val items: List<ShareViewItem>,
    private val isMore: Boolean
) : BaseAdapter() {

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): ShareViewItem = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(activity).inflate(R.layout.item_share, parent, false)
        val item = getItem(position)
        (view as LinearLayout).orientation = if (isMore) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
        view.findViewById<ImageView>(R.id.iv_share_icon).setImageResource(item.iconRes)
        view.findViewById<TextView>(R.id.tv_share_name).text = item.shareItem
        // 有奖励角标时提示
        view.findViewById<View>(R.id.tv_share_prompt).visibility = if (item.prompt != 0) View.VISIBLE else View.GONE
        return view
    }
}
