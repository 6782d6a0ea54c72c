/*
 * Drives an NPS survey screen: an 11-point rating scale, two captions that change with the chosen
 * score, and a submit step that reports to analytics and sends the feedback. Intents arrive in
 * manageIntent and go to load, onRateClick, sendSurvey or a back action. Load has to run first,
 * because it builds the rate list that rate clicks change and that the selected score comes from.
 * A screen-view event is sent after loading and again after submission, with its third content
 * group taken from showThankYouScreen.
 */
package com.norvevex.mcdonalds.survey_ui.ui.nps

import android.os.Build
import androidx.lifecycle.viewModelScope
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsFormName
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.core_ui.di.annotations.CurrentVersionApp
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.survey_ui.R
import com.norvevex.mcdonalds.survey_ui.services.model.RateModel
import com.norvevex.mcdonalds.survey_usecases.NpsParams
import com.norvevex.mcdonalds.survey_usecases.SendRateFeedbackUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class NpsSurveyViewModel @Inject constructor(
    private val getString: StringsProvider,
    private val sendRateFeedback: SendRateFeedbackUseCase,
    private val screenViewEventUseCase: SendScreenViewEventUseCase,
    private val analyticsManager: AnalyticsManager,
    @CurrentVersionApp private val currentVersion: String
) :
    BaseViewModelWithActions<NpsSurveyContract.UiState, NpsSurveyContract.UiIntent, NpsSurveyContract.UiAction>() {

    override val initialViewState = NpsSurveyContract.UiState()


    override suspend fun manageIntent(intent: NpsSurveyContract.UiIntent) {
        when (intent) {
            is NpsSurveyContract.UiIntent.Load ->
                load()

            is NpsSurveyContract.UiIntent.RateClick ->
                onRateClick(intent.rateItem)

            is NpsSurveyContract.UiIntent.SendSurvey ->
                sendSurvey(intent.comments)

            NpsSurveyContract.UiIntent.OnDismiss -> {
                // Dismissing emits a one-off back action and leaves the state unchanged.
                dispatchAction(NpsSurveyContract.UiAction.OnBack)
            }
        }
    }

    private fun load() {
        val rateList = mutableListOf<RateModel>()
        // Scores run 0 through 10 inclusive, so the list always has eleven unselected items.
        for (i in 0..10) {
            rateList.add(RateModel(rate = i, selected = false))
        }
        setState {
            copy(
                rateList = rateList,
                lowRateText = getString(R.string.nps_survey_body_option_1),
                highRateText = getString(R.string.nps_survey_body_option_2),
            )
        }
        // Runs after setState, so the content group is chosen from the state just set here.
        sendScreenNameEvent()
    }

    private fun sendScreenNameEvent() {
        screenViewEventUseCase.invoke(
            ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.USER)
                .setContentGroup2(ScreenViewTagAnalytics.RATE_NPS)
                .setContentGroup3(
                    when (state.value.showThankYouScreen) {
                        true -> ScreenViewTagAnalytics.THANKS
                        false -> ScreenViewTagAnalytics.FORM
                    }.screenName
                )
                .build()
        )
    }

    private fun onRateClick(rateItem: RateModel) {
        viewModelScope.launch {
            // Items are changed in place. Tapping the selected item again clears it, and tapping
            // another item moves the selection, so at most one item stays selected.
            state.value.rateList.forEach {
                if (it == rateItem) {
                    it.selected = !it.selected
                } else {
                    it.selected = false
                }
            }
            // This is false only when the tap cleared the current choice, which restores the
            // original captions.
            val anyRateItemSelected = state.value.rateList.any { it.selected }
            setState {
                copy(
                    lowRateText = if (!anyRateItemSelected) {
                        getString(R.string.nps_survey_body_option_1)
                    } else {
                        getString(R.string.nps_survey_body_option_3)
                    },
                    highRateText = if (!anyRateItemSelected) {
                        getString(R.string.nps_survey_body_option_2)
                    } else {
                        // Only 7 and 8 give option 4. For example, 8 gives option 4, while 9, 10
                        // and every score from 0 to 6 give option 5.
                        if (rateItem.rate > 6 && rateItem.rate < 9) {
                            getString(R.string.nps_survey_body_option_4)
                        } else {
                            getString(R.string.nps_survey_body_option_5)
                        }
                    },
                    isLowRateTextBold = anyRateItemSelected && rateItem.rate <= 6,
                    isHighRateTextBold = anyRateItemSelected && rateItem.rate > 6,
                    selectedRate = if (!anyRateItemSelected) {
                        null
                    } else {
                        rateItem.rate
                    }
                )
            }
        }
    }

    private fun sendSurvey(comments: String) {
        viewModelScope.launch {
            setState { copy(loading = true) }
            // This is read after loading is set. With no score chosen it is null, and
            // rate.toString() below gives the text "null".
            val rate = state.value.selectedRate
            // The analytics event records only whether a non-blank comment was given, never its
            // text.
            analyticsManager.sendFirebaseEcommerceEvents(
                event = FirebaseAnalyticsEvents.SurveySubmit,
                data = FirebaseAnalyticsData(
                    formName = AnalyticsFormName.RateNps.type,
                    comment = comments.isNotBlank()
                )
            )

            val params = NpsParams(
                sdkVersion = Build.VERSION.SDK_INT.toString(),
                deviceModel = Build.MODEL,
                currentAppVersion = currentVersion,
                message = comments,
                rate = rate.toString()
            )
            // The thank-you state follows this call in the same coroutine, and the call's result
            // is not inspected.
            sendRateFeedback(params = params)

            setState {
                copy(
                    loading = false,
                    showThankYouScreen = true,
                )
            }
            // Runs after showThankYouScreen becomes true, so this event reports THANKS rather than
            // FORM.
            sendScreenNameEvent()
        }
    }
}
