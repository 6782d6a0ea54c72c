/*
 * Holds one country entry for display; selected defaults to false.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.countries

data class UiCountry(
    val id: String,
    val code: String,
    val flag: String,
    val name: String,
    val selected: Boolean = false
)
