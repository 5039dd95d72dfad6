/*
 * Stores two nullable callbacks for focus and resume visibility changes; each register method
 * replaces any earlier callback.
 */
package cn.callerio.news.extensions

class VisibleChangeAction {

    /**
     * Null until a callback is registered, so invokers need a safe call.
     */
    var windowFocusChange: ((Boolean, Boolean) -> Unit)? = null

    var resumeChange: ((Boolean, Boolean) -> Unit)? = null

    fun onWindowFocusChange(action: (isFirst: Boolean, isFocus: Boolean) -> Unit) {
        windowFocusChange = action
    }

    fun onResumeChange(action: (isFirst: Boolean, isSupportVisible: Boolean) -> Unit) {
        resumeChange = action
    }

}
