/*
 * Holds JSON object members in a TreeMap, so iteration follows natural String key order rather
 * than source order, and every override here only forwards to TreeMap. The Gson instance in
 * JsonRequestBodyKt builds instances through convertJsonMap, which stores each member's raw
 * JsonElement as its value.
 */
package cn.callerio.news.basic.network.impl

import java.util.TreeMap

/**
 * Description : Gson 反序列化 JSON 对象时使用的有序 Map
 */
class JsonConvertMap: TreeMap<String, Any?>() {

	@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
	override val keys: MutableSet<String>
		get() = super.keys

	override fun get(key: String): Any? {
		return super.get(key)
	}

	@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
	override val values: MutableCollection<Any?>
		get() = super.values

	@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
	override val entries: MutableSet<MutableMap.MutableEntry<String, Any?>>
		get() = super.entries

	override val size: Int
		get() = super.size

	override fun containsKey(key: String): Boolean {
		return super.containsKey(key)
	}

	override fun remove(key: String): Any? {
		return super.remove(key)
	}

	override fun remove(key: String?, value: Any?): Boolean {
		return super.remove(key, value)
	}

	override fun getOrDefault(key: String, defaultValue: Any?): Any? {
		return super.getOrDefault(key, defaultValue)
	}

}
