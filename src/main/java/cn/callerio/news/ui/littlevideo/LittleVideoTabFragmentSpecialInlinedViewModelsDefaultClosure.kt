/*
 * Returns the fragment given at construction on every call, serving as a producer for view model
 * lookups.
 */
package cn.callerio.news.ui.littlevideo

import androidx.fragment.app.Fragment

/**
 * 返回当前 Fragment 作为 ViewModel 的持有者
 */
class LittleVideoTabFragmentSpecialInlinedViewModelsDefaultClosure(
  private val thisViewModels: Fragment
) : () -> Fragment {

  override fun invoke(): Fragment {
    return thisViewModels
  }
}
