package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import arrow.core.Either
import kotlinx.coroutines.flow.FlowCollector

// Forwards only the right-side values, dropping lefts and nulls.
internal class EitherValueCollector<T>(private val collector: FlowCollector<T>) :
    FlowCollector<Either<Any, T>> {
    /**
     * A left or a right holding null emits nothing downstream, so errors are silently dropped.
     */
    override suspend fun emit(value: Either<Any, T>) {
        value.getOrNull()?.let { collector.emit(it) }
    }
}
