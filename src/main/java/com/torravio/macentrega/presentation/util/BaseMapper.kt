/*
 * Two-way converter between T and K; subclasses supply single-item transforms, and the list
 * helpers apply them one by one, keeping order.
 */
package com.torravio.macentrega.presentation.util

import java.util.ArrayList

abstract class BaseMapper<T, K> {

    abstract fun transformTo(source: T): K

    abstract fun transformFrom(source: K): T

    fun transformFromList(source: List<K>): List<T> {
        // Presized to the source length; an empty source yields an empty list.
        val list:MutableList<T> = ArrayList(source.size)
        for (item in source) {
            list.add(transformFrom(item))
        }
        return list
    }

    fun transformToList(source: List<T>): List<K> {
        val list:MutableList<K> = ArrayList(source.size)
        for (item in source) {
            list.add(transformTo(item))
        }
        return list
    }
}
