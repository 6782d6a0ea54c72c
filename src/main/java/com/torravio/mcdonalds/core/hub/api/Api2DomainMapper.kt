/*
 * Maps hub API models to domain items, replacing missing text with empty strings. City items take
 * the caller's country code and ignore the API key, and the version passed to toHubCities is
 * stored unchanged in HubCities.
 */
package com.torravio.mcdonalds.core.hub.api

import com.torravio.domain.hub.CityItem
import com.torravio.domain.hub.DealerItem
import com.torravio.domain.hub.DealerType
import com.torravio.domain.hub.HubCities
import com.torravio.domain.hub.RenderWebType

fun ApiHubCities.toHubCities(versionCode: String, countryCode: String) = HubCities(cities.map { it.toCityItem(countryCode) }, versionCode)

fun ApiCityItem.toCityItem(countryCode: String) =
    CityItem(
        value ?: "",
        countryCode
    )

fun ApiDealerItem.toDealerItem() =
    DealerItem(
        name = name ?: "",
        type = DealerType.convertStringToEnum(type),
        image = image ?: "",
        link = link ?: "",
        render = RenderWebType.convertIntToEnum(render)
    )
