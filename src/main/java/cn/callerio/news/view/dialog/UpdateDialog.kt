package cn.callerio.news.view.dialog

import android.content.Context
import cn.callerio.news.basic.base.BaseDialog

/**
 * 版本更新弹窗。同一时间只显示一个：有更新弹窗显示时 [isDialogCanShow] 为 false，
 * 收到新的版本配置时不再通知页面弹出(AppConfigHelper)。
 */
class UpdateDialog(context: Context) : BaseDialog(context) {

    override fun onStart() {
        super.onStart()
        showingCount++
    }

    override fun onStop() {
        showingCount--
        super.onStop()
    }

    companion object {
        /** 正在显示的更新弹窗个数 */
        private var showingCount = 0

        @JvmStatic
        fun isDialogCanShow(): Boolean = showingCount == 0
    }
}
