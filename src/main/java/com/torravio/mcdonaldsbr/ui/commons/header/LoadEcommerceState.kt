package com.torravio.mcdonaldsbr.ui.commons.header

import kotlinx.coroutines.flow.filterNotNull

/**
 * Suspends until the flow completes; only non-null mapped states reach the collector.
 */
internal suspend fun loadEcommerceState(model: MainHeaderViewModel) {
    model.getEcommerceState()
        .mapNotNullEcommerceState()
        .filterNotNull()
        .collect(EcommerceStateCollector(model))
}
