/*
 * Builds the first screen state for an address by combining the address location, POI flag and
 * user location with settings from the view model. The view model's preferences, e-commerce
 * configuration and direction parcel supply the other fields.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail

import com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.mapper.getOptionalHint
import com.norvevex.mcdonalds.configuration_domain.countries.orDefault
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.location_domain.Address
import com.norvevex.mcdonalds.location_domain.Point

class LoadAddressState(
	private val address: Address,
	private val model: AddressDetailBaseViewModel,
	private val addressIsPoi: Boolean,
	private val userLocation: Point?
):(AddressDetailBaseViewContract.UiState) -> AddressDetailBaseViewContract.UiState {
	override fun invoke(state: AddressDetailBaseViewContract.UiState): AddressDetailBaseViewContract.UiState =
		state.copy(
			locationAddress = address.location.orDefault(model.preferencesHandler.sessionCountry),
			addressIsPoi = addressIsPoi,
			userLocation = userLocation,
			isChecked = model.directionParcel?.isFavorite.orFalse(),
			hasNeighborhood = model.ecommerceConfiguration?.hideNeighborhood.orFalse().not(),
			addressLite = model.ecommerceConfiguration?.addressLite.orFalse(),
			canPinMove = model.ecommerceConfiguration?.allowPinDrag.orFalse(),
			hint = getOptionalHint(
				country = model.preferencesHandler.sessionCountry,
				stringsProvider = model.stringsProvider
			)
		)
}
