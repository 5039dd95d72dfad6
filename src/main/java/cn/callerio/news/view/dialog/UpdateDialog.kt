package cn.callerio.news.view.dialog

/**
 * 版本更新弹窗。这一版没有页面弹出它，所以 [isDialogCanShow] 总为 true：
 * 收到新的版本配置时照常通知页面(AppConfigHelper)。
 */
object UpdateDialog {

    @JvmStatic
    fun isDialogCanShow(): Boolean = true
}
