package cn.callerio.news.musci

import android.media.MediaPlayer
import android.net.Uri
import cn.callerio.news.basic.utils.logger.YouthLogger
import com.blankj.utilcode.util.Utils

/**
 * 弹窗背景音乐：同一时间只播放一首网络音乐
 */
class CustomMusicManager private constructor() {

    private var player: MediaPlayer? = null
    private var currentUrl: String? = null

    /**
     * 准备播放 [url]（带请求头 [headers]）
     *
     * @param isLooping  循环播放
     * @param volume     音量 0..1
     * @param autoPlay   准备好后立即播放
     * @param onComplete 播放完成（非循环时）
     */
    fun prepare(
        url: String,
        headers: Map<String, String>,
        isLooping: Boolean,
        volume: Float,
        autoPlay: Boolean,
        onComplete: (() -> Unit)?
    ) {
        stop()
        currentUrl = url
        try {
            player = MediaPlayer().apply {
                setDataSource(Utils.getApp(), Uri.parse(url), headers)
                this.isLooping = isLooping
                setVolume(volume, volume)
                setOnPreparedListener { if (autoPlay) it.start() }
                setOnCompletionListener { onComplete?.invoke() }
                prepareAsync()
            }
        } catch (e: Exception) {
            YouthLogger.e(TAG, "prepare failed: ${e.message}")
            stop()
        }
    }

    /** 停止并释放当前音乐 */
    fun stop() {
        player?.run {
            try {
                stop()
            } catch (ignored: IllegalStateException) {
            }
            release()
        }
        player = null
        currentUrl = null
    }

    /** 当前播放的是 [url] 时才停止 */
    fun tryStop(url: String) {
        if (url == currentUrl) {
            stop()
        }
    }

    companion object {
        private const val TAG = "CustomMusicManager"
        private val INSTANCE by lazy { CustomMusicManager() }

        @JvmStatic
        fun instance(): CustomMusicManager = INSTANCE
    }
}
