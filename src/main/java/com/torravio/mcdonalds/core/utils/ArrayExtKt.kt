/*
 * Branches on a nullable list: null or empty runs onEmptyCallback, otherwise onRightCallback
 * receives the non-null list.
 */
package com.torravio.mcdonalds.core.utils

fun <T, R> List<T>?.isNotNullAndNotEmpty(
        onRightCallback: (List<T>) -> R,
        onEmptyCallback: () -> R
) = if (this.isNullOrEmpty()) onEmptyCallback() else onRightCallback(this)
