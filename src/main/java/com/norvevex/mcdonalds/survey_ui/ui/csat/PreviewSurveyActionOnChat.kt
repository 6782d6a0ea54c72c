/*
 * Defines a file-private callback that takes a ChatSupportUi and does nothing with it.
 */
package com.norvevex.mcdonalds.survey_ui.ui.csat

import com.norvevex.mcdonalds.core_ui.compose.widgets.help.ChatSupportUi

private val PreviewSurveyActionOnChat: (ChatSupportUi) -> Unit = {}
