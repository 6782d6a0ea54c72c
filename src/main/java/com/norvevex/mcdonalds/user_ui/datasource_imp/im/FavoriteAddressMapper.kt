/*
 * Converts API addresses into favorite addresses. It keeps only those whose country equals the
 * session country from the data source's preferences handler.
 */
package com.norvevex.mcdonalds.user_ui.datasource_imp.im

import com.norvevex.mcdonalds.location_domain.FavoriteAddress
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiImAddress
import com.norvevex.mcdonalds.user_ui.mappers.user.toFavoriteAddress

private class FavoriteAddressMapper(
    private val impl: UserIMNetworkDataSourceImpl
) : (List<ApiImAddress>) -> List<FavoriteAddress> {
    override fun invoke(list: List<ApiImAddress>): List<FavoriteAddress> {
        // The session country is read once per element and order is preserved; an empty list or no
        // matches give an empty list.
        return list
            .filter { it.country == impl.preferencesHandler.getSessionCountry() }
            .map { it.toFavoriteAddress() }
    }
}
