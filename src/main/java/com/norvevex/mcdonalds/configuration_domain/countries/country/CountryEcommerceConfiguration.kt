/*
 * Holds four boolean e-commerce switches for a country; each defaults to false, so any omitted
 * flag stays off.
 */
package com.norvevex.mcdonalds.configuration_domain.countries.country

data class CountryEcommerceConfiguration(
    val mopActive: Boolean = false,
    val dlvHubActive: Boolean = false,
    val dlvActive: Boolean = false,
    val ecommerceActive: Boolean = false,
)
