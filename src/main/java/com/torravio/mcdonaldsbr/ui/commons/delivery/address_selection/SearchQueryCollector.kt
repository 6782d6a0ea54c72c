/*
 * Collects search-text emissions and forwards only those of three or more characters to the view
 * model's searchAddress.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_selection

import kotlinx.coroutines.flow.FlowCollector

internal class SearchQueryCollector<T>(private val model: DeliveryAddressWithHeaderViewModel) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        // "ab" is dropped, while "abc" triggers a search.
        if (value.length >= 3) model.searchAddress(value)
    }

}
