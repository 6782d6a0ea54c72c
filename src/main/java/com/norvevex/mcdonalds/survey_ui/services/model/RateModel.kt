package com.norvevex.mcdonalds.survey_ui.services.model

/**
 * @ignore
 */
data class RateModel(
    /*Rate*/
    var rate: Int = 0,
    /*Check if the item is already checked or not*/
    var selected: Boolean = false
)
