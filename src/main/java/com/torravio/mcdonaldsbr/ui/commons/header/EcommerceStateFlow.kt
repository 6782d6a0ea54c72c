/*
 * Turns a flow of Either results into a flow of plain ecommerce states by passing on only the
 * values getOrNull returns.
 */
package com.torravio.mcdonaldsbr.ui.commons.header

import arrow.core.Either
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

internal class EcommerceStateFlow(
    private val source: Flow<Either<*, EcommerceState>>
) : Flow<EcommerceState> {
    override suspend fun collect(collector: FlowCollector<EcommerceState>) {
        // Values with no state give null here, so they emit nothing and collection goes on.
        source.collect { either: Either<*, EcommerceState> ->
            either.getOrNull()?.let { state ->
                collector.emit(state)
            }
        }
    }
}
