package cn.callerio.news.mob.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 视频信息流中的广告位容器（videoFeedMedia），广告视图由加载方添加。
 */
class MobVideoFeedMediaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
