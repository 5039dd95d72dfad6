/*
 * Predicate for picking more newcomer tasks. It keeps items that are acquirable and not already in
 * result, where membership is checked with contains.
 */
package cn.callerio.news.ui.taskcenter.helper

import cn.callerio.news.model.taskcenter.TaskCenterItemInfo

/**
 * 筛选出可领取且尚未加入结果列表的任务条目
 */
class TaskCenterHelperSwapNewcomerTaskClosure2(
    private val result: List<TaskCenterItemInfo>,
) : (TaskCenterItemInfo) -> Boolean {
    override fun invoke(it: TaskCenterItemInfo): Boolean {
        return TaskCenterHelper.swapNewcomerTaskIsAcquirable(it) && !result.contains(it)
    }
}
