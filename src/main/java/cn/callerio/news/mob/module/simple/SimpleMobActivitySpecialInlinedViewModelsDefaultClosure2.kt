/*
 * Function value that returns the given ComponentActivity's ViewModelStore, reading it from the
 * activity each time it is invoked.
 */
package cn.callerio.news.mob.module.simple

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SimpleMobActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
