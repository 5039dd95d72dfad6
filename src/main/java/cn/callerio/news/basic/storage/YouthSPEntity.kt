package cn.callerio.news.basic.storage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import kotlin.properties.ReadWriteProperty

/**
 * 一个 SP 存储项：读写值、判断是否存过、清除，以及值变化的监听
 */
interface YouthSPEntity<T> {

    /** 可用作属性委托 (val x by entity.delegate) */
    val delegate: ReadWriteProperty<Any?, T>

    /** 当前值，没存过时为默认值 */
    var value: T

    /** 实际存储的 key */
    val key: String

    /** 是否存过 */
    val exist: Boolean

    /** 删除存储，监听者收到默认值 */
    fun clear()

    /** 监听值变化，界面销毁时自动移除 */
    fun addObserver(lifecycle: Lifecycle, observer: Observer<T>)

    fun addObserver(observer: Observer<T>)

    fun removeObserver(observer: Observer<T>)
}
