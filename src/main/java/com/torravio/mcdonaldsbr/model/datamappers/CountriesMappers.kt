/*
 * Maps middleware API countries to domain Country values, one per input, keeping list order.
 */
package com.torravio.mcdonaldsbr.model.datamappers

import com.torravio.mcdonaldsbr.model.api.middleware.country.ApiCountry
import com.norvevex.mcdonalds.configuration_domain.countries.Country

fun List<ApiCountry>.toCountries(): List<Country> = map { it.toCountry() }

fun ApiCountry.toCountry() = Country(id, code, flag, name)
