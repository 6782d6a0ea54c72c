/*
 * Converts API country payloads into domain Country objects, copying id, code, flag and name field
 * by field, lists element by element.
 */
package com.norvevex.mcdonalds.configuration_ui.api.mappers

import com.norvevex.mcdonalds.configuration_domain.countries.Country
import com.norvevex.mcdonalds.configuration_ui.api.domain.countries.ApiCountry

fun List<ApiCountry>.toCountries(): List<Country> = this.map { it.toCountry() }

fun ApiCountry.toCountry(): Country =
    Country(
        id = this.id,
        code = this.code,
        flag = this.flag,
        name = this.name
    )
