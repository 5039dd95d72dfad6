package cn.callerio.news.view.menu

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.callerio.news.databinding.ArticleDeleteLayoutBinding
import cn.callerio.news.ui.splash.helper.AppConfigHelper
import cn.callerio.news.view.menu.utils.DislikeAdapter
import cn.callerio.news.view.menu.utils.FitPopupWindow
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils

/**
 * 举报评论弹窗：一级原因有二级原因时先展开二级原因
 */
class DislikeCommentPopupWindow(private val context: Activity, private val isMiddle: Boolean) {

    private val binding = ArticleDeleteLayoutBinding.inflate(LayoutInflater.from(context))
    private var listener: OnReportListener? = null
    private var mPopupWindow: FitPopupWindow? = null
    private val reportAdapter = DislikeAdapter(AppConfigHelper.getNewsContentConfig().report_data, false) { item ->
        val subItems = item.sub_items
        if (subItems.isNullOrEmpty()) {
            listener?.onReport(item.id, item.id, item.title)
        } else {
            binding.title.text = item.title
            binding.title.visibility = View.VISIBLE
            binding.back.visibility = View.VISIBLE
            binding.recyclerView.adapter = DislikeAdapter(subItems, true) {
                listener?.onReport(item.id, it.id, it.title)
            }
        }
    }

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.back.setOnClickListener { showReasons() }
        showReasons()
    }

    fun setOnReportListener(listener: OnReportListener?) {
        this.listener = listener
    }

    fun showPopup(anchorView: View) {
        if (mPopupWindow == null) {
            mPopupWindow = FitPopupWindow(
                context,
                isMiddle,
                ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(30f),
                ConvertUtils.dp2px(205f)
            )
        }
        showReasons()
        mPopupWindow?.setView(binding.root, anchorView, binding.divider)
        mPopupWindow?.setOnDismissListener {
            mPopupWindow?.onDismiss()
            mPopupWindow = null
        }
        mPopupWindow?.show()
    }

    fun dismissPopup() {
        mPopupWindow?.dismiss()
    }

    private fun showReasons() {
        binding.recyclerView.adapter = reportAdapter
        binding.title.visibility = View.GONE
        binding.back.visibility = View.GONE
    }

    interface OnReportListener {
        /**
         * 举报评论
         * @param type 一级原因id
         * @param id 举报原因id（有二级原因时为二级原因id）
         * @param reason 举报原因
         */
        fun onReport(type: Int, id: Int, reason: String)
    }
}
