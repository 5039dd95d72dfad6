/*
 * Supplies a fixed string set, possibly null, each time it is invoked.
 */
package cn.callerio.news.basic.storage

internal class YouthSpContainerYouthSpStringSetNullableClosure(private val defaultValue: Set<String>?) : () -> Set<String>? {
  override fun invoke(): Set<String>? = defaultValue
}
