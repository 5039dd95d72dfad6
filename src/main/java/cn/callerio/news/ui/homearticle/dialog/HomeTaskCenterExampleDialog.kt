/*
 * Shows a fixed example layout with no data binding; its only behaviour is the close icon
 * dismissing it.
 */
package cn.callerio.news.ui.homearticle.dialog

import android.app.Activity
import android.content.Context
import android.view.View

import cn.callerio.news.R

class HomeTaskCenterExampleDialog(context: Context) : HomeBaseDialog(context) {

    companion object {
        fun showDialog(activity: Activity) {
            HomeTaskCenterExampleDialog(activity).show()
        }
    }

    init {
        initDialog(R.layout.dialog_task_center_example)
        findViewById<View>(R.id.iv_dialog_close).setOnClickListener { dismiss() }
    }


}
