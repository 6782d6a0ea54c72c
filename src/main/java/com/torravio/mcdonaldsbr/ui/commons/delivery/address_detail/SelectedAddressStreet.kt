/*
 * Returns the selected address's street, or an empty string when the street is null.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail

class SelectedAddressStreet(private val model: AddressDetailBaseViewModel): () -> String {
	
	override fun invoke(): String =
		model.selectedAddress.street.orEmpty()
}
