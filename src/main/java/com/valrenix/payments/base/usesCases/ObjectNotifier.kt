package com.valrenix.payments.base.usesCases

/** The result of a step of a flow: its data, or the error that stopped it. */
data class ObjectNotifier<T>(
    val data: T? = null,
    val error: Throwable? = null,
) {
    /** A result that carries [value] as its data. */
    constructor(value: T) : this(data = value)
}
