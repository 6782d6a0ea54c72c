package com.norvevex.mcdonalds.survey_ui.ui.csat

/**
 * Defines a file-private callback that accepts a Boolean and ignores it, leaving no effect.
 */
private val PreviewSurveyActionOnToggle: (Boolean) -> Unit = {}
