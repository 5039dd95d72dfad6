/*
 * Callback pair that reports either a typed result or an error.
 */
package cn.callerio.news.ui.homearticle.listener

interface RequestListener<T> {
    fun onSuccess(t: T)
    fun onErr(t: Throwable)
}
