package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail.mapper

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.location_domain.Address

/**
 * The text a confirmed address without a place name is stored under: street and number, then the
 * neighbourhood and the short city (the session country when the address names no city), blank
 * parts left out. E.g. "Main 12, Centro, Lima".
 */
internal fun buildLocationNamePinValue(address: Address, preferencesHandler: PreferencesHandler): String =
    listOf(
        listOf(address.street, address.number).filterNot { it.isNullOrBlank() }.joinToString(" "),
        address.neighborhood,
        address.shortCity.takeUnless { it.isNullOrBlank() } ?: preferencesHandler.sessionCountry,
    ).filterNot { it.isNullOrBlank() }.joinToString(", ")
