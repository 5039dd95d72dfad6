/*
 * Asks each dialog in turn and stops at the first one that reports it was shown, so at most one
 * dialog appears per call.
 */
package cn.callerio.news.ui.homearticle.helper

import android.content.Context

import cn.callerio.news.ui.homearticle.dialog.HomeAmountChangeDialog
import cn.callerio.news.ui.homearticle.dialog.HomeGlobalAdDialog

/**
 * 统一处理首页的弹窗，保证优先级
 * 1. 金币变化弹窗
 * 2. 活动弹窗
 */
object HomeGlobalDialogHelper {

    fun tryShowDialog(context: Context?, pageName: String?): Boolean {
        if (HomeAmountChangeDialog.tryShowDialog(context, pageName))
            return true
        if (HomeGlobalAdDialog.tryShowDialog(context, pageName))
            return true
        // Reached only when neither dialog reported being shown.
        return false
    }

}
