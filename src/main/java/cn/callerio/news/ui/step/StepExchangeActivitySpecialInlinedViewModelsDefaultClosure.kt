/*
 * Returns the given activity's default ViewModelProvider.Factory each time it is invoked, as a
 * factory-producing function.
 */
package cn.callerio.news.ui.step

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class StepExchangeActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
