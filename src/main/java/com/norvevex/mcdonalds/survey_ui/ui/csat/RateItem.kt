/*
 * One detail row to rate; like is mutable, and null when no answer is known.
 */
package com.norvevex.mcdonalds.survey_ui.ui.csat

data class RateItem(
    val key: String?,
    val text: String?,
    var like: Boolean? = null,
)
