/*
 * Mutable, all-nullable row for one country dial prefix; checked starts false.
 */
package com.norvevex.mcdonalds.configuration_domain.countries

data class CountryPrefix(
    var countryName: String? = null,
    var countryCode: String? = null,
    var countryPrefix: String? = null,
    var groupTitle: String? = null,
    var checked: Boolean? = false
)
