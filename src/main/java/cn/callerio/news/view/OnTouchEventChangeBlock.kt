/*
 * Declares one callback that is handed a MotionEvent.
 */
package cn.callerio.news.view

import android.view.MotionEvent

interface OnTouchEventChangeBlock {

    fun onTouchEvent(event:MotionEvent)
}
