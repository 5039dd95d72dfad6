package cn.callerio.news.extensions

/**
 * 集合不为空
 * @receiver Collection<T>?
 * @return Boolean
 */
fun <T> Collection<T>?.isNotNullOrEmpty(): Boolean {
    return !isNullOrEmpty()
}

/**
 * 转成可改变的集合
 * @receiver T
 * @return List<T>
 */
fun <T: Any> T?.convertToMutableList(): MutableList<T> {
    // Null gives an empty list, otherwise a one-element list.
    return if (this == null) mutableListOf() else mutableListOf(this)
}
