/*
 * Drives a coupon-code entry dialog for the cart. It records typed text and, on the check intent,
 * either validates the code at once or first warns that the employee discount will be disabled.
 * LoadData must be handled before a check, because it sets the employee-discount flags and the
 * ecommerce configuration that supplies custom error messages. A valid code is saved as the
 * activated promotion, the employee discount is dropped if it was applied, and the dialog is told
 * to close. A failure becomes either a promotion-specific alert or a generic alert.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation

import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.example.analytics_usecase.screenviews.SendScreenViewEventUseCase
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.alert_config.getEmployeeDiscountDisableAlertConfiguration
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.alert_config.getGenericPromotionErrorAlertConfiguration
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.alert_config.getPromotionErrorAlertConfiguration
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.configurations.PromotionAlertConfig
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.cart_usecases.promotions.CheckCouponDiscountCodeIsValidUseCase
import com.norvevex.mcdonalds.cart_usecases.promotions.DisableDiscountUseCase
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_domain.extensions.promotions.getPromotionCustomError
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.errors_ecommerce.models.PromotionFailure
import com.norvevex.mcdonalds.promotions_domain.promotion.UserDiscountType
import com.norvevex.mcdonalds.promotions_usecases.ecommerce.SetCouponCodeInPromotionActivatedUseCase
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.InputCouponDiscountViewModel.UiAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.InputCouponDiscountViewModel.UiIntent
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Screen state changes through setState copies of UiState, while one-shot events such as alerts
 * and closing go out through dispatchAction.
 */
