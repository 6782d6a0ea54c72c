/*
 * Holds a composable lambda that yields the theme's black color; only composable code may invoke
 * it.
 */
package com.norvevex.mcdonalds.survey_ui.ui.csat

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.norvevex.mcdonalds.core_ui.compose.themes.black

private val CsatSurveyFullScreenBlackColor: @Composable () -> Color = { black }
