/*
 * Shows a dialog whose confirm button navigates via NavHelper to the NavDialogInfo's button target
 * and then dismisses. The layout is built inside showDialog rather than at construction. The
 * companion creates and shows the dialog in one call.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import cn.callerio.news.databinding.DialogHomeTaskCenter7DayDelayBinding
import cn.callerio.news.model.NavDialogInfo
import cn.callerio.news.service.nav.NavHelper

class HomeTaskCenter7DayDelayDialog(context: Activity) : HomeBaseDialog(context) {

    companion object {
        fun showDialog(activity: Activity, info: NavDialogInfo) {
            HomeTaskCenter7DayDelayDialog(activity).showDialog(info)
        }
    }

    fun showDialog(bean: NavDialogInfo) {
        // The content view exists only after showDialog, because init sets none.
        val bind = DialogHomeTaskCenter7DayDelayBinding.inflate(layoutInflater)
        initDialog(bind.root)
        bind.btnConfirm.setOnClickListener {
            NavHelper.nav(mActivity, bean.button)
            dismiss()
        }
        show()
    }
}
