package cn.callerio.news.ui.littlevideo

import android.view.View
import cn.callerio.news.service.point.sensors.SensorsUtils

/**
 * 小视频页连续观看时长的埋点：切到小视频 tab 时开始计时，离开时上报
 */
internal class ShortVideoSensorHelper(private val rootView: View) {

    private var playStartTime = System.currentTimeMillis()

    /**
     * 重新开始计时
     */
    fun clearPlayContinuously() {
        playStartTime = System.currentTimeMillis()
    }

    /**
     * 离开小视频 tab：页面展示过时上报本次连续观看的时长
     */
    fun onTabLevelClick() {
        if (playStartTime > 0 && rootView.isAttachedToWindow) {
            SensorsUtils.reportKeyModuleDuration(
                "little_video_play_continuously",
                System.currentTimeMillis() - playStartTime
            )
        }
        playStartTime = 0
    }
}
