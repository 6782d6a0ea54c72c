/*
 * Groups seven survey UI callbacks so they can be passed as one value; data class equality
 * compares the lambda references.
 */
package com.norvevex.mcdonalds.survey_ui.ui.csat

import com.norvevex.mcdonalds.core_ui.compose.widgets.help.ChatSupportUi

data class CsatSurveyActions(
    val onClickStar: (Int) -> Unit,
    val onClickThumb: (String, Boolean) -> Unit,
    val onSendSurvey: (String) -> Unit,
    val onOrderProblemClick: (Boolean) -> Unit,
    val onCustomerSupport: () -> Unit,
    val onChatSupportClick: (ChatSupportUi) -> Unit,
    val onDismiss: () -> Unit
)
