/*
 * Utilities for weighted random choice, floored two-decimal formatting, taking the oldest entry of
 * a LinkedHashSet and index search by predicate.
 */
package cn.callerio.news.extensions

import android.util.Pair

import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.LinkedHashSet
import java.util.TreeMap

/**
 * 随机出一个带权值tuple
 */
@Suppress("UNCHECKED_CAST")
fun <K, V : Number> List<Pair<K, V>>.randomByWeight(): K {
    try {
        val map = TreeMap<Double, K>()
        //权重总和
        for (pair in this) {
            if (pair.second.toDouble() == 0.0) continue
            // Keys are running totals: weights a=1, b=3 give {1.0:a, 4.0:b}; a draw of 2.5 falls
            // in (1,4] and picks b. Zero weights add no key.
            map[(if (map.size == 0) 0.0 else map.lastKey()) + pair.second.toDouble()] = pair.first
            //自身概率加上前缀总概率
        }
        val random = Math.random() * map.lastKey()

        return (map.tailMap(random, false)//tailMap 获取键比random值高且不等于random值的map
            .run { map[firstKey()] }) ?: this[0].first
    } catch (e: Exception) {
        // Also reached when every weight is zero, since lastKey then throws on the empty map.
        return this[0].first
    }
}

fun Float.scoreToMoney(): String {
    return DecimalFormat().run {
        maximumFractionDigits = 2//小数位数
        groupingSize = 0//每组分割的数量
        // FLOOR truncates, e.g. 12.349 gives 12.34.
        roundingMode = RoundingMode.FLOOR//舍入模式
        format(this@scoreToMoney.toDouble())
    }
}


/**
 * 弹出第一个元素
 * @receiver LinkedHashSet<T>
 * @return T?
 */
fun <T> LinkedHashSet<T>.pollFirst(): T? {
    val first = iterator().run {
        if (hasNext()) {
            next()
        } else {
            null
        }
    }
    remove(first)
    return first
}

/**
 * 类似kotlin
 */
inline fun <T> List<T>.javaIndexOfFirst(predicate: (T) -> Boolean): Int {
    for (index in indices) {
        if (predicate(this[index])) return index
    }
    return -1
}
