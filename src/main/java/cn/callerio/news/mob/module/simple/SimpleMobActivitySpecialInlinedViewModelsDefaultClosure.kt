/*
 * Supplies the given ComponentActivity's default ViewModelProvider.Factory on demand, as a
 * function value.
 */
package cn.callerio.news.mob.module.simple

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SimpleMobActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    /**
     * Reads the property on each call; the factory is never cached here.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
