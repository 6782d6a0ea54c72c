/*
 * Collects the model's e-commerce state into an EcommerceStateCollector, dropping entries whose
 * getOrNull() yields null.
 */
package com.torravio.mcdonaldsbr.ui.commons.header

import kotlinx.coroutines.flow.mapNotNull

internal suspend fun loadEcommerceState(model: MainHeaderViewModel) {
    model.getEcommerceState()
        .mapNotNull { it.getOrNull() }
        .collect(EcommerceStateCollector(model))
}
