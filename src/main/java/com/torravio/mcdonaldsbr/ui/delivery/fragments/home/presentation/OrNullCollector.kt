/*
 * Collector adapter that forwards only the non-null right values of each Either; left values and
 * right nulls are dropped without emitting.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation

import arrow.core.Either

import kotlinx.coroutines.flow.FlowCollector

class OrNullCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<Either<*, T?>> {
    override suspend fun emit(value: Either<*, T?>) {
        value.orNull()?.let {
            collector.emit(it)
        }
    }
}
