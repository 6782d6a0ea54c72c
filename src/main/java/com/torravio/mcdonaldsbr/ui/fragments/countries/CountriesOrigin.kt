/*
 * Two values that tell where the countries screen was entered from.
 */
package com.torravio.mcdonaldsbr.ui.fragments.countries

enum class CountriesOrigin {
    INIT_APP,
    CONFIGURATION,
}
