/*
 * Turns API addresses into domain favorite addresses, keeping input order and only those matching
 * the session country.
 */
package com.norvevex.mcdonalds.user_ui.datasource_imp.im

import com.norvevex.mcdonalds.location_domain.FavoriteAddress
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiImAddress
import com.norvevex.mcdonalds.user_ui.mappers.user.toFavoriteAddress

// Keeps only the addresses of the session country.
internal class UpdateFavoriteAddressMapper(val impl: UserIMNetworkDataSourceImpl) :
    (List<ApiImAddress>) -> List<FavoriteAddress> {

    override fun invoke(list: List<ApiImAddress>): List<FavoriteAddress> {
        // The session country is read again for each element, and an empty list returns an empty
        // list without reading it.
        return list
            .filter { it.country == impl.preferencesHandler.getSessionCountry().orEmpty() }
            .map { apiFavoriteAddress -> apiFavoriteAddress.toFavoriteAddress() }
    }
}
