package com.norvevex.mcdonalds.core_domain.domain_extensions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

// Replaces only the items that are of type R and match the predicate; others are kept as they are.
inline fun <T, reified R : T> List<T>.mapWhere(
    idPredicate: (R) -> Boolean = { true },
    mapper: (R) -> R
): List<T> =
    map { item ->
        when {
            item is R && idPredicate(item as R) -> {
                mapper(item as R)
            }
            else -> {
                item
            }
        }
    }


fun <T> List<T>.addOrReplace(idSelector: (T) -> Any?, item: T): List<T> = run {
    val ids = map(idSelector)
    // Appends at the end when no item shares the id; otherwise every item with that id is replaced
    // in place, keeping order and size.
    if (idSelector(item) !in ids) {
        this + item
    } else {
        map { value ->
            if (idSelector(value) == idSelector(item)) item
            else value
        }
    }
}

/**
 * Works on a copy and returns a new map; a missing key gives an equal map.
 */
fun <K, V> Map<K, V>.remove(key: K): Map<K, V> = this.toMutableMap().apply { remove(key) }.toMap()

fun <K, V> Map<K, V>.replace(key: K, value: V): Map<K, V> =
    this.toMutableMap().apply { set(key, value) }.toMap()

fun <K, V> Map<K, V>.replace(idSelector: (V) -> K, item: V): Map<K, V> =
    this.toMutableMap().apply { set(idSelector(item), item) }.toMap()

fun <T> MutableCollection<T>.addIf(objectToAdd: T, predicate: (T) -> Boolean) {
    if (predicate(objectToAdd)) {
        add(objectToAdd)
    }
}

fun <T> List<T>?.isNotNullAndNotEmpty() = (this != null && isNotEmpty())

inline fun <reified T> List<T>.toJsonString(): String {
    // The anonymous TypeToken carries the reified element type so Gson serializes with List<T>
    // rather than a raw list.
    return Gson().toJson(this, object : TypeToken<List<T>>() {}.type)
}

fun <T> List<T>.doesNotContain(value: T): Boolean = !contains(value)

fun <T, R> List<T>?.isNotNullAndNotEmpty(
    onRightCallback: (List<T>?) -> R,
    onEmptyCallback: () -> R
): R {
    // Only a non-null empty list goes to onEmptyCallback; a null list goes to onRightCallback as
    // null.
    return if (this != null && isEmpty()) {
        onEmptyCallback()
    } else {
        onRightCallback(this)
    }
}


/**
 * Extension function used for adding object to list if it's not null.
 *
 * @param [data] data that might be null object
 */
inline fun <T: Any> MutableList<T?>.addIfNotNull(data: T?) {
    data?.let { add(it) }
}
