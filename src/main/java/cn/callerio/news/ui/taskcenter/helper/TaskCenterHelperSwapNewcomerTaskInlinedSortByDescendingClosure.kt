/*
 * Comparator that orders acquirable newcomer tasks before those that are not acquirable, by
 * comparing their Boolean acquirable flags.
 */
package cn.callerio.news.ui.taskcenter.helper

import cn.callerio.news.model.taskcenter.TaskCenterItemInfo

import java.util.Comparator

/**
 * 新手任务排序：可领取的任务排在前面
 */
class TaskCenterHelperSwapNewcomerTaskInlinedSortByDescendingClosure : Comparator<TaskCenterItemInfo> {
    override fun compare(o1: TaskCenterItemInfo, o2: TaskCenterItemInfo): Int {
        // The arguments are swapped, o2 before o1, so true sorts ahead of false. Ties return 0, so
        // a stable sort keeps the earlier order.
        return compareValues(
            TaskCenterHelper.swapNewcomerTaskIsAcquirable(o2),
            TaskCenterHelper.swapNewcomerTaskIsAcquirable(o1)
        )
    }
}
