/*
 * Typed key-value storage backed by MMKV, with one named store per repository ID. Instances share
 * store and editor objects through two top-level pools. As a result, repositories built with the
 * same ID read and write the same MMKV instance. Reads go straight to the MMKV object. Every put
 * goes through the editor cached for that MMKV object.
 */
package cn.callerio.news.basic.storage

import android.content.SharedPreferences
import cn.callerio.news.basic.application.BaseApplication
import cn.callerio.news.basic.ext.getOrAssign
import com.tencent.mmkv.MMKV

/**
 * youth sp存储/本地存储
 */
class YouthSpRepository(repository: String) {
	/**
	 * The first touch of preferencesPools runs its lazy initializer, so MMKV.initialize always
	 * runs before the mmkvWithID call in this lambda.
	 */
	private val preferences: MMKV = preferencesPools.getOrAssign(repository) { MMKV.mmkvWithID(it) }
	/**
	 * The editor is keyed by the MMKV object, so equal repository IDs reuse one editor.
	 */
	private val preferencesEdit: SharedPreferences.Editor = preferencesEditorPools.getOrAssign(preferences) { it.edit() }

	fun allKeys(): Array<String>? = preferences.allKeys()

	fun containsKey(key: String): Boolean = preferences.containsKey(key)

	fun removeKey(key: String): SharedPreferences.Editor = preferences.remove(key)

	fun removeValuesForKeys(keys: Array<String>) = preferences.removeValuesForKeys(keys)

	fun clearAll() = preferences.clearAll()

	fun putBoolean(key: String, value: Boolean) {
		preferencesEdit.putBoolean(key, value)
	}

	fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

	fun putInt(key: String, value: Int) {
		preferencesEdit.putInt(key, value)
	}

	fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

	fun putLong(key: String, value: Long) {
		preferencesEdit.putLong(key, value)
	}

	fun getLong(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

	fun putFloat(key: String, value: Float) {
		preferencesEdit.putFloat(key, value)
	}

	fun getFloat(key: String, defaultValue: Float): Float = preferences.getFloat(key, defaultValue)

	fun putString(key: String, value: String?) {
		preferencesEdit.putString(key, value)
	}

	fun getString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)

	fun putStringSet(key: String, value: Set<String>?) {
		preferencesEdit.putStringSet(key, value)
	}

	fun getStringSet(key: String, defaultValue: Set<String>?): Set<String>? = preferences.getStringSet(key, defaultValue)

}

/**
 * Kept lazy so that MMKV is initialized with the application exactly once, on first use of the
 * pool.
 */
private val preferencesPools: MutableMap<String, MMKV> by lazy {
	MMKV.initialize(BaseApplication.getApplication())
	mutableMapOf()
}

private val preferencesEditorPools: MutableMap<MMKV, SharedPreferences.Editor> = mutableMapOf()
