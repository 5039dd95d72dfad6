/*
 * Builds and shows a dialog from a MoneyDialogTip. The money text shows money.title. The confirm
 * button opens money.url through NavHelper and then closes. The close icon only closes. The remind
 * text stores false under preference 373 before closing.
 */
package cn.callerio.news.view.dialog

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.model.MoneyDialogTip
import cn.callerio.news.service.nav.NavHelper
import com.component.common.core.control.preference.preference.PrefernceUtils

class RedPacketDialog @JvmOverloads constructor(val activity: Activity) : CustomDialog(activity) {
    fun showDialog(money: MoneyDialogTip) {

        // Must run before the findViewById calls below, because those views come from the inflated
        // layout.
        init(R.layout.dialog_redpacket)
        findViewById<TextView>(R.id.tv_money).text = money.title
        findViewById<TextView>(R.id.tv_remind).setOnClickListener { v: View? ->
            PrefernceUtils.setBoolean(
                373,
                false
            )
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener { v: View? -> dismiss() }

        findViewById<TextView>(R.id.tvSure)
            .setOnClickListener { v: View? ->
                NavHelper.toWeb(activity, money.url)
                dismiss()
            }
        showDialog()
    }


}
