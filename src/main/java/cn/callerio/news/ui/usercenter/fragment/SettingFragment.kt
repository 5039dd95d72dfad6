package cn.callerio.news.ui.usercenter.fragment

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.callerio.news.MyApp
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.base.TitleBarFragment
import cn.callerio.news.model.ZqModel
import cn.callerio.news.ui.usercenter.activity.PrivacySettingActivity

/**
 * 设置页(任务 "user_setting"，由 MoreActivity 承载)：字体大小、意见反馈、隐私设置、退出登录(已登录时)
 */
class SettingFragment : TitleBarFragment() {

    override fun onCreateView(context: Context, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(context)
        list.orientation = LinearLayout.VERTICAL
        list.addView(item(context, "字体大小", SettingFontFragment::class.java))
        list.addView(item(context, "意见反馈", FeedbackFragment::class.java))
        list.addView(item(context, "隐私设置") { PrivacySettingActivity.start(context) })
        if (MyApp.isLogin()) {
            list.addView(item(context, "退出登录") {
                ZqModel.getLoginModel().logout()
                activity?.finish()
            })
        }
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleBar.setTitle("设置")
    }

    /** 一行设置项，点击打开 [page] */
    private fun item(context: Context, name: String, page: Class<out Fragment>): View =
        item(context, name) { MoreActivity.toActivity(context, page) }

    /** 一行设置项，点击执行 [onClick] */
    private fun item(context: Context, name: String, onClick: () -> Unit): View {
        val item = TextView(context)
        item.text = name
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        val padding = (16 * resources.displayMetrics.density).toInt()
        item.setPadding(padding, padding, padding, padding)
        item.setOnClickListener { onClick() }
        return item
    }
}
