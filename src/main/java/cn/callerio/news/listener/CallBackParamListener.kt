package cn.callerio.news.listener

/**
 * 带一个参数的回调 (任务点击、JS 回调等)
 */
fun interface CallBackParamListener {

  fun onCallBack(param: Any?)
}
