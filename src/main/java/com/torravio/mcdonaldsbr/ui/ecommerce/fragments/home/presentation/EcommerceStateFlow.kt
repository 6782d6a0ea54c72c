/*
 * Turns a flow of Either results into a flow of plain ecommerce states by collecting the source
 * through EitherValueCollector, which forwards only right values.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import arrow.core.Either
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EcommerceStateFlow(
    private val source: Flow<Either<Any, EcommerceState>>
) : Flow<EcommerceState> {
    override suspend fun collect(collector: FlowCollector<EcommerceState>) {
        source.collect(EitherValueCollector(collector))
    }
}