class InputCouponDiscountViewModel @Inject constructor(
    private val getEcommerceConfiguration: GetEcommerceConfigurationUseCase,
    internal val checkCouponCodeIsValid: CheckCouponDiscountCodeIsValidUseCase,
    private val stringsProvider: StringsProvider,
    private val getUser: RetrieveUserUseCase,
    internal val setCouponCodeInPromotionActivated: SetCouponCodeInPromotionActivatedUseCase,
    internal val disableDiscount: DisableDiscountUseCase,
    private val analyticsManager: AnalyticsManager,
    private val screenViewEventUseCase: SendScreenViewEventUseCase
) : BaseViewModelWithActions<InputCouponDiscountViewModel.UiState, UiIntent, UiAction>() {

    /**
     * Stays null until load completes, or when the configuration fetch fails; in that case
     * showPromotionCodeErrorAlert finds no custom error.
     */
    private var configuration: EcommerceConfiguration? = null
    private var backendCartCalculate = false
    private var hasTaxes = false
    private var user: User? = null
    /**
     * When true, adviseUserIfNeeded validates at once, whatever hasEmployeeDiscountApplied holds.
     */
    private var hasNoEmployeeDiscountOrNotApplied = false // use in case code discount
    /**
     * Read in adviseUserIfNeeded to decide whether to warn first, and in checkCoupon to decide
     * whether a valid code disables the employee discount.
     */
    internal var hasEmployeeDiscountApplied = false // use in case code discount

    override val initialViewState = UiState()

    /**
     * Holds the raw text as typed; trimming happens only when a check is requested.
     */
    private var codeText: String = emptyString()


    /**
     * Returns the launched Job, and manageIntent does not join it, so these fields are filled
     * asynchronously after LoadData is handled.
     */
    fun load(
        noEmployeeDiscountOrNotApplied: Boolean,
        employeeDiscountApplied: Boolean
    ) = viewModelScope.launch {
        hasNoEmployeeDiscountOrNotApplied = noEmployeeDiscountOrNotApplied // use in case code discount
        hasEmployeeDiscountApplied = employeeDiscountApplied // use in case code discount
        // getOrNull turns a failed fetch into null instead of throwing, so the screen still works
        // without a user or configuration.
        user = getUser().getOrNull()
        configuration = getEcommerceConfiguration().getOrNull()
        hasTaxes = configuration?.hasTaxes.orFalse()
        backendCartCalculate = configuration?.calculateCartBackend.orFalse()

    }

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.CheckAlertIfNeeded -> adviseUserIfNeeded()
            is UiIntent.OnModifiedDiscountCodeText -> modifyCodeText(codeText = intent.codeText)
            is UiIntent.LoadData -> load(
                intent.hasNoEmployeeDiscountOrNotApplied,
                intent.hasEmployeeDiscountApplied
            )
            is UiIntent.SendScreenViewEvent -> sendScreenNameEvent()
        }
    }

    private fun sendScreenNameEvent() {
        screenViewEventUseCase(
            ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.ECOMMERCE)
                .setContentGroup2(ScreenViewTagAnalytics.DISCOUNT)
                .build()
        )
    }

    private fun modifyCodeText(codeText: String) {
        // The button stays inactive for input made only of spaces, which checkCoupon would ignore.
        setState { copy(isButtonActive = codeText.isNotBlank()) }
        this.codeText = codeText
    }

    /**
     * Flags (noEmployee=true) validate directly; (false, applied=true) show the disable alert
     * first; (false, false) validate directly. The code is trimmed first, so "  ABC " is checked
     * as "ABC".
     */
    private fun adviseUserIfNeeded() {
        val couponCode = this.codeText.trim()
        if (hasNoEmployeeDiscountOrNotApplied) {
            checkCoupon(couponCode)
        } else {
            if (hasEmployeeDiscountApplied) {
                showEmployeeDiscountDisableAlert(couponCode = couponCode)
            } else {
                checkCoupon(couponCode)
            }
        }
    }

    /**
     * Each call launches its own coroutine. A blank code returns before the loading flag is set,
     * so no state changes.
     */
    internal fun checkCoupon(couponCode: String) {
        viewModelScope.launch {
            if (couponCode.isBlank()) {
                return@launch
            }

            setState { this.copy(isLoading = true) }

            // Right means the code is valid; Left carries the failure value that chooses the
            // alert.
            val result = checkCouponCodeIsValid(couponCode)
            when (result) {
                is Either.Right -> {
                    // The coupon is stored before the employee discount is disabled, and both
                    // happen before the state reset and the close action.
                    setCouponCodeInPromotionActivated(couponCode = couponCode)
                    if (hasEmployeeDiscountApplied) {
                        disableDiscount(userDiscountType = UserDiscountType.Employee)
                    }
                    // Clears the loading flag, the coupon text and the error flag together in one
                    // state copy.
                    setState { this.copy(isLoading = false, couponCodeText = emptyString(), errorEditText = false) }
                    dispatchAction(UiAction.CloseDialogWithPromotionSaved)
                }
                is Either.Left -> {
                    val code = result.value
                    // Only PromotionFailure has a numeric code for a custom message; every other
                    // failure type gets the generic alert.
                    when (code) {
                        is PromotionFailure -> showPromotionCodeErrorAlert(code)
                        else -> showGenericPromotionErrorAlert()
                    }
                }
            }
        }
    }

    internal fun showGenericPromotionErrorAlert() {
        val config = getGenericPromotionErrorAlertConfiguration(stringsProvider)
        // The confirm callback is empty, so confirming starts no further work in this view model.
        val alert = PromotionAlertConfig(informationAlertConfig = config, onConfirmClick = {})
        setState { copy(isLoading = false) }
        dispatchAction(UiAction.ShowPromotionAlert(config = alert))
    }

    internal fun showPromotionCodeErrorAlert(
        failure: PromotionFailure
    ) {
        // Looks up a configured message by the failure's numeric code. The result is null when the
        // configuration, its promotion section or its custom errors are missing.
        val customError = configuration?.promotion?.customErrors?.let {
            it.getPromotionCustomError(failure.codeInt)
        }

        // For codeInt 404 the API code is sent as "404". The message is the custom error's code as
        // text, or null when there is no custom error or the text is blank.
        analyticsManager.sendFirebaseCustomErrorEvent(
            FirebaseAnalyticsData(
                promotionErrorApiCode = "${failure.codeInt}",
                promotionErrorMessage = customError?.let { it.code.toString() }?.takeIf { it.isNotBlank() },
            )
        )

        // customError is passed even when null, leaving the choice of fallback text to the
        // configuration builder.
        val alertConfig = getPromotionErrorAlertConfiguration(
            stringsProvider = stringsProvider,
            customError = customError
        )

        val config = PromotionAlertConfig(
            informationAlertConfig = alertConfig,
            onConfirmClick = { }
        )

        // The loading flag set in checkCoupon is cleared just before the alert is shown.
        setState { copy(isLoading = false) }
        dispatchAction(UiAction.ShowPromotionAlert(config = config))
    }

    /**
     * No loading flag is set here, because validation has not started yet.
     */
    private fun showEmployeeDiscountDisableAlert(
        couponCode: String
    ) {
        val alertConfig = getEmployeeDiscountDisableAlertConfiguration(stringsProvider)

        val config = PromotionAlertConfig(
            informationAlertConfig = alertConfig,
            onConfirmClick = {
                viewModelScope.launch {
                    // checkCoupon launches its own coroutine, so this outer launch only wraps that
                    // start.
                    checkCoupon(couponCode = couponCode)
                }
            }
        )
        dispatchAction(UiAction.ShowPromotionAlert(config = config))
    }

    /**
     * Inputs routed through manageIntent.
     */
    sealed class UiIntent {
        data class LoadData(
            val hasNoEmployeeDiscountOrNotApplied: Boolean,
            val hasEmployeeDiscountApplied: Boolean
        ) : UiIntent()

        object CheckAlertIfNeeded : UiIntent()
        data class OnModifiedDiscountCodeText(val codeText: String) : UiIntent()
        object SendScreenViewEvent : UiIntent()
    }

    /**
     * In this class, couponCodeText and errorEditText are only reset, on success; isButtonActive
     * follows whether the typed text is non-blank.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val isButtonActive: Boolean = false,
        val couponCodeText: String = emptyString(),
        val errorEditText: Boolean = false
    )

    /**
     * One-shot events for the dialog: show an alert, or close after the promotion is saved.
     */
    sealed class UiAction {
        data class ShowPromotionAlert(val config: PromotionAlertConfig) : UiAction()
        object CloseDialogWithPromotionSaved : UiAction()
    }
}
