/*
 * Predicate that keeps only task items whose task_type equals 1, for use with filter or find.
 */
package cn.callerio.news.ui.taskcenter.helper

import cn.callerio.news.model.taskcenter.TaskCenterItemInfo

/**
 * 筛选出 task_type 为 1 的任务条目
 */
object TaskCenterHelperObtainNextNewcomerTaskClosure : (TaskCenterItemInfo) -> Boolean {
    override fun invoke(it: TaskCenterItemInfo) = it.task_type == 1
}
