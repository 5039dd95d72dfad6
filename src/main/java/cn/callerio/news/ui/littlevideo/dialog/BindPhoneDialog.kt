/*
 * Shows a dialog saying that commenting and uploading need a bound phone number, with a clickable
 * regulation title that opens a web page through NavHelper. onCreate hands the lazily inflated
 * binding to initDialog and wires both buttons. The cancel button only dismisses. The bind button
 * dismisses and then calls BindPhone1Activity.newIntent. Every click and every attach to the
 * window is reported through SensorsUtils under windowName.
 */
package cn.callerio.news.ui.littlevideo.dialog

import android.content.Context
import android.os.Bundle
import cn.callerio.news.R
import cn.callerio.news.databinding.DialogLittleVideoBindPhoneBinding
import cn.callerio.news.service.nav.NavHelper
import cn.callerio.news.service.point.sensors.SensorsUtils
import cn.callerio.news.ui.homearticle.dialog.HomeBaseDialog
import cn.callerio.news.ui.usercenter.activity.BindPhone1Activity
import cn.callerio.news.utils.UiUtil
import com.blankj.utilcode.util.SpanUtils

/**
 * 小视频绑定手机号提示弹框
 */
class BindPhoneDialog(activity: Context) : HomeBaseDialog(activity) {

    /**
     * Page key shared by all tracking calls; element ids are built from it, e.g.
     * little_video_bind_phone_cancel_button.
     */
    private val windowName = "little_video_bind_phone"

    val binding by lazy {
        DialogLittleVideoBindPhoneBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = binding.root
        initDialog(view)
        // The description is built from three appended segments, and only the middle title gets
        // the click span. That span is coloured color_507daf and, with false, not underlined;
        // create() applies the result to textDesc.
        val spanUtils = SpanUtils.with(binding.textDesc)
        spanUtils.append("应")
        spanUtils.append("《互联网跟帖评论服务管理规定》")
            .setClickSpan(UiUtil.getColor(R.color.color_507daf), false) {
                NavHelper.toWeb(
                    activity,
                    "http://www.cac.gov.cn/2022-11/16/c_1670253725725039.htm"
                )
            }
        spanUtils.append("，发言评论和上传需要绑定手机号")
        spanUtils.create()
        binding.textGoTaskCenter.setOnClickListener {
            SensorsUtils.trackElementClickEventByPop(
                windowName,
                "${windowName}_cancel_button",
                "暂不绑定"
            )
            dismiss()
        }
        binding.textBtn.setOnClickListener {
            SensorsUtils.trackElementClickEventByPop(
                windowName,
                "${windowName}_bind_button",
                binding.textBtn.text?.toString()
            )
            dismiss()
            BindPhone1Activity.newIntent(context, 1)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on each attach, so one show event is recorded every time the dialog window is
        // shown.
        SensorsUtils.trackShowEventByPop(
            windowName,
            "小视频绑定手机号提示弹框",
            ""
        )
    }
}
