package cn.callerio.news.utils

import android.animation.TimeInterpolator
import kotlin.math.PI
import kotlin.math.cos

/**
 * 呼吸效果插值：余弦缓入缓出，开始和结束都平缓，配合 1 → 放大 → 1 的关键帧形成呼吸感
 */
class BreatheInterpolator : TimeInterpolator {
    override fun getInterpolation(input: Float): Float {
        return ((1 - cos(PI * input)) / 2).toFloat()
    }
}
