/*
 * Lists where the countries screen was opened from, passed to it under "args".
 */
package com.norvevex.mcdonalds.user_ui.enrollment.countries

enum class CountriesOrigin {
    INIT_APP, CONFIGURATION
}
