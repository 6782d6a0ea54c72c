/*
 * Turns a flow of Either results into a flow of delivery states; on collect it wraps the
 * downstream collector in OrNullCollector, which drops failures and null states.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation

import arrow.core.Either

import com.torravio.domain.delivery.DeliveryState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedDeliveryFlow(
    private val upstream: Flow<Either<*, DeliveryState?>>
) : Flow<DeliveryState> {
    override suspend fun collect(collector: FlowCollector<DeliveryState>) {
        upstream.collect(OrNullCollector(collector))
    }
}
