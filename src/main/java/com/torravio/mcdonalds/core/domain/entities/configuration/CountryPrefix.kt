/*
 * Mutable country-prefix entry; every field, even the checked flag, may be null.
 */
package com.torravio.mcdonalds.core.domain.entities.configuration

class CountryPrefix {
    var countryCode: String? = null
    var countryName: String? = null
    var countryPrefix: String? = null
    var groupTitle: String? = null
    var checked: Boolean? = false
}
