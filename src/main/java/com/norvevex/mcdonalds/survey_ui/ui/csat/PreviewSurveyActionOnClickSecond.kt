package com.norvevex.mcdonalds.survey_ui.ui.csat

/**
 * Defines a file-private callback with no arguments and an empty body, so each call has no effect.
 */
private val PreviewSurveyActionOnClickSecond: () -> Unit = {}
