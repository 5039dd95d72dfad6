package cn.callerio.news.ui.taskcenter.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.callerio.news.R
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo

/**
 * 正在执行的任务的进度浮窗（任务名和完成进度），点击关闭
 */
class TaskCenterTaskProgressDialog(
    private val activity: FragmentActivity,
    task: TaskCenterItemInfo
) : PopupWindow(activity) {

    init {
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_task_center_task_progress, null, false)
        view.findViewById<TextView>(R.id.task_progress_title).text = task.title
        view.findViewById<TextView>(R.id.task_progress_num).text = "${task.title_num ?: 0}/${task.title_total ?: 0}"
        view.setOnClickListener { dismiss() }
        contentView = view
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = false
    }

    /**
     * 在屏幕的 (x, y) 处显示
     */
    fun showPopupWindow(x: Int, y: Int) {
        if (activity.isFinishing) {
            return
        }
        showAtLocation(activity.window.decorView, Gravity.NO_GRAVITY, x, y)
    }
}
