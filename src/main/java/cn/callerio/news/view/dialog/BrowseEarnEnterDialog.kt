package cn.callerio.news.view.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseDialog
import cn.callerio.news.model.browse.bean.BrowseEarnState
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.nav.NavInfo
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.utils.NClick
import cn.callerio.news.utils.sputils.YouthSpUtils

/**
 * 浏览看看赚入口弹窗：引导去浏览看看赚页。
 *
 * @param state            场景 1-5（[BrowseEarnState.getState]），文章页返回首页时为 null
 * @param type             0 场景弹窗 1 每天/新手任务弹窗 2 文章页返回首页
 * @param browseEarnState  各场景的开关，新手任务弹窗时为 null
 */
class BrowseEarnEnterDialog(
    activity: Activity,
    private val state: Int?,
    private val type: Int,
    private val browseEarnState: BrowseEarnState?
) : BaseDialog(activity) {

    init {
        initDialog(R.layout.dialog_browse_earn_enter)
        findViewById<View>(R.id.iv_dialog_close).setOnClickListener {
            track("close")
            dismiss()
        }
        findViewById<TextView>(R.id.btn_confirm).setOnClickListener {
            if (NClick.isNotFastClick()) {
                track("go_browse")
                NavHelper.nav(mActivity, NavInfo().apply { action = "to_browse_earn" })
                dismiss()
            }
        }
    }

    fun showDialog() {
        if (browseEarnState == null) {
            // 新手任务的浏览看看赚弹窗只展示一次
            YouthSpUtils.getShowedNewTaskRoi10Dialog().value = true
        }
        show()
    }

    private fun track(elementName: String) {
        SensorsUtils.trackElementClickEvent("browse_earn_enter_pop", elementName, "${type}_${state ?: 0}")
    }
}
