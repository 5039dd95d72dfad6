package cn.callerio.news.ui.usercenter.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import cn.callerio.news.base.TitleBarFragment
import cn.callerio.news.view.PagerStrip

/**
 * 带页签的消息页(由 MoreActivity 承载)：标题、页签文字和每个页签的页面类由 [newInstance] 指定，
 * 切换页签时替换下方的页面。页签条创建好后通过 [setOnViewLoadListener] 交给调用方(如挂未读红点)。
 */
class MessageFragment : TitleBarFragment() {

    /** 页面视图创建好后回调，views[0] 为页签条 [PagerStrip] */
    fun interface OnViewLoadListener {
        fun onViewLoad(views: Array<View>)
    }

    private var onViewLoadListener: OnViewLoadListener? = null
    private lateinit var pagerStrip: PagerStrip
    private var contentId = View.NO_ID

    fun setOnViewLoadListener(listener: OnViewLoadListener?) {
        onViewLoadListener = listener
    }

    override fun onCreateView(context: Context, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        pagerStrip = PagerStrip(context)
        root.addView(pagerStrip, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val content = FrameLayout(context)
        content.id = savedInstanceState?.getInt(STATE_CONTENT_ID, View.NO_ID)?.takeIf { it != View.NO_ID } ?: View.generateViewId()
        contentId = content.id
        root.addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        titleBar.setTitle(getString(args.getInt(ARG_TITLE)))
        val titles = args.getStringArray(ARG_TITLES) ?: emptyArray()
        val pages = args.getStringArray(ARG_PAGES) ?: emptyArray()
        pagerStrip.setTabs(titles, args.getInt(ARG_SELECTED)) { position ->
            val className = pages.getOrNull(position) ?: return@setTabs
            val page = childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, className)
            childFragmentManager.beginTransaction().replace(contentId, page).commit()
        }
        onViewLoadListener?.onViewLoad(arrayOf(pagerStrip))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_CONTENT_ID, contentId)
    }

    companion object {
        private const val ARG_TITLE = "title_res"
        private const val ARG_TITLES = "titles"
        private const val ARG_PAGES = "pages"
        private const val ARG_SELECTED = "selected"
        private const val STATE_CONTENT_ID = "content_id"

        /**
         * @param titleRes 页面标题
         * @param titles 页签文字
         * @param pages 每个页签的页面
         * @param selected 默认选中的页签
         */
        @JvmStatic
        fun newInstance(@StringRes titleRes: Int, titles: Array<String>, pages: Array<Class<out Fragment>>, selected: Int): MessageFragment {
            val fragment = MessageFragment()
            fragment.arguments = Bundle().apply {
                putInt(ARG_TITLE, titleRes)
                putStringArray(ARG_TITLES, titles)
                putStringArray(ARG_PAGES, pages.map { it.name }.toTypedArray())
                putInt(ARG_SELECTED, selected)
            }
            return fragment
        }
    }
}
