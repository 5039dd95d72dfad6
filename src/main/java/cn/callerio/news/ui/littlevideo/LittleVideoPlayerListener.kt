/*
 * Playback events for little videos. Every method has an empty default, so implementers override
 * only the events they need.
 */
package cn.callerio.news.ui.littlevideo

import cn.callerio.news.model.LittleVideoBean

interface LittleVideoPlayerListener {
    fun onStart(article: LittleVideoBean) {}
    fun onPause(article: LittleVideoBean) {}
    fun onResume(article: LittleVideoBean) {}
    fun onProgressUpdate(article: LittleVideoBean) {}
    fun onAdShow(article: LittleVideoBean) {}
    fun onComplete(article: LittleVideoBean, forceComplete: Boolean) {}
}
