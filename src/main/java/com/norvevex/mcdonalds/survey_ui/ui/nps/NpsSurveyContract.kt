/*
 * Groups the screen's state, its incoming intents and its outgoing actions as nested types.
 * UiState holds what is displayed. The UiIntent subclasses carry the data for each event, and
 * UiAction carries a back signal.
 */
package com.norvevex.mcdonalds.survey_ui.ui.nps

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.survey_ui.services.model.RateModel

class NpsSurveyContract {

    /**
     * Every field has a default, so UiState() gives a state that is not loading, with empty texts,
     * no selected rate and an empty rate list.
     */
    data class UiState(
        val loading: Boolean = false,
        val showThankYouScreen: Boolean = false,
        val lowRateText: String = emptyString(),
        val highRateText: String = emptyString(),
        val isLowRateTextBold: Boolean = false,
        val isHighRateTextBold: Boolean = false,
        val selectedRate: Int? = null,
        val rateList: List<RateModel> = listOf(),
    )

    sealed class UiIntent {
        object Load : UiIntent()

        object OnDismiss : UiIntent()

        data class SendSurvey(
            val comments: String,
        ) : UiIntent()

        data class RateClick(
            val rateItem: RateModel,
        ) : UiIntent()
    }

    sealed class UiAction {
        object OnBack : UiAction()
    }
}
