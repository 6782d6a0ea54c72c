package com.norvevex.mcdonalds.survey_ui.ui.csat

/**
 * Defines a file-private callback taking a String and a Boolean; underscores discard both, so it
 * does nothing.
 */
private val PreviewSurveyActionOnText: (String, Boolean) -> Unit = { _, _ -> }
