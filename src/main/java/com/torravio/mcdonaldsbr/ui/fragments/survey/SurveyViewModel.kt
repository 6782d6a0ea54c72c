/*
 * Drives a feedback survey screen. On creation it loads rating categories into state. It then
 * reacts to intents that mark one category as selected, gate the send button on the typed text,
 * and send the message together with device and app version data. Every change goes through
 * setState on a single UiState. A one-off action is dispatched only after a send whose result
 * takes the second fold branch.
 */
package com.torravio.mcdonaldsbr.ui.fragments.survey

import android.os.Build
import androidx.lifecycle.viewModelScope
import com.torravio.mcdonaldsbr.ui.fragments.survey.SurveyViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.fragments.survey.SurveyViewContract.UiAction.ShowFeedbackThanks
import com.torravio.mcdonaldsbr.ui.fragments.survey.SurveyViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.survey.SurveyViewContract.UiState
import com.norvevex.mcdonalds.core_domain.domain.extensions.case_
import com.norvevex.mcdonalds.core_ui.di.annotations.CurrentVersionApp
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.survey_domain.CategorySurveyItem
import com.norvevex.mcdonalds.survey_usecases.GetCategoriesRateUseCase
import com.norvevex.mcdonalds.survey_usecases.SendRateFeedbackUseCase
import com.norvevex.mcdonalds.survey_usecases.SurveyParams
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SurveyViewModel @Inject constructor(
    private val getCategoriesRate: GetCategoriesRateUseCase,
    private val sendRateFeedback: SendRateFeedbackUseCase,
    @CurrentVersionApp private val currentVersion: String
) : BaseViewModelWithActions<SurveyViewContract.UiState, UiIntent, UiAction>() {

    /**
     * Loading starts as soon as the view model is built, so the categories arrive without any
     * intent from the screen.
     */
    init {
        loadSurvey()
    }

    override val initialViewState get()
      = UiState()

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.CheckConditionsToEnableSendButton -> checkEnableSendButton(intent.text)
            is UiIntent.SetSelectedCategory -> setSelectedCategory(intent.categorySurveyItem)
            is UiIntent.SendUserRateFeedback -> sendUserRateFeedback(intent.feedbackMessage)
        }
    }

    /**
     * isLoading is set before the request and cleared in both fold branches, so the flag never
     * stays on after the send completes.
     */
    private fun sendUserRateFeedback(feedbackMessage: String) {
        viewModelScope.launch {
            setState { copy(isLoading = true) }

            // No item is selected when no categories were loaded (the send button allows that, see
            // checkEnableSendButton): the feedback then goes without a category.
            val category = _state.value.items.firstOrNull { it.selected }?.key
            val params = SurveyParams(
                sdkVersion        = Build.VERSION.SDK_INT.toString(),
                deviceModel       = Build.MODEL,
                currentAppVersion = currentVersion,
                message           = feedbackMessage,
                category= category
            )

            // The dialog closes as soon as send is tapped, which clears this view model: the feedback goes in a
            // context that the clearing does not cancel.
            withContext(NonCancellable) { sendRateFeedback(params) }.fold(
                {
                    // This branch only clears loading; no action is dispatched, so the screen
                    // shows no thanks.
                    setState { copy(isLoading = false) }
                },
                {
                    setState { copy(isLoading = false) }
                    dispatchAction(ShowFeedbackThanks)
                }
            )
        }
    }

    private fun setSelectedCategory(categorySurveyItem: CategorySurveyItem) {
        setState {
            // Each item is rebuilt with selected set by whether its key equals the chosen item's
            // key. Only the key is compared, so the passed item's other fields are ignored.
            copy(items = _state.value.items.map {
                (categorySurveyItem.key == it.key).case_(
                    { it.copy(selected = true) },
                    { it.copy(selected = false) }
                )
            })
        }
    }

    private fun loadSurvey() {
        viewModelScope.launch {
            setState { copy(isLoading = true) }
            // A null list or null entries become an empty or shorter list. An empty list later
            // lets the send button enable without a selection.
            getCategoriesRate().fold(
                { setState { copy(isLoading = false) } },
                { setState { copy(isLoading = false, items = it.orEmpty().filterNotNull()) } }
            )
        }
    }

    private fun checkEnableSendButton(text: String) {
        setState {
            // Feedback needs at least 30 characters
            val isDetailedFeedback = text.count() >= 30
            // For example, 30 characters with no item selected enables the button only when the
            // list is empty. With 29 characters the button stays disabled in every case.
            val hasCategorySelected = _state.value.items.any { it.selected } || _state.value.items.isEmpty()
            val isReadyToSend = isDetailedFeedback && hasCategorySelected
            copy(enableSendButton = isReadyToSend)
        }
    }

}
