/*
 * Builds a two-level report menu in one inflated layout and shows it either anchored to a view
 * through FitPopupWindow or centred through DislikeCenterPopupWindow. Top-level reasons come from
 * the app's news content config and are shown as a list. Picking a reason with sub items swaps the
 * same RecyclerView to a two-column grid of those items, and the back button restores the list. A
 * final choice goes to OnReportListener and dismisses both windows. Dismissal clears the report
 * listener and the one-shot dismissListener, so set them again before each show.
 */
package cn.callerio.news.view.menu

import android.app.Activity
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.callerio.news.databinding.ArticleDeleteLayoutBinding
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.view.menu.utils.DislikeAdapter
import cn.callerio.news.view.menu.utils.DislikeCenterPopupWindow
import cn.callerio.news.view.menu.utils.FitPopupWindow
import cn.callerio.news.view.webview.game.GridSpacingItemDecoration

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ConvertUtils

class DislikePopupWindow(private val context: Activity, private var isMiddle: Boolean) {

    private val binding = ArticleDeleteLayoutBinding.inflate(LayoutInflater.from(context))
    private val adapter1: DislikeAdapter
    private var listener: OnReportListener? = null
    private var mPopupWindow: FitPopupWindow? = null
    private var mGravityPopupWindow: DislikeCenterPopupWindow? = null
    /**
     * One shared instance, added on the grid level and removed in initType, so the remove call
     * finds the instance that was added.
     */
    var itemDecoration =
        GridSpacingItemDecoration(2, ConvertUtils.dp2px(15f), true, 0)
    var linearLayoutManager = LinearLayoutManager(context)
    var gridLayoutManager = GridLayoutManager(context, 2)
    var dismissListener: (() -> Unit)? = null
    init {
        adapter1 = DislikeAdapter(
            AppConfigHelper.getNewsContentConfig().report_data,
            false
        ) {
            val subItems = it.sub_items
            if (!subItems.isNullOrEmpty()) {
                val id = it.id
                val title = it.title
                binding.title.visibility = View.VISIBLE
                // Built anew on each parent click and captures the parent's id and title, so a
                // leaf reports the parent id and title followed by its own.
                val adapter = DislikeAdapter(
                    subItems,
                    true
                ) { //2级投诉
                    listener?.onReport(id, it.id, title, it.title)
                    mPopupWindow?.dismiss()
                    mGravityPopupWindow?.dismiss()
                }
                binding.recyclerView.adapter = adapter
                binding.recyclerView.layoutManager = gridLayoutManager
                // Added on every parent click; going back through initType removes it again.
                binding.recyclerView.addItemDecoration(itemDecoration)
            } else {
                // A reason without sub items reports subId 0 and a null second title.
                listener?.onReport(it.id, 0, it.title, null)
                mPopupWindow?.dismiss()
                mGravityPopupWindow?.dismiss()
            }
        }
        binding.back.setOnClickListener {
            initType()
        }
        // Opens on the top-level list.
        initType()
    }

    /**
     * 获取弹窗内容view
     */
    fun getContainerView(): View {
        return binding.root
    }

    fun setOnReportListener(listener: OnReportListener?) {
        this.listener = listener
    }

    fun showPopup(anchorView: View) {
        // Created on first show and reused until dismissed. Width is the screen minus 30dp: with a
        // 1080px screen at density 3, that gives 1080 - 90 = 990px.
        if (mPopupWindow == null) {
            mPopupWindow = FitPopupWindow(
                context,
                isMiddle,
                width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(30f),
                height = ConvertUtils.dp2px(205f),
            )
        }
        mPopupWindow?.setView(getContainerView(), anchorView, binding.divider)
        mPopupWindow?.show()
        // Dropping the window here makes the next show build a fresh one. The report listener is
        // also cleared, so a caller must call setOnReportListener again.
        mPopupWindow?.setOnDismissListener {
            mPopupWindow?.onDismiss()
            mPopupWindow = null
            listener = null
            dismissListener?.invoke()
            dismissListener = null
        }
    }

    fun showCenterPopup(anchorView: View) {
        if (mGravityPopupWindow == null) {
            mGravityPopupWindow = DislikeCenterPopupWindow(
                context,
                width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(30f),
                height = ConvertUtils.dp2px(205f),
            )
        }
        mGravityPopupWindow?.setView(getContainerView(), anchorView, binding.divider)
        mGravityPopupWindow?.show()
        mGravityPopupWindow?.setOnDismissListener {
            mGravityPopupWindow?.onDismiss()
            mGravityPopupWindow = null
            listener = null
            dismissListener?.invoke()
            dismissListener = null
        }
    }


    private fun initType() {
        binding.recyclerView.adapter = adapter1
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.title.visibility = View.GONE
        // Skips the remove when no decoration is attached, as on the first call from init.
        if (binding.recyclerView.itemDecorationCount > 0) {
            binding.recyclerView.removeItemDecoration(itemDecoration)
        }
    }


    interface OnReportListener {
        /**
         * 举报评论
         * @param id 标签主体id
         * @param subId 标签id
         * @param title 标签名称
         * @param secTitle 二级标签名称
         */
        fun onReport(id: Int, subId: Int, title: String, secTitle: String?)
    }
}
