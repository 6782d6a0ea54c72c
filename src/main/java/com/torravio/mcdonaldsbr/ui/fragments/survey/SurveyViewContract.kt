/*
 * Holds the survey screen's contract: UiState is the snapshot to render, UiIntent lists the user
 * events sent in, and UiAction lists one-time effects sent out.
 */
package com.torravio.mcdonaldsbr.ui.fragments.survey

import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.survey_domain.CategorySurveyItem

class SurveyViewContract: BaseViewContract() {

    /**
     * The defaults describe the first screen: not loading, no categories and the send button off.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val items: List<CategorySurveyItem> = emptyList(),
        val enableSendButton: Boolean = false
    )

    sealed class UiIntent {
        data class SendUserRateFeedback(
            val feedbackMessage: String,
        ): UiIntent()

        data class SetSelectedCategory(
            val categorySurveyItem: CategorySurveyItem,
        ): UiIntent()

        /**
         * Carries the current feedback text so that the send button's enabled state can be worked
         * out from it.
         */
        data class CheckConditionsToEnableSendButton(
            val text: String
        ): UiIntent()
    }
    sealed class UiAction {
        data object ShowFeedbackThanks : UiAction()
    }
}
