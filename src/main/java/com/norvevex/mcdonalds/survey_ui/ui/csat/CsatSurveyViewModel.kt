/*
 * Drives a customer satisfaction survey for one order: a star rating, per-item thumbs or a yes/no
 * "order problem" answer, an optional comment, then a thank-you page. Each UI intent goes through
 * manageIntent to a handler that updates UiState. Handlers that change answers then recompute the
 * extra-text and send-button flags and persist the survey. Load must run first, because it fills
 * the config and deliveryType fields that later handlers read. Sending finishes the order,
 * refreshes the pending order on success and switches to the thank-you stage.
 */
package com.norvevex.mcdonalds.survey_ui.ui.csat

import androidx.lifecycle.SavedStateHandle
import arrow.core.Either
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsFormName
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.ChatSupportUi
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.orders_domain.mappers.toDeliveryType
import com.norvevex.mcdonalds.orders_usecases.repeat.GetOrderByIdUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.GetPendingOrderUseCase
import com.norvevex.mcdonalds.restaurants_domain.models.pickup.OrderRestaurant
import com.norvevex.mcdonalds.survey_ui.ui.csat.CsatSurveyContract.UiAction
import com.norvevex.mcdonalds.survey_ui.ui.csat.CsatSurveyContract.UiIntent
import com.norvevex.mcdonalds.survey_ui.ui.csat.CsatSurveyContract.UiState
import com.norvevex.mcdonalds.survey_usecases.ClearCsatSurveyUseCase
import com.norvevex.mcdonalds.survey_usecases.FinishOrderUseCase
import com.norvevex.mcdonalds.survey_usecases.GetCsatSurveyUseCase
import com.norvevex.mcdonalds.survey_usecases.SaveCsatSurveyUseCase
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.orDefault
import com.norvevex.mcdonalds.user_ui.mappers.phone.ChatSupportMapper
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CsatSurveyViewModel @Inject constructor(
    private val ecommerceConfiguration: GetEcommerceConfigurationUseCase,
    private val getOrderById: GetOrderByIdUseCase,
    private val finishOrder: FinishOrderUseCase,
    private val saveCsatSurvey: SaveCsatSurveyUseCase,
    private val getCsatSurvey: GetCsatSurveyUseCase,
    private val clearCsatSurvey: ClearCsatSurveyUseCase,
    private val screenViewEventUseCase: SendScreenViewEventUseCase,
    private val getPendingOrder: GetPendingOrderUseCase,
    private val analyticsManager: AnalyticsManager,
    private val getUserUseCase: RetrieveUserUseCase,
    val chatSupportMapper: ChatSupportMapper,
    savedStateHandle: SavedStateHandle
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    /**
     * Stays null until load, and stays null if fetching the configuration fails; the phone number
     * and chat support on the thank-you page then fall back to empty values.
     */
    private var config: EcommerceConfiguration? = null
    /**
     * Null when the order can't be fetched or has no type, so every reader goes through
     * orDefault().
     */
    private var deliveryType: DeliveryType? = null
    private var restaurant: OrderRestaurant? = null
    override val initialViewState: UiState = UiState()

    /**
     * Read once when the view model is created; a missing "args" entry makes construction throw.
     */
    private val args = savedStateHandle.get<CsatItemParcel>("args")
        ?: throw IllegalArgumentException()

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            UiIntent.Load -> load()
            is UiIntent.OnClickStar -> onClickStar(intent.index)
            is UiIntent.OnClickThumb -> onClickThumb(intent.rateItem, intent.isClicked)
            is UiIntent.OnSendSurvey -> onSendSurvey(intent.infoText)
            is UiIntent.OnOrderProblemClick -> onOrderProblemClick(intent.hasOrderProblem)
            is UiIntent.OnCustomerSupport -> onCustomerSupport()
            is UiIntent.OnChatSupportClick -> navigateToChatSupport(intent.chatSupportUi)
        }
    }

    private suspend fun load() {
        clearCsatSurvey()

        setState { copy(loading = true) }

        // getOrNull turns a failed call into null instead of stopping the load.
        config = ecommerceConfiguration().getOrNull()

        val order = getOrderById(args.orderId).getOrNull()

        deliveryType = order?.type?.toDeliveryType()

        restaurant = order?.restaurant

        val result = getCsatSurvey(args.orderId)

        // Without a configuration, ratingOrders stays null, and checkShowExtraText then treats the
        // item list as empty.
        val ratingOrders = config?.ratingOrdersV2?.toUi(deliveryType.orDefault(), result)
        val showYesOrNoButtons = config?.ratingOrdersV2?.hasToShowYesOrNoButtons(deliveryType.orDefault()).orFalse()
        val numStarSelected = result?.orderRating.orZero()
        // A saved rating of 4 resumes on Questions; a missing saved survey gives orZero() = 0 and
        // starts on Main.
        val currentStage = if (numStarSelected > 0) ScreenType.Questions else ScreenType.Main

        sendScreenNameEvent(currentStage)

        setState {
            copy(
                loading = false,
                numStarSelected = numStarSelected,
                showYesOrNoButtons = showYesOrNoButtons,
                ratingOrders = ratingOrders,
                stage = currentStage,
                hasOrderProblem = result?.hasOrderProblem
            )
        }

        // Runs after setState because it reads state.value, and the save follows it so the stored
        // survey matches the state just shown.
        checkShowExtraText()
        saveCstaSurveyInDb()
    }

    /**
     * The index is stored as the star count as is, so the caller must pass the 1-based number of
     * stars.
     */
    private suspend fun onClickStar(index: Int) {
        setState {
            copy(
                numStarSelected = index,
                stage = ScreenType.Questions
            )
        }

        saveCstaSurveyInDb()

        sendScreenNameEvent(ScreenType.Questions)
    }

    private suspend fun onClickThumb(rateItem: String, isClicked: Boolean) {
        // When ratingOrders is null, the copy below is skipped and the state keeps null.
        val ratingOrders = state.value.ratingOrders
        val updatedRatingOrders = ratingOrders?.copy(
            details = ratingOrders.details.map {
                if (rateItem == it.key) {
                    // Tapping the current value again clears it, so like = true with isClicked =
                    // true gives null, while like = null with isClicked = false gives false; keys
                    // that don't match are left unchanged.
                    it.copy(like = if (isClicked == it.like) null else isClicked)
                } else {
                    it
                }
            }
        )

        setState {
            copy(
                ratingOrders = updatedRatingOrders,
            )
        }

        checkShowExtraText()
        saveCstaSurveyInDb()
    }

    private suspend fun onOrderProblemClick(hasOrderProblem: Boolean) {
        setState {
            copy(hasOrderProblem = hasOrderProblem)
        }

        checkShowExtraText()
        saveCstaSurveyInDb()
    }

    private suspend fun saveCstaSurveyInDb() {
        saveCsatSurvey(state.value.toResult(args.orderId, deliveryType.orDefault()))
    }

    /**
     * Recomputes showExtraText, extraTextHint and isSendButtonEnabled from the current state in
     * one of two modes, chosen by showYesOrNoButtons.
     */
    private fun checkShowExtraText() {
        val state = this.state.value
        // Sending is only possible once stars are chosen and every item has been rated
        val starsUid = state.numStarSelected > 0 && (state.ratingOrders?.details ?: listOf()).all { it.like != null }

        // Yes/no mode: the extra text appears once either answer is chosen, and the hint is msgKo
        // for a reported problem or msgOk otherwise.
        if (state.showYesOrNoButtons) {
            val hasOrderProblem = this.state.value.hasOrderProblem

            setState {
                val extraTextShow = hasOrderProblem != null
                copy(
                    showExtraText = extraTextShow,
                    extraTextHint = if (hasOrderProblem.orFalse()) state.ratingOrders?.msgKo ?: "" else state.ratingOrders?.msgOk ?: "",
                    isSendButtonEnabled = extraTextShow && starsUid
                )
            }
        } else {
            // Thumb mode: with numberOfLikes = 2, likes [true, true, false] give likesSelected =
            // 2, so the hint is msgOk; [true, false, false] gives msgKo. If numberOfLikes is null,
            // orZero() makes the hint msgOk. An empty list counts as fully rated, because all() is
            // true on an empty list.
            val likesState = state.ratingOrders?.details ?: listOf()
            val allNonNull = likesState.all { it.like != null }
            val likesSelected = likesState.count { it.like ?: false }

            setState {
                copy(
                    showExtraText = allNonNull,
                    extraTextHint = if (likesSelected >= state.ratingOrders?.numberOfLikes.orZero()) state.ratingOrders?.msgOk
                        ?: "" else state.ratingOrders?.msgKo ?: "",
                    isSendButtonEnabled = allNonNull && starsUid
                )
            }
        }
    }

    /**
     * Sends the submit event first, with comment telling only whether infoText is non-blank.
     */
    private suspend fun onSendSurvey(infoText: String) {
        val safeDeliveryType = deliveryType.orDefault()
        analyticsManager.sendFirebaseEcommerceEvents(
            event = FirebaseAnalyticsEvents.SurveySubmit,
            data = FirebaseAnalyticsData(
                formName = AnalyticsFormName.RateOrder.type,
                comment = infoText.isNotBlank()
            )
        )
        val survey = state.value.toResult(args.orderId, deliveryType.orDefault(), infoText)

        val result = finishOrder(survey)

        // The pending-order refresh runs only when finishing succeeds; the thank-you page below is
        // shown whatever the result.
        if (result is Either.Right) {
            getPendingOrder()
        }

        val user = getUserUseCase().getOrNull()
        val mcId = user?.mcId

        // If the user can't be fetched, mcId is null and goes to the chat support mapper as null.
        setState {
            val thankYouPageState =
                if (safeDeliveryType == DeliveryType.Delivery && state.value.hasOrderProblem.orFalse()) {
                    ThankYouPageState.ContactInfo
                } else {
                    ThankYouPageState.General
                }
            // ChatSupportUi.EMPTY is used when there is no configuration or it has no chatSupport.
            copy(
                stage = ScreenType.ThankYouPage,
                stateThankYouPage = thankYouPageState,
                sacPhoneNumber = config?.sacPhoneNumber ?: "",
                chatSupportUi = config?.chatSupport?.let { with(chatSupportMapper) { it.toChatSupport(mcId, config?.code) } }
                    ?: ChatSupportUi.EMPTY
            )
        }

        // Logs the thanks screen view under the same user and rate-order groups that
        // sendScreenNameEvent uses.
        screenViewEventUseCase(
            ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.USER)
                .setContentGroup2(ScreenViewTagAnalytics.RATE_ORDER)
                .setContentGroup3(ScreenViewTagAnalytics.THANKS.screenName)
                .build()
        )
    }

    private fun onCustomerSupport() {
        // Does nothing when the configuration or its phone number is missing.
        config?.sacPhoneNumber?.let {
            dispatchAction(UiAction.OpenPhone(it))
        }
    }

    private fun navigateToChatSupport(chatSupport: ChatSupportUi) {
        // Salesforce chat gets the whole ChatSupportUi; otherwise the WhatsApp click is logged
        // before the URI is opened.
        if (chatSupport.isSalesforce) {
            dispatchAction(action = UiAction.OpenSalesforce(chatSupport))
        } else {
            sendFirebaseClickWhatsappEvent()
            dispatchAction(action = UiAction.OpenWhatsApp(urlWhatsApp = chatSupport.chatSupportUri))
        }
    }

    private fun sendFirebaseClickWhatsappEvent() {
        analyticsManager.sendFirebaseEcommerceEvents(
            event = FirebaseAnalyticsEvents.ClickWhatsapp,
            data = FirebaseAnalyticsData()
        )
    }

    /**
     * Content group 3 is the form screen name only on Questions; on Main it is an empty string.
     */
    private fun sendScreenNameEvent(currentStage: ScreenType) {
        screenViewEventUseCase(
            ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.USER)
                .setContentGroup2(ScreenViewTagAnalytics.RATE_ORDER)
                .setContentGroup3(if (currentStage == ScreenType.Questions) ScreenViewTagAnalytics.FORM.screenName else emptyString())
                .build()
        )
    }
}
