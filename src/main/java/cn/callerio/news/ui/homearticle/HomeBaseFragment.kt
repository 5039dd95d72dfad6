package cn.callerio.news.ui.homearticle

import android.content.Context
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cn.callerio.news.basic.ext.isActFinish
import io.reactivex.disposables.CompositeDisposable

/**
 * 首页底部各 tab 页的基类：tab 点击/离开回调、可见回调、状态栏设置
 */
abstract class HomeBaseFragment : Fragment() {

    /** 所在的页面，onAttach 后可用 */
    lateinit var mAct: FragmentActivity
        private set

    /** 页面销毁时取消的订阅 */
    val compositeDisposable = CompositeDisposable()

    /** 所在页面正在结束或已销毁 */
    val isActFinish: Boolean
        get() = activity?.isActFinish ?: true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mAct = requireActivity()
    }

    /** tab 名称，用于统计 */
    open fun getFragmentName(): String = javaClass.simpleName

    /** 是否是首页 tab 直接承载的页面 */
    open fun isHomeFragment(): Boolean = false

    /** 页面可见时设置状态栏 */
    open fun initStatusBar() {}

    /** 状态栏颜色资源 */
    @ColorRes
    open fun statusBarColor(): Int = android.R.color.white

    /** 点击了底部 tab(含重复点击当前 tab) */
    open fun onTabClick(curPos: HomeActivity.TabId, lastPos: HomeActivity.TabId?) {}

    /** 从本 tab 切到其他 tab */
    open fun onTabLeaveClick(lastPos: Int, curPos: Int) {}

    /** 页面对用户可见：resume 且未隐藏，或从隐藏变为显示 */
    open fun onVisible() {}

    override fun onResume() {
        super.onResume()
        if (!isHidden) onVisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed) {
            initStatusBar()
            onVisible()
        }
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }
}
