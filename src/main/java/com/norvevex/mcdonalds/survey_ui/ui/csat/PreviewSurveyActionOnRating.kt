package com.norvevex.mcdonalds.survey_ui.ui.csat

/**
 * Defines a file-private callback that accepts an Int and discards it without any effect.
 */
private val PreviewSurveyActionOnRating: (Int) -> Unit = {}
