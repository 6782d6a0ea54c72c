/*
 * Holds a new address and, each time it is invoked, sends the view model a SaveAddress action
 * carrying that address.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail

import com.norvevex.mcdonalds.location_domain.Address

class SaveAddressDispatch(private val model: AddressDetailBaseViewModel, private val newAddress: Address): () -> Unit {
	
	override fun invoke() {
		model.sendAction(AddressDetailBaseViewContract.UiAction.SaveAddress(newAddress))
	}
}
