/*
 * Converts API addresses to domain addresses, keeping only those whose country equals the session
 * country that the login mappers store in the preferences handler.
 */
package com.torravio.mcdonaldsbr.services.im

import com.torravio.domain.delivery.Address
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiImAddress
import com.torravio.mcdonaldsbr.model.datamappers.toAddress

/**
 * Extracted from [UserIMNetworkDataSourceImpl]
 *
 */
internal class DeleteFavoriteAddressMapper(
    private val impl: UserIMNetworkDataSourceImpl
) : (List<ApiImAddress>) -> List<Address> {

    override fun invoke(list: List<ApiImAddress>): List<Address> {
        // Input order is preserved; an empty input, or one with no matching country, gives an
        // empty list.
        return list.filter { address ->

            // keep only the addresses of the current session country
            address.country == impl.preferencesHandler.sessionCountry

        }.map { endUserResponse ->
            endUserResponse.toAddress()
        }
    }
}
