/*
 * A vehicle option with a numeric code, a label string resource id and a mutable selection flag.
 */
package com.norvevex.mcdonalds.survey_ui.ui.cva

data class VehicleClubVip(
    val code: Int,
    val name: Int,
    var isSelected: Boolean = false,
)
