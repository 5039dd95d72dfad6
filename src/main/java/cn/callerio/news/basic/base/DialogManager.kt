package cn.callerio.news.basic.base

import android.app.Activity
import cn.callerio.news.basic.ext.addDestroyObserver
import cn.callerio.news.basic.ext.getLifecycleOrNull
import cn.callerio.news.basic.ext.isActFinish
import cn.callerio.news.basic.utils.logger.YouthLogger

/**
 * 弹窗队列：同一页面同一时间只显示一个受管理的弹窗，其余按请求顺序排队，前一个关闭后显示下一个。
 * 可覆盖的弹窗([IDialog.isOverlay])直接显示；单例弹窗([IDialog.isSingleIns])在队列中已有同类时忽略新的请求；
 * 轮到显示时已不需要的弹窗([IDialog.isValid] 为 false)跳过；页面销毁时移除它的所有弹窗。
 */
object DialogManager {

    private const val TAG = "DialogManager"

    /** 正在显示和等待显示的弹窗，按请求顺序 */
    private val queue = mutableListOf<BaseDialog>()

    /** 正在显示和等待显示的弹窗(快照) */
    @get:JvmName("dialogQueueListSnapshot")
    val dialogQueueList: List<BaseDialog>
        get() = synchronized(queue) { queue.toList() }

    /** 是否有弹窗正在显示或等待显示 */
    val dialogQueueNotEmpty: Boolean
        get() = getDialogQueueSize() > 0

    @JvmStatic
    fun getDialogQueueList(): List<BaseDialog> = dialogQueueList

    @JvmStatic
    fun getDialogQueueSize(): Int = synchronized(queue) { queue.size }

    /**
     * 弹窗请求显示
     */
    /** 由 [BaseDialog.show] 调用 */
    fun requestShow(dialog: BaseDialog) {
        val showNow: Boolean
        synchronized(queue) {
            if (queue.contains(dialog)) {
                if (!dialog.isShowing && isFirstOfOwner(dialog)) dialog.showByManager()
                return
            }
            if (dialog.isSingleIns() && queue.any { it.javaClass == dialog.javaClass }) {
                YouthLogger.d(TAG, "${dialog.javaClass.simpleName} 已在队列中，忽略")
                return
            }
            showNow = dialog.isOverlay() || queue.none { it.owner === dialog.owner && it.isShowing }
            queue.add(dialog)
        }
        watchOwner(dialog.owner)
        if (showNow) {
            if (dialog.isValid()) {
                dialog.showByManager()
            } else {
                remove(dialog)
            }
        } else {
            YouthLogger.d(TAG, "${dialog.javaClass.simpleName} 排队等待显示")
        }
    }

    /**
     * 弹窗关闭：移出队列，显示同一页面排在最前的下一个弹窗
     */
    /** 由 [BaseDialog.dismiss] 调用 */
    fun onDismiss(dialog: BaseDialog) {
        if (!remove(dialog)) return
        showNext(dialog.owner)
    }

    private fun showNext(owner: Activity?) {
        while (true) {
            val next = synchronized(queue) {
                if (queue.any { it.owner === owner && it.isShowing }) return
                queue.firstOrNull { it.owner === owner }
            } ?: return
            if (owner != null && owner.isActFinish) {
                removeOwner(owner)
                return
            }
            if (next.isValid()) {
                next.showByManager()
                return
            }
            remove(next)
        }
    }

    private fun isFirstOfOwner(dialog: BaseDialog): Boolean = queue.firstOrNull { it.owner === dialog.owner } === dialog

    private fun remove(dialog: BaseDialog): Boolean = synchronized(queue) { queue.remove(dialog) }

    private fun removeOwner(owner: Activity) {
        synchronized(queue) { queue.removeAll { it.owner === owner } }
    }

    private val watchedOwners = java.util.Collections.newSetFromMap(java.util.WeakHashMap<Activity, Boolean>())

    /** 页面销毁时清掉它留在队列里的弹窗 */
    private fun watchOwner(owner: Activity?) {
        owner ?: return
        if (!watchedOwners.add(owner)) return
        owner.getLifecycleOrNull()?.addDestroyObserver {
            watchedOwners.remove(owner)
            removeOwner(owner)
        }
    }
}
