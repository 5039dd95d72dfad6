package cn.callerio.news.ui.homearticle.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.model.RedWithDraw
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.utils.NClick

/**
 * 退出时的红包提现提醒：去提现页或关闭
 */
class NewcomerRedExtractDialog(context: Context) : HomeBaseDialog(context) {

    init {
        initDialog(R.layout.dialog_newcomer_red_extract)
        findViewById<View>(R.id.iv_dialog_close).setOnClickListener { dismiss() }
        findViewById<View>(R.id.btn_confirm).setOnClickListener {
            if (NClick.isNotFastClick()) {
                NavHelper.toWithDrawPage(mActivity)
                dismiss()
            }
        }
    }

    fun showDialog(model: RedWithDraw?) {
        model?.money?.takeIf { it.isNotEmpty() }?.let {
            findViewById<TextView>(R.id.tv_red_extract_title).text = "你的红包还有${it}元可以提现，确定要离开吗？"
        }
        show()
    }

    companion object {
        fun createDialog(context: Context): NewcomerRedExtractDialog {
            return NewcomerRedExtractDialog(context)
        }
    }
}
