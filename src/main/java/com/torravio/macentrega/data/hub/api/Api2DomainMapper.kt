/*
 * Converts the nullable hub API models into domain items, replacing a missing city value, dealer
 * name, image or link with an empty string.
 */
package com.torravio.macentrega.data.hub.api

import com.torravio.macentrega.domain.usecase.middleware.CityItem
import com.torravio.macentrega.domain.usecase.middleware.DealerItem
import com.torravio.macentrega.domain.usecase.middleware.DealerType
import com.torravio.macentrega.domain.usecase.middleware.HubCities
import com.torravio.macentrega.domain.usecase.middleware.RenderWebType

/**
 * Each city gets the same countryCode, and versionCode is stored next to the list; for example,
 * three API cities give a HubCities with three CityItems and that versionCode.
 */
fun ApiHubCities.toHubCities(versionCode: String, countryCode: String) = HubCities(cities.map { it.toCityItem(countryCode) }, versionCode)

/**
 * Only value is kept, and key is discarded.
 */
fun ApiCityItem.toCityItem(countryCode: String) = CityItem(value ?: "", countryCode)

/**
 * The type and render values may be null and go straight to the enum converters, which decide how
 * null is handled.
 */
fun ApiDealerItem.toDealerItem() = DealerItem(
    name ?: "",
    DealerType.convertStringToEnum(type),
    image ?: "",
    link ?: "",
    RenderWebType.convertIntToEnum(render)
)
