/*
 * Applies the predicate only when the filter list is non-empty; a null or empty filter returns the
 * receiver unchanged.
 */
package com.torravio.macentrega.utils.extensions

fun <T, U> List<T>.filterIfCriteriaNotEmpty(filter: List<U>?,
                                            predicate: (T) -> Boolean
): List<T> {

    return if (filter?.isNotEmpty() == true) {
        this.filter { predicate(it) }
    } else {
        this
    }
}
