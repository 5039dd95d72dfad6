/*
 * Null-tolerant checks for zero, sign and Int conversion on numbers and numeric text, where the
 * CharSequence versions parse the text as Float and delegate to the Number versions. Contracts let
 * callers use the receiver as non-null after a false result.
 */
package cn.callerio.news.extensions

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * CharSequence?.isNullOrZero
 * @receiver CharSequence?
 */
@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNullOrZero(): Boolean {
    contract {
        returns(false) implies (this@isNullOrZero != null)
    }
    if (this == null || this == "") {
        return true
    }
    // Unparsable text gives null and so counts as zero: "abc" is true, "0.00" true, "1" false.
    return this.toString().toFloatOrNull().isNullOrZero()
}

fun Number?.toIntOrZero(): Int {
    if (this == null) return 0
    return this.toInt()
}

/**
 * Number.isNullOrZero
 * @receiver Number?
 */
@OptIn(ExperimentalContracts::class)
fun Number?.isNullOrZero(): Boolean {
    contract {
        returns(false) implies (this@isNullOrZero != null)
    }
    if (this == null) {
        return true
    }
    // Equality is per boxed type, so only Int, Long, Float and Double zeros match; a Short 0
    // returns false.
    return this == 0 || this == 0L || this == 0f || this == 0.0
}

/**
 * Number.isPositiveNumber (大于0)
 * @receiver Number?
 * @param nullValue Boolean
 * @return Boolean
 */
fun Number?.isPositiveNumber(nullValue: Boolean = false): Boolean {
    if (this == null) {
        return nullValue
    }
    return this.toDouble() > 0
}

/**
 * Number.isNegativeNumber (小于0)
 * @receiver Number?
 * @param nullValue Boolean
 * @return Boolean
 */
fun Number?.isNegativeNumber(nullValue: Boolean = false): Boolean {
    if (this == null) {
        return nullValue
    }
    return this.toDouble() < 0
}

/**
 * Number.isnotNullOrZero
 * @receiver Number?
 */
fun Number?.isNotNullOrZero(): Boolean {
    return !isNullOrZero()
}

/**
 * CharSequence.isnotNullOrZero
 * @receiver CharSequence?
 */
fun CharSequence?.isNotNullOrZero(): Boolean {
    return !isNullOrZero()
}
