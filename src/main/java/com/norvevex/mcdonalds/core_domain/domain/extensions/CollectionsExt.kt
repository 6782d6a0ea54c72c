/*
 * Helpers for lists, maps and mutable collections. The List and Map versions return new
 * collections and leave the receiver as it was. The MutableList and MutableCollection versions
 * change the receiver in place, and some of them return it for chaining. Gson serialises a list
 * using a type token built from the reified element type.
 */
package com.norvevex.mcdonalds.core_domain.domain.extensions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Only elements that are instances of R and pass idPredicate are mapped; all others keep their
 * place unchanged, and the default predicate accepts every R.
 */
inline fun <T, reified R : T> List<T>.mapWhere(
    idPredicate: (R) -> Boolean = { true },
    mapper: (R) -> R
): List<T> {
    return map { element ->
        when (element) {
            is R -> {
                if (idPredicate(element)) mapper(element) else element
            }
            else -> {
                element
            }
        }
    }
}

/**
 * If no element shares the item's id, the item is appended; otherwise every element with that id
 * is replaced, so duplicates of one id all become item.
 */
fun <T> List<T>.addOrReplace(idSelector: (T) -> Any, item: T): List<T> {
    val currentIds = map(idSelector)
    return when {
        !currentIds.contains(idSelector(item)) -> {
            this + item
        }
        else -> {
            map { element ->
                when {
                    idSelector(element) == idSelector(item) -> {
                        item
                    }
                    else -> {
                        element
                    }
                }
            }
        }
    }
}

fun <K, V> Map<K, V>.remove(key: K): Map<K, V> {
    return toMutableMap()
        .apply {
            // Inside apply the receiver is a MutableMap, so this call resolves to the member
            // remove, not this extension.
            remove(key)
        }
        .toMap()
}

fun <K, V> Map<K, V>.replace(key: K, value: V): Map<K, V> {
    return toMutableMap()
        .apply {
            set(key, value)
        }
        .toMap()
}

fun <K, V> Map<K, V>.replace(idSelector: (V) -> K, item: V): Map<K, V> {
    return toMutableMap()
        .apply {
            // The key comes from idSelector(item); an existing entry under that key is
            // overwritten, otherwise a new entry is added.
            val key = idSelector(item)
            set(key, item)
        }
        .toMap()
}

fun <T> MutableCollection<T>.addIf(objectToAdd: T, predicate: (T) -> Boolean) {
    if(predicate(objectToAdd)){
        add(objectToAdd)
    }
}

fun <T> List<T>?.isNotNullAndNotEmpty(): Boolean {
    return this?.isNotEmpty().orFalse()
}

inline fun <reified T> List<T>.toJsonString(): String {
    // The anonymous TypeToken subclass captures List<T> with the concrete T, which the inline
    // reified parameter makes available at runtime.
    val listType = object: TypeToken<List<T>>() {}.type
    return Gson().toJson(this, listType)
}

fun <T> List<T>.doesNotContain(value: T): Boolean {
    return !contains(value)
}

fun <T, R> List<T>?.isNotNullAndNotEmpty(
    onRightCallback: (List<T>?) -> R,
    onEmptyCallback: () -> R
): R {
    // Only a non-null empty list goes to onEmptyCallback; a null list goes to onRightCallback,
    // which receives null.
    return if(this != null && this.isEmpty()) {
        onEmptyCallback.invoke()
    } else {
        onRightCallback.invoke(this)
    }
}

fun <T> MutableList<T>.addIfNotNull(data: T?) {
    data?.let(this::add)
}

fun <T> MutableList<T>.addInPosition(position: Int, item: T): MutableList<T> {
    // A position at or beyond size appends instead of throwing; a negative position still reaches
    // add(position, item).
    if (position < size)
        add(position, item)
    else
        add(item)
    return this
}

fun <T> MutableList<T>.replaceByKey(keySelector: (T) -> String, key: String, newItem: T) {
    // Only the first match is replaced; when nothing matches, the list is left unchanged.
    val index = indexOfFirst { keySelector(it) == key }
    if (index != -1) this[index] = newItem
}

fun <T> MutableList<T>.addToList(item: T): MutableList<T> {
    add(item)
    return this
}

fun <T> Collection<T>.toArrayList(): ArrayList<T>{
    return ArrayList(this)
}

fun <T> List<T>.indexOfFirstOrNull(predicate: (T) -> Boolean): Int? {
    // Returns from the function at the first matching index; if the loop finishes, let discards
    // its Unit and yields null.
    return this.forEachIndexed { index, it ->
        if (predicate(it)) return index
    }.let { null }
}
