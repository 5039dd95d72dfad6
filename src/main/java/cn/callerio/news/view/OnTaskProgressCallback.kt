/*
 * Reports a task's progress as a Float, then its finish.
 */
package cn.callerio.news.view

interface  OnTaskProgressCallback {
    fun onProgress(progress:Float)
    fun onFinish()
}
