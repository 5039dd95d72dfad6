package cn.callerio.news.ui.usercenter.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import cn.callerio.news.base.TitleBarFragment
import cn.callerio.news.helper.FontHelper

/**
 * 字号设置页(任务 "set_font"，由 MoreActivity 承载)：选中即保存到 [FontHelper]
 */
class SettingFontFragment : TitleBarFragment() {

    override fun onCreateView(context: Context, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val group = RadioGroup(context)
        val padding = (16 * resources.displayMetrics.density).toInt()
        group.setPadding(padding, padding, padding, padding)
        FONT_SIZES.forEachIndexed { index, name ->
            val option = RadioButton(context)
            option.id = index + 1
            option.text = name
            group.addView(option)
        }
        group.check(FontHelper.getInstance().fontSizeIndex + 1)
        group.setOnCheckedChangeListener { _, checkedId -> FontHelper.getInstance().setFontSize(checkedId - 1) }
        return group
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleBar.setTitle("字体大小")
    }

    private companion object {
        /** 与 [FontHelper] 的档位一一对应 */
        val FONT_SIZES = arrayOf("小", "标准", "大", "特大")
    }
}
