/*
 * Generic callback that returns a success value of type T or an error message.
 */
package cn.callerio.news.ui.homearticle.articledetail.Interface

interface CallBackListener<T> {
    fun onSuccess(t: T)
    fun onErr(msg: String)


}
