/*
 * Returns the given activity's ViewModelStore on each call, so ViewModels kept there live as long
 * as the activity's store.
 */
package cn.callerio.news.ui.step

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StepExchangeActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
