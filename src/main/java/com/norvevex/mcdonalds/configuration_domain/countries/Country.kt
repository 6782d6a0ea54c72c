/*
 * Plain value holder for a country; every field defaults to emptyString(), so Country() needs no
 * arguments.
 */
package com.norvevex.mcdonalds.configuration_domain.countries

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class Country(

    val id: String = emptyString(),
    val code: String = emptyString(),
    val flag: String = emptyString(),
    val name: String = emptyString()
)
