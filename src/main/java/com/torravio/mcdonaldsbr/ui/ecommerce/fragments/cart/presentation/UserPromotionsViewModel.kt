/*
 * Lets the user pick one cart discount: a listed pay-method promotion, the employee discount
 * toggle, or a typed coupon code. LoadData stores the employee-discount flags, fetches the user
 * and e-commerce configuration, then fills UiState with promotions. Selection and typing intents
 * rewrite UiState and the private codeText. CheckAlertIfNeeded then applies the selection, closes,
 * or validates the coupon, sometimes behind an alert. Results leave as UiAction events. Fields set
 * by load are read later by onAddPromotion and checkCoupon, so LoadData has to run first for them
 * to hold real values.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation

import androidx.lifecycle.viewModelScope
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.alert_config.getEmployeeDiscountDisableAlertConfiguration
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.alert_config.getGenericPromotionErrorAlertConfiguration
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.alert_config.getPromotionErrorAlertConfiguration
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.configurations.PromotionAlertConfig
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.cart_usecases.promotions.CheckCouponDiscountCodeIsValidUseCase
import com.norvevex.mcdonalds.cart_usecases.promotions.DisableDiscountUseCase
import com.norvevex.mcdonalds.cart_usecases.promotions.GetUserPromotionsUseCase
import com.norvevex.mcdonalds.cart_usecases.promotions.SetSelectedPromotionAndApplyUseCase
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_domain.extensions.promotions.getPromotionCustomError
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_domain.domain.extensions.allOf
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.models.promotions.NewPromotionType
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.errors_ecommerce.models.PromotionFailure
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem
import com.norvevex.mcdonalds.promotions_domain.promotion.UserDiscountType
import com.norvevex.mcdonalds.promotions_usecases.ecommerce.SetCouponCodeInPromotionActivatedUseCase
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Intents come in through manageIntent. Lasting screen data goes through setState, and one-shot
 * events go through dispatchAction.
 */
