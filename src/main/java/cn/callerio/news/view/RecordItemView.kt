/*
 * Inflates a layout with a RecyclerView, an empty-state container and a bottom spacer, and fills
 * it batch by batch through setDatas. The first shown batch builds the adapter over that list, and
 * later batches are appended into it before a refresh. After the list or the empty view is laid
 * out, onGlobalLayout grows the bottom spacer toward mTopHeight and then reports this view's type
 * through onDataUpdate. setTopHeight has to be called before that layout pass for the padding to
 * apply.
 */
package cn.callerio.news.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.R
import cn.callerio.news.basic.utils.YouthResUtils
import cn.callerio.news.view.adapter.WrapContentLinearLayoutManager

class RecordItemView(val context: Context, val type: Int) : ViewTreeObserver.OnGlobalLayoutListener {
    companion object {
        /**
         * Passed as the constructor type and handed back unchanged in onUpdate.
         */
        val TYPE_TOTAL = 1
        val TYPE_LIST = 2
    }

    private var page: Int = 1
    private var hasLoadData = false
    private var hasnext = 0
    private var mTopHeight = 0
    private var scrollY = 0
    private var bottomHeight = 0
    private var mutableList: MutableList<Any>? = null
    lateinit var adapter: RecordListAdapter
    var root: View = LayoutInflater.from(context).inflate(R.layout.record_item_view, null)
    var show: RecyclerView = root.findViewById(R.id.show)
    var empty: View = root.findViewById(R.id.empty_container)
    var bottom: View = root.findViewById(R.id.bottom)
    var onDataUpdate: OnDataUpdate? = null

    /**
     * list must not be null, since the !! throws on null.
     */
    fun setDatas(list: MutableList<Any>?) {
        // A list holding a single item is shown as the empty state
        if (list!!.size == 1) {
            empty.viewTreeObserver.addOnGlobalLayoutListener(this)
            hasLoadData = true
            empty.visibility = View.VISIBLE
            show.visibility = View.GONE
            return
        }
        empty.visibility = View.GONE
        show.visibility = View.VISIBLE
        if (this.mutableList == null) {
            // The first list is stored by reference, so later batches are appended into the
            // caller's own list.
            this.mutableList = list
            show.layoutManager = WrapContentLinearLayoutManager(context)
            adapter = RecordListAdapter(context, this.mutableList!!)
            show.adapter = adapter
            // The layout listener is added only for the first batch, so appended batches do not
            // recompute the bottom padding.
            show.viewTreeObserver.addOnGlobalLayoutListener(this)
        } else {
            this.mutableList!!.addAll(list)
            adapter.notifyDataSetChanged()
        }
        // page advances only for shown batches, because a single-item batch returns early and
        // leaves it unchanged.
        page++
        hasLoadData = true

    }

    fun setBottom(height: Int) {
        val layoutParams = this.bottom.layoutParams
        layoutParams.height = height
        this.bottom.layoutParams = layoutParams
        bottomHeight = height
    }

    fun setTopHeight(topHeight: Int) {
        mTopHeight = topHeight
    }

    fun getPage(): Int {
        return page
    }

    fun setPage(page: Int) {
        this.page = page
    }

    fun getHasLoadData(): Boolean {
        return hasLoadData
    }

    fun setHasLoadData(hasLoadData: Boolean) {
        this.hasLoadData = hasLoadData
    }

    fun getHasnext(): Int {
        return hasnext
    }

    fun setHasnext(hasnext: Int) {
        this.hasnext = hasnext
    }

    fun getMTopHeight(): Int {
        return mTopHeight
    }

    fun setMTopHeight(mTopHeight: Int) {
        this.mTopHeight = mTopHeight
    }

    fun getScrollY(): Int {
        return scrollY
    }

    fun setScrollY(scrollY: Int) {
        this.scrollY = scrollY
    }

    fun getBottomHeight(): Int {
        return bottomHeight
    }

    fun setBottomHeight(bottomHeight: Int) {
        this.bottomHeight = bottomHeight
    }

    fun getMutableList(): MutableList<Any>? {
        return mutableList
    }

    fun setMutableList(mutableList: MutableList<Any>?) {
        this.mutableList = mutableList
    }

    override fun onGlobalLayout() {
        // Both removals run, so one layout pass triggers this method only once per registration.
        show.viewTreeObserver.removeOnGlobalLayoutListener(this)
        empty.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val showHeight = show.height
        var height = showHeight
        // A GONE list measures 0, so the empty container's height is used instead.
        if (height == 0) {
            height = empty.height
        }

        // The check uses showHeight, which is 0 in the empty state. For example, mTopHeight 800
        // with a 500px list and 16dp as 48px gives a 252px spacer.
        if (this.mTopHeight > showHeight) {
            setBottom(this.mTopHeight - height - YouthResUtils.dp2px(16))
        }
        onDataUpdate?.onUpdate(type)
    }

    interface OnDataUpdate {
        fun onUpdate(index: Int)
    }
}
