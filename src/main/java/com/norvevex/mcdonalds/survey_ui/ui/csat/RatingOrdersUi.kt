/*
 * Holds the texts, like count and detail rows for one delivery type, as built by toUi.
 */
package com.norvevex.mcdonalds.survey_ui.ui.csat

data class RatingOrdersUi(
    val numberOfLikes: Int,
    val buttonTextOk: String,
    val buttonTextKo: String,
    val msgOk: String,
    val msgKo: String,
    val details: List<RateItem>,
)
