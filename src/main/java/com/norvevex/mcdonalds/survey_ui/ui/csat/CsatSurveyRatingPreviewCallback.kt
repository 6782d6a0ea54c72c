/*
 * Defines a file-private callback that accepts a String, ignores it, and has no effect.
 */
package com.norvevex.mcdonalds.survey_ui.ui.csat

private val CsatSurveyRatingPreviewCallback: (String) -> Unit = {}
