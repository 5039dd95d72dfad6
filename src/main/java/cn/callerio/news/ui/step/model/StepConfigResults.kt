/*
 * Models the states of a step-config request: started, succeeded with a possibly null config, or
 * failed with an exception.
 */
package cn.callerio.news.ui.step.model

import cn.callerio.news.model.step.StepConfig

sealed class StepConfigResults {

    /**
     * 开始
     */
    object Start : StepConfigResults()

    /**
     * 成功
     */
    data class Success(val data: StepConfig?) : StepConfigResults()

    /**
     * 失败
     */
    data class Failed(val e: Exception) : StepConfigResults()

}
