/*
 * Defines typed preference entries that map Kotlin properties onto a YouthSpRepository under keys
 * built from a shared prefix and postfix. Subclasses declare entries as inner classes, so every
 * entry reads and writes through its container's repository and key affixes. Each entry's value
 * goes through a ReadWriteProperty delegate: reads pass a freshly evaluated default to the
 * type-specific getter, and writes store the value and then notify that entry's observers. A Date
 * entry stores milliseconds as a long and adds day and millisecond comparisons against a
 * caller-supplied timestamp.
 */
package cn.callerio.news.basic.storage

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import cn.callerio.news.basic.ext.addDestroyObserver
import cn.callerio.news.basic.utils.logger.YouthLogger
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class YouthSpContainer {

    private val spRepository: YouthSpRepository
    private val keyPrefix: String
    private val keyPostfix: String

    /**
     * JvmOverloads generates Java overloads so Java callers can omit the prefix and postfix, which
     * default to empty strings.
     */
    @JvmOverloads
    constructor(repository: String, keyPrefix: String = "", keyPostfix: String = "") {
        spRepository = YouthSpRepository(repository)
        this.keyPrefix = keyPrefix
        this.keyPostfix = keyPostfix
    }

    @JvmOverloads
    constructor(repository: YouthSpRepository, keyPrefix: String = "", keyPostfix: String = "") {
        spRepository = repository
        this.keyPrefix = keyPrefix
        this.keyPostfix = keyPostfix
    }


    fun loadRepository(): YouthSpRepository {
        return spRepository
    }

    /**
     * Base for every typed entry; subclasses supply only the raw get-with-default and put calls on
     * the repository.
     */
    abstract inner class YouthSPEntityImpl<T>(
            private val originKey: String,
            private val defaultValue: () -> T
    ) : YouthSPEntity<T> {

        /**
         * Both value and any external "by entry.delegate" property share this one delegate, so
         * every write path notifies observers.
         */
        final override val delegate: ReadWriteProperty<Any?, T> = object : ReadWriteProperty<Any?, T> {
            override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
                setValueInner(value)
                notifyObserver(value)
            }

            override fun getValue(thisRef: Any?, property: KProperty<*>): T {
                // The default lambda is evaluated on each read, so a lambda-based default such as
                // { System.currentTimeMillis() } can differ between reads.
                return getValueOrElseInner(defaultValue())
            }
        }

        final override var value: T by delegate

        internal abstract fun getValueOrElseInner(value: T): T
        internal abstract fun setValueInner(value: T)
        /**
         * For prefix "user_", key "token" and postfix "_v2" the stored key is "user_token_v2".
         */
        final override val key: String
            get() = keyPrefix + originKey + keyPostfix

        final override val exist: Boolean
            get() = spRepository.containsKey(key)

        /**
         * Observers receive the default rather than null after removal, matching what the next
         * read returns.
         */
        final override fun clear() {
            spRepository.removeKey(key)
            notifyObserver(defaultValue())
        }

        /**
         * LinkedHashSet ignores duplicate registrations and keeps insertion order, which
         * notifyObserver relies on.
         */
        private val observerSet: MutableSet<Observer<T>> = LinkedHashSet()

        override fun addObserver(lifecycle: Lifecycle, observer: Observer<T>) {
            // Registers immediately and passes addDestroyObserver a callback that unregisters the
            // same observer.
            addObserver(observer)
            lifecycle.addDestroyObserver { removeObserver(observer) }
        }

        override fun addObserver(observer: Observer<T>) {
            observerSet.add(observer)
        }

        override fun removeObserver(observer: Observer<T>) {
            observerSet.remove(observer)
        }

        private fun notifyObserver(value: T) {
            //使集合进行反序操作
            observerSet.reversed().forEach {
                try {
                    it.onChanged(value)
                } catch (t: Throwable) {
                    YouthLogger.e("YouthSp", t)
                }
            }
        }
    }

    open inner class YouthSpInt(key: String, defaultValue: () -> Int) :
            YouthSPEntityImpl<Int>(key, defaultValue) {

        /**
         * Wraps a constant default in a lambda so callers can pass a plain Int.
         */
        constructor(key: String, defaultValue: Int = 0) : this(key, { defaultValue })

        override fun getValueOrElseInner(value: Int): Int {
            return spRepository.getInt(key, value)
        }

        override fun setValueInner(value: Int) {
            spRepository.putInt(key, value)
        }
    }

    open inner class YouthSpLong(key: String, defaultValue: () -> Long) :
            YouthSPEntityImpl<Long>(key, defaultValue) {

        constructor(key: String, defaultValue: Long = 0L) : this(key, { defaultValue })

        override fun getValueOrElseInner(value: Long): Long {
            return spRepository.getLong(key, value)
        }

        override fun setValueInner(value: Long) {
            spRepository.putLong(key, value)
        }
    }

    open inner class YouthSpFloat(key: String, defaultValue: Float = 0F) :
            YouthSPEntityImpl<Float>(key, { defaultValue }) {

        override fun getValueOrElseInner(value: Float): Float {
            return spRepository.getFloat(key, value)
        }

        override fun setValueInner(value: Float) {
            spRepository.putFloat(key, value)
        }
    }

    open inner class YouthSpBoolean(key: String, defaultValue: Boolean = false) :
            YouthSPEntityImpl<Boolean>(key, { defaultValue }) {

        override fun getValueOrElseInner(value: Boolean): Boolean {
            return spRepository.getBoolean(key, value)
        }

        override fun setValueInner(value: Boolean) {
            spRepository.putBoolean(key, value)
        }
    }

    open inner class YouthSpString(key: String, defaultValue: String = "") :
            YouthSPEntityImpl<String>(key, { defaultValue }) {

        override fun getValueOrElseInner(value: String): String {
            // A null from the repository falls back to the caller's default, keeping the non-null
            // type.
            return spRepository.getString(key, value) ?: value
        }

        override fun setValueInner(value: String) {
            spRepository.putString(key, value)
        }
    }

    open inner class YouthSpStringNullable(key: String, defaultValue: String? = null) :
            YouthSPEntityImpl<String?>(key, { defaultValue }) {

        override fun getValueOrElseInner(value: String?): String? {
            // Unlike the non-null variant, a null result is returned as is.
            return spRepository.getString(key, value)
        }

        override fun setValueInner(value: String?) {
            spRepository.putString(key, value)
        }
    }

    open inner class YouthSpStringSet(key: String, defaultValue: Set<String> = setOf()) :
            YouthSPEntityImpl<Set<String>>(key, YouthSpContainerYouthSpStringSetClosure(defaultValue)) {

        override fun getValueOrElseInner(value: Set<String>): Set<String> {
            return spRepository.getStringSet(key, value) ?: value
        }

        override fun setValueInner(value: Set<String>) {
            spRepository.putStringSet(key, value)
        }
    }

    open inner class YouthSpStringSetNullable(key: String, defaultValue: Set<String>? = null) :
            YouthSPEntityImpl<Set<String>?>(key, YouthSpContainerYouthSpStringSetNullableClosure(defaultValue)) {

        override fun getValueOrElseInner(value: Set<String>?): Set<String>? {
            return spRepository.getStringSet(key, value)
        }

        override fun setValueInner(value: Set<String>?) {
            spRepository.putStringSet(key, value)
        }
    }

    open inner class YouthSpDate(key: String, defaultValue: Date? = null) :
            YouthSPEntityImpl<Date?>(key, { defaultValue }) {

        // Used only for its time zone's raw offset in differentDaysOrNull.
        private val calendar = GregorianCalendar(Locale.CHINA)

        override fun getValueOrElseInner(value: Date?): Date? {
            // -1 marks a missing entry, so a stored Date whose time is exactly -1 also reads back
            // as the default.
            val long = spRepository.getLong(key, -1L)
            return if (long != -1L) Date(long) else value
        }

        override fun setValueInner(value: Date?) {
            // Writing null deletes the key, so exist becomes false and later reads return the
            // default.
            if (value == null) spRepository.removeKey(key) else spRepository.putLong(key, value.time)
        }

        fun updateTimestamp() {
            // Assigning through value stores the current time and notifies observers before the
            // log line runs.
            value = Date()
            YouthLogger.d(
                    "sai",
                    "value.time:${value?.time} System.currentTimeMillis():${System.currentTimeMillis()}"
            )
        }

        /**
         * get: TimeStamp 时间戳 long
         *
         */
        fun getTimeStamp(): Long {
            // Yields 0 when no date is stored and the default is null.
            return value?.time ?: 0L
        }

        /**
         * 默认没有保存过时间戳，认为判断当天为false
         */
        fun isToday(defaultValue: Boolean = false): Boolean {
            return isTodayOrNull() ?: defaultValue
        }

        /**
         * 没有保存过时间戳时返回null
         */
        fun isTodayOrNull(): Boolean? {
            // Compares against the current time, so true means the stored date falls on the same
            // local day.
            return differentDaysOrNull(System.currentTimeMillis())
                ?.let { it == 0 }
        }

        /**
         * 与设置的时间戳相差天数
         *
         * @param [thatDateStamp] 系统时间戳
         * @return [Int] 天数
         */
        fun differentDaysOrNull(thatDateStamp: Long): Int? {
            // Returns null when neither a stored date nor a non-null default exists.
            val mTimeStamp = value?.time ?: return null
            val timeOne =
                (mTimeStamp + calendar.timeZone.rawOffset) / (1000 * 3600 * 24).toLong()
            val timeTwo =
                (thatDateStamp + calendar.timeZone.rawOffset) / (1000 * 3600 * 24).toLong()
            // Positive when thatDateStamp is on a later local day than the stored date.
            return (timeTwo - timeOne).toInt()
        }

        /**
         * 与设置的时间戳相差毫秒数
         *
         * @param [thatDateStamp] 系统时间戳
         * @return [Long] 毫秒数
         */
        fun differentMillisOrNull(thatDateStamp: Long): Long? {
            val mTimeStamp = value?.time ?: return null
            // Positive when thatDateStamp is later than the stored time.
            return thatDateStamp - mTimeStamp
        }
    }
}
