/*
 * Outcome states of the simple-task config request, delivered to observers as a sealed set.
 */
package cn.callerio.news.mob.module.simple.viewmodel

import cn.callerio.news.model.SimpleTaskData

sealed class SimpleConfigResults {

    object Start : SimpleConfigResults()

    data class Success(val data: SimpleTaskData?) : SimpleConfigResults()

    data class Failed(val e: Exception) : SimpleConfigResults()
}