@HiltViewModel
class UserPromotionsViewModel @Inject constructor(
    private val getEcommerceConfiguration: GetEcommerceConfigurationUseCase,
    private val checkCouponCodeIsValid: CheckCouponDiscountCodeIsValidUseCase,
    private val stringsProvider: StringsProvider,
    private val getUser: RetrieveUserUseCase,
    private val setCouponCodeInPromotionActivated: SetCouponCodeInPromotionActivatedUseCase,
    private val disableDiscount: DisableDiscountUseCase,
    private val analyticsManager: AnalyticsManager,
    private val screenViewEvent: SendScreenViewEventUseCase,
    private val getUserPromotions: GetUserPromotionsUseCase,
    private val setPromotionAndApply: SetSelectedPromotionAndApplyUseCase
) : BaseViewModelWithActions<UserPromotionsViewModel.UiState, UserPromotionsViewModel.UiIntent, UserPromotionsViewModel.UiAction>() {

    /**
     * One-shot events for the screen: show an alert whose confirm callback is carried in the
     * config, or close the dialog once a promotion is saved.
     */
    sealed class UiAction {
        data class ShowPromotionAlert(val config: PromotionAlertConfig) : UiAction()
        data object CloseDialogWithPromotionSaved : UiAction()
    }

    override val initialViewState = UiState()

    sealed class UiIntent {

        data object SendScreenViewEvent : UiIntent()
        // Both flags are read only in onAddPromotion. When hasNoEmployeeDiscountOrNotApplied is
        // true, the second flag is never consulted there, but checkCoupon still reads it.
        data class LoadData(
            val hasNoEmployeeDiscountOrNotApplied: Boolean,
            val hasEmployeeDiscountApplied: Boolean
        ) : UiIntent()

        // Sent when Add is pressed; it is handled by onAddPromotion.
        data object CheckAlertIfNeeded : UiIntent()
        data class OnModifiedDiscountCodeText(val codeText: String) : UiIntent()

        data class YunoPromotionSelected(val promotion: PromotionItem) : UiIntent()

        data class ApplyEmployeeDiscount(val applyDiscount: Boolean) : UiIntent()
    }

    /**
     * load and checkCoupon each launch their own coroutine, so this returns before their work is
     * done.
     */
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.CheckAlertIfNeeded -> onAddPromotion()
            is UiIntent.OnModifiedDiscountCodeText -> modifyCodeText(intent.codeText)
            is UiIntent.LoadData -> load(
                intent.hasNoEmployeeDiscountOrNotApplied,
                intent.hasEmployeeDiscountApplied
            )

            is UiIntent.SendScreenViewEvent -> sendScreenNameEvent()
            is UiIntent.YunoPromotionSelected -> {
                selectedPromotion(intent.promotion)
            }

            is UiIntent.ApplyEmployeeDiscount -> applyEmployeeDiscount(intent.applyDiscount)
        }
    }

    /**
     * selectedPromotion becomes employeePromotion whether value is true or false. It is null
     * unless loadPromotions found an employee promotion. In that null case, onAddPromotion falls
     * back to the isEmployeeDiscountChecked branch.
     */
    private fun applyEmployeeDiscount(value: Boolean) {
        setState {
            copy(
                isAddButtonEnabled = value,
                couponCodeText = emptyString(),
                selectedPromotion = employeePromotion,
                isEmployeeDiscountChecked = value
            )
        }
        // Clears the stored code so an earlier typed coupon is not validated on the next Add.
        codeText = emptyString()
    }

    /**
     * Picking a promotion clears the coupon text and unchecks the employee discount. A null pick
     * disables Add.
     */
    private fun selectedPromotion(selectPromotion: PromotionItem?) {
        setState {
            copy(
                isAddButtonEnabled = selectPromotion != null,
                couponCodeText = emptyString(),
                selectedPromotion = selectPromotion,
                isEmployeeDiscountChecked = false
            )
        }
        codeText = emptyString()
    }

    /**
     * Typing drops any selected promotion and the error mark. The employee box is checked only for
     * truly empty text: "" gives true, while " " gives false and leaves Add disabled. Input " ab "
     * is stored as "AB" with Add enabled.
     */
    private fun modifyCodeText(codeText: String) {
        setState {
            copy(
                isAddButtonEnabled = codeText.isNotBlank(),
                couponCodeText = codeText.trim().uppercase(),
                errorEditText = false,
                selectedPromotion = null,
                isEmployeeDiscountChecked = codeText.isEmpty()
            )
        }
        // The code is kept outside the state as well, because onAddPromotion reads codeText. The
        // Add button stays disabled for input made only of spaces, which checkCoupon would ignore.
        this.codeText = codeText.trim().uppercase()
    }

    /**
     * Null when the configuration call fails; showPromotionCodeErrorAlert then finds no custom
     * error.
     */
    private var configuration: EcommerceConfiguration? = null
    private var hasNoEmployeeDiscountOrNotApplied: Boolean = false
    private var hasEmployeeDiscountApplied: Boolean = false
    private var user: User? = null
    /**
     * Assigned only when loadPromotions finds an employee promotion, and never reset to null by a
     * later load.
     */
    private var employeePromotion: PromotionItem? = null
    private var hasTaxes: Boolean = false
    private var codeText: String = emptyString()

    /**
     * Public and returns the launched Job. The flags are stored before the first suspending call.
     * A failed user or configuration call leaves null, and hasTaxes then defaults to false.
     */
    fun load(
        noEmployeeDiscountOrNotApplied: Boolean,
        employeeDiscountApplied: Boolean
    ) = viewModelScope.launch {
        this@UserPromotionsViewModel.hasNoEmployeeDiscountOrNotApplied =
            noEmployeeDiscountOrNotApplied
        this@UserPromotionsViewModel.hasEmployeeDiscountApplied = employeeDiscountApplied

        user = getUser().getOrNull()
        configuration = getEcommerceConfiguration().getOrNull()
        hasTaxes = configuration?.hasTaxes.orFalse()
        loadPromotions()
    }

    /**
     * Shows the spinner while the promotion list is fetched.
     */
    private suspend fun loadPromotions() {
        setState { copy(isLoading = true) }

        getUserPromotions().fold(
            {
                // This branch only turns loading off, so any list already shown stays unchanged.
                setState { copy(isLoading = false) }
            },
            {
                // Only enabled pay-method order-percentage promotions are listed;
                // an enabled employee discount is only taken from the first position
                var lstPayMethodPromotions = mutableListOf<PromotionItem>()
                var haveEmployeeDiscount = false
                // A null list leaves promotions empty and hides the employee toggle. [employee,
                // payMethod%] yields one listed promotion plus the toggle. [payMethod%, employee]
                // lists one promotion and ignores the employee entry, because it is not first.
                it?.forEach { promotion ->
                    if (allOf(
                            promotion.enabled,
                            promotion.userDiscountType == UserDiscountType.PayMethod,
                            promotion.type == NewPromotionType.OrderPercentage
                        )
                    ) {
                        lstPayMethodPromotions.add(promotion)
                    } else if (allOf(
                            promotion == it.first(),
                            promotion.enabled,
                            promotion.userDiscountType == UserDiscountType.Employee
                        )
                    ) {
                        employeePromotion = promotion
                        haveEmployeeDiscount = true
                    }
                }
                // Each successful load clears any selection and disables Add.
                setState {
                    copy(
                        isLoading = false,
                        isAddButtonEnabled = false,
                        promotions = lstPayMethodPromotions,
                        selectedPromotion = null,
                        isEmployeeDiscountChecked = false,
                        showEmployeeDiscount = haveEmployeeDiscount
                    )
                }
            }
        )
    }

    /**
     * Tags this screen view as e-commerce and discount content.
     */
    private fun sendScreenNameEvent() {
        screenViewEvent(
            ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.ECOMMERCE)
                .setContentGroup2(ScreenViewTagAnalytics.DISCOUNT)
                .build()
        )
    }

    /**
     * The order of checks matters. A selected promotion is applied first. With none selected, a
     * checked, visible employee box just closes. Otherwise the stored code is validated.
     */
    private suspend fun onAddPromotion() {
        with(state.value.selectedPromotion) {
            // Nueva promoción no se ha seleccionado
            if (this == null) {
                if (allOf(state.value.showEmployeeDiscount, state.value.isEmployeeDiscountChecked)) {
                    // Closes without calling any use case.
                    dispatchAction(UiAction.CloseDialogWithPromotionSaved)
                    return
                }

                // Comprobar código de descuento
                val code: String = codeText.trim()
                // Only the combination (false, true) shows the disable alert first. Both false
                // still checks the coupon directly.
                if (hasNoEmployeeDiscountOrNotApplied) {
                    checkCoupon(code)
                } else if (hasEmployeeDiscountApplied) {
                    showEmployeeDiscountDisableAlert(code)
                } else {
                    checkCoupon(code)
                }
            } // Existe/Selección de promoción (aplicar descuento)
            else {
                // Applied through the use case, and the dialog closes without waiting for any
                // other result.
                setPromotionAndApply(this, true)
                dispatchAction(UiAction.CloseDialogWithPromotionSaved)
            }
        }
    }

    /**
     * Runs in its own coroutine, so onAddPromotion and the alert callback return before validation
     * ends.
     */
    private fun checkCoupon(couponCode: String) {
        viewModelScope.launch {

            // A blank code gives no spinner, no alert and no state change.
            if (couponCode.isBlank()) return@launch

            setState { copy(isLoading = true) }
            // Validation uses the upper-cased code, but the activation below receives couponCode
            // as passed in.
            val code = couponCode.trim().uppercase()
            checkCouponCodeIsValid(code).fold(
                {
                    // Coded promotion failures get a configurable alert; any other failure gets
                    // the generic one.
                    when (it) {
                        is PromotionFailure -> showPromotionCodeErrorAlert(failure = it)
                        else -> showGenericPromotionErrorAlert()
                    }
                    // errorEditText stays true until the next text change clears it.
                    setState { copy(isLoading = false, errorEditText = true) }
                },
                {
                    setCouponCodeInPromotionActivated(couponCode)
                    // The employee discount is dropped only if it was applied when LoadData ran.
                    if (hasEmployeeDiscountApplied) disableDiscount.invoke(userDiscountType = UserDiscountType.Employee)
                    setState { copy(isLoading = false, couponCodeText = emptyString(), errorEditText = false) }
                    dispatchAction(UiAction.CloseDialogWithPromotionSaved)
                }
            )
        }
    }

    private fun showGenericPromotionErrorAlert() {
        val config = PromotionAlertConfig(
            informationAlertConfig = getGenericPromotionErrorAlertConfiguration(stringsProvider),
            onConfirmClick = {
                // Nothing to do
            }
        )
        // Turns loading off again in case the caller has not done so yet.
        setState { copy(isLoading = false) }
        dispatchAction(UiAction.ShowPromotionAlert(config))
    }

    private fun showPromotionCodeErrorAlert(
        failure: PromotionFailure
    ) {
        // Looks up a configured message by the failure's numeric code. It is null with no
        // configuration or no match, and the alert is then built with a null customError.
        val promotionCodeError = configuration?.promotion?.customErrors?.getPromotionCustomError(
            failure.codeInt
        )

        analyticsManager.sendFirebaseCustomErrorEvent(
            data = FirebaseAnalyticsData(
                errorCode = failure.codeInt.toString(),
                promoCodeErrorCode = promotionCodeError?.code?.toString()?.ifBlank { null }
            )
        )

        val config = PromotionAlertConfig(
            informationAlertConfig = getPromotionErrorAlertConfiguration(
                stringsProvider = stringsProvider,
                customError = promotionCodeError
            ),
            onConfirmClick = {
                // Nothing to do
            }
        )
        setState { copy(isLoading = false) }
        dispatchAction(UiAction.ShowPromotionAlert(config))
    }

    /**
     * The coupon is checked only if the user confirms. Without confirmation nothing is applied and
     * loading never starts.
     */
    private fun showEmployeeDiscountDisableAlert(couponCode: String) {
        val config = PromotionAlertConfig(
            informationAlertConfig = getEmployeeDiscountDisableAlertConfiguration(stringsProvider),
            onConfirmClick = {
                viewModelScope.launch {
                    checkCoupon(couponCode)
                }
            }
        )

        dispatchAction(UiAction.ShowPromotionAlert(config))
    }

    /**
     * promotions is nullable but defaults to an empty list; loadPromotions always sets a non-null
     * list.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val isAddButtonEnabled: Boolean = false,
        val couponCodeText: String = emptyString(),
        val errorEditText: Boolean = false,
        val promotions: List<PromotionItem>? = emptyList(),
        val selectedPromotion: PromotionItem? = null,
        val isEmployeeDiscountChecked: Boolean = false,
        val showEmployeeDiscount: Boolean = false
    )
}
