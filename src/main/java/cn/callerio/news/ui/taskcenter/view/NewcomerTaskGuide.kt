/*
 * Builds a guide overlay telling the user how many tasks to complete, then positions it against a
 * highlighted rectangle. getGuideView inflates the layout, caches the child views in lateinit
 * fields and fills the text; initLocation reads those fields, so it must run after getGuideView.
 */
package cn.callerio.news.ui.taskcenter.view

import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import cn.callerio.news.R
import cn.callerio.news.basic.utils.logger.YouthLogger
import cn.callerio.news.utils.UiUtil
import cn.callerio.news.view.guide.GuideLayer
import cn.callerio.news.view.guide.model.HighLight

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils

class NewcomerTaskGuide(val activity: FragmentActivity, val taskNum: Int) : GuideLayer {

    private lateinit var rootView: View
    private lateinit var llGuideView: View
    private lateinit var ivHandView: View
    private lateinit var tvGuideView: TextView

    override fun getClickDismissIds(): Array<Int> {
        return arrayOf()
    }

    override fun getGuideView(): View {
        rootView = LayoutInflater.from(activity).inflate(R.layout.layout_newcomer_task_guide, null)
        llGuideView = rootView.findViewById(R.id.ll_guide)
        tvGuideView = rootView.findViewById(R.id.tv_guide)
        ivHandView = rootView.findViewById(R.id.iv_head)
        initTaskNum()
        return rootView
    }

    private fun initTaskNum() {
        tvGuideView.let {
            SpanUtils.with(it).apply {
                append("完成下方")
                append("$taskNum" + "个")
                // Colors only the count segment appended just before it; create() then sets the
                // assembled text on the TextView.
                setForegroundColor(UiUtil.getColor(R.color.color_FFD23C))
                append("任务开红包")
                create()
            }
        }

    }

    override fun initLocation(highLight: HighLight, rect: RectF) {
        YouthLogger.d("TaskCenterNewcomerTaskGuide", "initLocation-> highLight: $highLight; rect: $rect")
        // Despite the name, this is the guide box's own measured height, so the box is lifted by
        // its height from rect.top; e.g. top 600px and height 150px give translationY 450.
        val statusBarHeight = SizeUtils.getMeasuredHeight(llGuideView)
        val translationY = rect.top - statusBarHeight.toFloat()
        llGuideView.translationY = translationY
        ivHandView.translationY = translationY + SizeUtils.dp2px(36f)
    }
}
