/*
 * Maps each supported country to its two-letter code; Brazil is the only entry.
 */
package com.torravio.mcdonaldsbr.handlers.utils.validators

enum class CountryValidation(val countryCode: String) {
    BRASIL("BR")
}
