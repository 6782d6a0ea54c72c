package com.norvevex.mcdonalds.survey_ui.ui.csat

/**
 * Defines a file-private callback that receives a String and returns without using it.
 */
private val PreviewSurveyActionOnString: (String) -> Unit = {}
