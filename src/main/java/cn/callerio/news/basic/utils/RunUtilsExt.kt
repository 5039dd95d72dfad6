package cn.callerio.news.basic.utils

/**
 * 以接收者为延迟毫秒数，在主线程执行
 */
fun Long.runMainThreadDelayed(run: () -> Unit) = runMainThreadDelayed(this, run)
