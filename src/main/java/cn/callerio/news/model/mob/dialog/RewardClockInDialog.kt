package cn.callerio.news.model.mob.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.model.YouthMediaConfig
import cn.callerio.news.utils.ToastUtils

/**
 * 每日打卡结果弹窗：标题、说明；配置了激励视频广告位时可看视频，否则只有“知道了”
 */
class RewardClockInDialog(activity: Activity) : BaseMobMediaDialog(activity) {

    /**
     * @param isClockIn 刚打卡成功(true)，或只是查看打卡进度(false)
     */
    fun showDialog(title: CharSequence?, desc: String?, isClockIn: Boolean, youthMediaConfig: YouthMediaConfig?) {
        val density = context.resources.displayMetrics.density
        val pad = (20 * density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(pad, pad, pad, pad)
            background = GradientDrawable().apply { setColor(Color.WHITE); cornerRadius = 12 * density }
        }
        root.addView(TextView(context).apply {
            text = if (title.isNullOrEmpty()) (if (isClockIn) "打卡成功" else "每日打卡") else title
            textSize = 18f
            setTypeface(typeface, Typeface.BOLD)
            setTextColor(Color.parseColor("#333333"))
        })
        root.addView(TextView(context).apply {
            text = desc.orEmpty()
            textSize = 14f
            setTextColor(Color.parseColor("#666666"))
            setPadding(0, pad / 2, 0, pad / 2)
        })
        val positionId = youthMediaConfig?.media_mixed_position_id.orEmpty()
        if (isClockIn && positionId.isNotEmpty()) {
            root.addView(TextView(context).apply {
                text = "看视频领更多奖励"
                textSize = 16f
                setTextColor(Color.parseColor("#FF5A4E"))
                setPadding(0, pad / 2, 0, 0)
                setOnClickListener {
                    requestMobMixedMedia(youthMediaConfig?.media_scene_id, positionId, failed = { _, _ ->
                        window?.decorView?.visibility = android.view.View.VISIBLE
                        ToastUtils.showToast("视频加载失败，请稍后再试")
                    }) { _, _, _ -> dismiss() }
                }
            })
        }
        root.addView(TextView(context).apply {
            text = "知道了"
            textSize = 16f
            setTextColor(Color.parseColor("#999999"))
            setPadding(0, pad / 2, 0, 0)
            setOnClickListener { dismiss() }
        })
        initDialog(root)
        showInternal()
    }
}
