/*
 * Extension that falls back to the country's default location when the receiving Point is null.
 */
@file:JvmName("CountryDefaultKt")

package com.norvevex.mcdonalds.configuration_domain.countries

import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.location_domain.Point

fun Point?.orDefault(countryCode: String) =
    this.orElse { CountryDefault.getDefaultLocation(countryCode) }
