package cn.callerio.news.extensions

/**
 * 字符串不为空
 * @receiver CharSequence?
 * @return Boolean
 */
fun CharSequence?.isNotNullOrEmpty(): Boolean {
    return !isNullOrEmpty()
}
