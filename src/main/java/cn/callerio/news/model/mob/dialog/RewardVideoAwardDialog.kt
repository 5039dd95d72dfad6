package cn.callerio.news.model.mob.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import cn.callerio.news.model.DialogInfo

/**
 * 看完视频的奖励弹窗：展示获得的奖励(如 +100金币)
 */
class RewardVideoAwardDialog(activity: Activity, private val info: DialogInfo) : BaseMobMediaDialog(activity) {

    private fun build() {
        val density = context.resources.displayMetrics.density
        val pad = (20 * density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(pad, pad, pad, pad)
            background = GradientDrawable().apply { setColor(Color.WHITE); cornerRadius = 12 * density }
        }
        root.addView(TextView(context).apply {
            text = "恭喜获得"
            textSize = 16f
            setTextColor(Color.parseColor("#333333"))
        })
        root.addView(TextView(context).apply {
            text = info.score.orEmpty()
            textSize = 24f
            setTypeface(typeface, Typeface.BOLD)
            setTextColor(Color.parseColor("#FF5A4E"))
            setPadding(0, pad / 2, 0, pad / 2)
        })
        root.addView(TextView(context).apply {
            text = "好的"
            textSize = 16f
            setTextColor(Color.parseColor("#999999"))
            setOnClickListener { dismiss() }
        })
        initDialog(root)
    }

    companion object {
        fun showDialog(activity: Activity?, info: DialogInfo?) {
            if (activity == null || activity.isFinishing || info == null) return
            RewardVideoAwardDialog(activity, info).apply { build() }.showInternal()
        }
    }
}
