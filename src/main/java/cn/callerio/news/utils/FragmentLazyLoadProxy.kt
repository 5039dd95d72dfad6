package cn.callerio.news.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Fragment 懒加载：第一次真正对用户可见(resumed 且未隐藏)时调用一次 [IFragmentLazyLoad.lazyLoad]
 */
class FragmentLazyLoadProxy {

    interface IFragmentLazyLoad {
        fun lazyLoad()
    }

    private var loaded = false

    /** 在 onViewCreated 中调用，绑定到 Fragment 的视图生命周期 */
    fun <T> with(fragment: T) where T : Fragment, T : IFragmentLazyLoad {
        loaded = false
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_RESUME -> if (!loaded && !fragment.isHidden) {
                        loaded = true
                        fragment.lazyLoad()
                    }
                    Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                    else -> Unit
                }
            }
        })
    }
}
