/*
 * Calls the owner producer on every invoke and returns that owner's ViewModelStore, so the store
 * is resolved lazily rather than at construction.
 */
package cn.callerio.news.ui.littlevideo

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LittleVideoTabFragmentSpecialInlinedViewModelsDefaultClosure2(
  private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

  override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
