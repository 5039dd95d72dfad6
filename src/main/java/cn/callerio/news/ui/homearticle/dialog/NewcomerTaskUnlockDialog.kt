/*
 * Shows a dialog saying a newcomer task is still locked, together with the reward amount taken
 * from a NavDialogInfo. The title depends on dialog_style_type, and the amount is styled with
 * SpanUtils. view_group appears only after the background image has loaded into iv_bg.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.callerio.news.R
import cn.callerio.news.basic.imageload.ImageLoaderHelper
import cn.callerio.news.model.NavDialogInfo
import cn.callerio.news.ui.homearticle.helper.NewcomerGuideHelper

import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition

class NewcomerTaskUnlockDialog(
    context: Context,
    info: NavDialogInfo,
) : HomeBaseDialog(context) {

    companion object {
        @JvmStatic
        fun showDialog(activity: Activity, info: NavDialogInfo) {
            NewcomerTaskUnlockDialog(activity, info).show()
        }
    }

    init {
        initDialog(R.layout.dialog_new_comer_task_unlock)
        findViewById<View>(R.id.iv_dialog_close).setOnClickListener { dismiss() }

        // Style type 7 selects the unlock-tomorrow title, and any other value selects the
        // unlock-in-order title.
        findViewById<TextView>(R.id.tv_unlock_title).text = if (info.dialog_style_type == 7) "明天可解锁" else "请按顺序解锁"
        // The score is set at 60 dp and the unit at 28 dp, both in dp because the second argument
        // is true.
        SpanUtils.with(findViewById<TextView>(R.id.tv_income))
                .append(info.score)
                .setFontSize(60, true)
                .append("元")
                .setFontSize(28, true)
                .create()
        // If the background never loads, view_group stays at whatever visibility the layout gives
        // it.
        ImageLoaderHelper.get().load(context, NewcomerGuideHelper.getTaskUnlockBg(), R.drawable.transparent_bg,
                object : DrawableImageViewTarget(findViewById<ImageView>(R.id.iv_bg)) {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        super.onResourceReady(resource, transition)
                        findViewById<View>(R.id.view_group).visibility = View.VISIBLE
                    }
                })
    }


}
