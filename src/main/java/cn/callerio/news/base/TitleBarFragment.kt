package cn.callerio.news.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import cn.callerio.news.basic.widget.TitleBar
import io.reactivex.disposables.CompositeDisposable

/**
 * 顶部带标题栏的页面：子类只提供标题栏下方的内容，标题栏通过 [titleBar] 设置
 */
abstract class TitleBarFragment : Fragment() {

    lateinit var titleBar: TitleBar
        private set

    /** 视图销毁时取消的订阅 */
    val compositeDisposable = CompositeDisposable()

    /** 标题栏下方的内容 */
    abstract fun onCreateView(context: Context, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        titleBar = TitleBar(context)
        root.addView(titleBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val content = onCreateView(context, inflater, root, savedInstanceState)
        root.addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        return root
    }

    /** 关闭所在页面 */
    open fun finish() {
        activity?.finish()
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }
}
