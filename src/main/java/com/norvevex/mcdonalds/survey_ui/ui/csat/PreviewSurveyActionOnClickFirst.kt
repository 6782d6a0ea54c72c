/*
 * Defines a file-private callback with no arguments and an empty body, so calling it changes
 * nothing.
 */
package com.norvevex.mcdonalds.survey_ui.ui.csat

private val PreviewSurveyActionOnClickFirst: () -> Unit = {}
