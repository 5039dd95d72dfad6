/*
 * Drives a millisecond counter from current up to duration on Choreographer frame callbacks. It
 * advances by the wall-clock time between frames, reports each step and signals the end once
 * duration is reached.
 */
package cn.callerio.news.ui.reward

import android.view.Choreographer

internal class RewardViewAnimator(var current: Long, var duration: Long) :
    Choreographer.FrameCallback {

    var onUpdateListener: OnUpdateListener? = null
    var onEndListener: OnEndListener? = null

    private var _isRunning: Boolean = false
    val isRunning: Boolean get() = _isRunning
    private var lastTimeMillis: Long = 0L

    fun start() {
        if (_isRunning) return
        _isRunning = true
        // A finished animator restarts from 0, while one stopped midway resumes where it was.
        if (current == duration) current = 0L
        lastTimeMillis = System.currentTimeMillis()
        Choreographer.getInstance().postFrameCallback(this)
    }

    fun cancel() {
        if (!_isRunning) return
        _isRunning = false
        Choreographer.getInstance().removeFrameCallback(this)
    }

    override fun doFrame(frameTimeNanos: Long) {
        val now = System.currentTimeMillis()
        val increment = now - lastTimeMillis
        lastTimeMillis = now
        // Example: current 900, duration 1000 and 150 ms since the last frame give 1000, which
        // ends the run.
        current = (current + increment).coerceAtMost(duration)
        onUpdateListener?.onUpdateListener(current, duration)
        if (current == duration) {
            cancel()
            onEndListener?.onEndListener()
        } else {
            // Frames are re-posted 60 ms later only while running, so calling cancel() from the
            // update listener stops the loop.
            if (_isRunning) Choreographer.getInstance().postFrameCallbackDelayed(this, 60)
        }
    }
}
