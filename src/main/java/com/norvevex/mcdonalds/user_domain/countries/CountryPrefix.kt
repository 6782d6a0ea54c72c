/*
 * Mutable record of a country's name, code, prefix, group title and checked flag.
 */
package com.norvevex.mcdonalds.user_domain.countries

data class CountryPrefix(
    var countryName: String? = null,
    var countryCode: String? = null,
    var countryPrefix: String? = null,
    var groupTitle: String? = null,
    var checked: Boolean? = false
)
