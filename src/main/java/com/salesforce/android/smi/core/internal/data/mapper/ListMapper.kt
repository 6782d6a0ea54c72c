package com.salesforce.android.smi.core.internal.data.mapper

/** Maps each element of a list, keeping the order. */
internal inline fun <T, R> List<T>.mapList(transform: (T) -> R): List<R> = map(transform)

