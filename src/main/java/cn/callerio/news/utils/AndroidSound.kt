package cn.callerio.news.utils

import android.media.MediaPlayer
import androidx.annotation.RawRes
import cn.callerio.news.R
import cn.callerio.news.basic.utils.logger.YouthLogger
import com.blankj.utilcode.util.Utils

/**
 * 播放短音效(如金币到账)，同一时间只播放一个
 */
class AndroidSound private constructor() {

    private var player: MediaPlayer? = null

    /** 播放金币音效 */
    fun play() {
        play(R.raw.snd_pushs_coins)
    }

    fun play(@RawRes resId: Int) {
        try {
            player?.release()
            player = MediaPlayer.create(Utils.getApp(), resId)?.apply {
                setOnCompletionListener {
                    it.release()
                    if (player === it) player = null
                }
                start()
            }
        } catch (t: Throwable) {
            YouthLogger.e("AndroidSound", t)
        }
    }

    companion object {
        private val INSTANCE by lazy { AndroidSound() }

        @JvmStatic
        fun getInstance(): AndroidSound = INSTANCE
    }
}
