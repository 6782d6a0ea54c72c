/*
 * Passes each string the flow emits to the view model's updateNumberAddress, one call per value,
 * without checking or changing it.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail

import kotlinx.coroutines.flow.FlowCollector

class AddressNumberCollector(private val model: AddressDetailBaseViewModel): FlowCollector<String> {
	
	override suspend fun emit(value: String) {
		model.updateNumberAddress(value)
	}

}
