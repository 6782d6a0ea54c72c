package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torravio.domain.delivery.FiscalDocuments
import com.torravio.domain.delivery.Order
import com.torravio.domain.delivery.OrderPaymentParameters
import com.torravio.domain.delivery.PaymentUrl
import com.torravio.domain.delivery.TipOrderCreation
import com.torravio.domain.delivery.TipPaymentParameter
import com.torravio.mcdonaldsbr.mappers.analytics.getFacebookEcommerceCheckoutParams
import com.torravio.mcdonaldsbr.mappers.analytics.toProduct
import com.torravio.mcdonaldsbr.providers.Permissions
import com.torravio.mcdonaldsbr.providers.PermissionsRequester
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.CartProductsLoader
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.TipConfigurationOrder
import com.torravio.usecases.delivery.GetDeliveryStateUseCase
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookAnalyticEvent
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookDataEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseInternalData
import com.norvevex.mcdonalds.cart_domain.cart.CartResume
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFieldCode
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.PaymentMethod
import com.norvevex.mcdonalds.core_domain.domain_extensions.case_
import com.norvevex.mcdonalds.core_domain.domain_extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain_extensions.orZero
import com.norvevex.mcdonalds.core_domain.domain_extensions.removeMask
import com.norvevex.mcdonalds.user_domain.User
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class FinalizeOrderViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    private val getDeliveryState: GetDeliveryStateUseCase,
    private val cartProductsLoader: CartProductsLoader,
    private val getOrderDetail: GetOrderDetailUseCase,
    private val analyticsManager: AnalyticsManager,
    private val generateFiscalDocumentUseCase: GenerateFiscalDocumentUseCase,
    private val generateDynamicFiscalDocumentUseCase: GenerateDynamicFiscalDocumentUseCase,
    private val permissionsRequester: PermissionsRequester
) : BaseViewModelWithActions<FinalizeOrderViewModel.UiState, FinalizeOrderViewModel.UiIntent, FinalizeOrderViewModel.UiAction>(
    initialState = FinalizeOrderViewModel.UiState(isLoading = true)
) {
    private val args = savedState.get<OrderDetailArgs>("argsOrderDetail")
    var cartResume: CartResume? = null
    var user: User? = null
    var configuration: EcommerceConfiguration? = null

    private var orderCreated: Order? = null
    private var paymentUrl: PaymentUrl? = null

    private var selectedPaymentMethod: PaymentMethod? = null
    private var tipOrderSelected: TipConfigurationOrder? = null

    init {
        // Orders opened from details show their own loyalty points; otherwise an empty default
        // keeps the state non-null.
        _state.value = _state.value.copy(
            loyaltyPointsInformation =
                args?.order?.loyaltyPointsInformation ?: LoyaltyPointsInformation()
        )
    }

    fun onPay(locationPermissionAccepted: Boolean? = null) = viewModelScope.launch {
        // With no method chosen, the loyalty method is used.
        val paymentMethod = selectedPaymentMethod ?: PaymentMethod.loyaltyPaymentMethod

        setState { copy(isLoading = true) }
        // A null flag counts as false, so the client keeps the purchase event unless the method
        // says the backend sends it.
        val backendSendsPurchaseEvent = paymentMethod.backendSendsPurchaseEvent.orFalse()
        val analyticsData =
            if (backendSendsPurchaseEvent) {
                // The mcId is attached as campaign only for backend-sent events, letting the
                // backend tie its event to this user; else no data is passed.
                analyticsManager.firebaseInternalData
                    .copy(campaign = user?.mcId)
            } else null

        when {
            // A nav argument or a stored payment URL means the order exists; paying again must
            // reuse it, not create a second order from the cart.
            args != null || paymentUrl != null -> onPayOrderAlreadyCreated(
                paymentMethod,
                analyticsData
            )

            // With neither an existing order nor a cart there is nothing to pay, so the launch
            // ends with loading still on and no analytics event.
            cartResume != null ->
                createOrder(
                    paymentMethod,
                    locationPermissionAccepted,
                    analyticsData
                )

            else -> return@launch
        }

        // These reads run right after the order step is started, not after it finishes, since
        // createOrder starts its own coroutine.
        val deliveryState = getDeliveryState().firstOrNull()?.orNull()
        val items = cartProductsLoader().firstOrNull().orEmpty()

        analyticsManager.trackFAEvent(
            facebookDataEvent = FacebookDataEvents(FacebookAnalyticEvent.FB_ECOM_PAYMENT),
            fbParams = getFacebookEcommerceCheckoutParams(
                user,
                deliveryState,
                productsList = items.map { it.toProduct() },
                config = configuration,
                total = cartResume?.total ?: orderCreated?.total,
            )
        )
    }

    private fun createOrder(
        paymentMethod: PaymentMethod, locationPermissionAccepted: Boolean?,
        firebaseInternalData: FirebaseInternalData?
    ) {
        val aopPromotion = cartResume?.promotion
        val couponCode = aopPromotion?.code

        viewModelScope.launch {
            // An employee discount sends no coupon code but keeps the cart promotion; an AOP
            // coupon sends both; otherwise neither.
            val (aopCoupon, validAopCoupon) = when {
                hasEmployeeDiscountApplied -> null to cartResume?.promotion
                hasNoEmployeeDiscountOrNotApplied
                        && !hasNoAopCouponApplied -> couponCode to aopPromotion

                else -> null to null
            }

            val uiState = state.value
            // A visible, non-blank plain fiscal document takes precedence over the dynamic fields.
            val fiscalDocument = when {
                uiState.fiscalDocumentData.showFiscalDocument &&
                        uiState.fiscalDocumentData.fiscalDocument.isNotBlank() -> {
                    FiscalDocuments(document = uiState.fiscalDocumentData.fiscalDocument)
                }

                // Without a plain fiscal document, build it from the dynamic fiscal fields
                else -> {
                    val fiscalDhiddenFieldsData = uiState.fiscalFieldsData
                    val fiscalDhiddenFieldsUi = uiState.dynamicFiscalFields
                    val typeDocumentField = fiscalDhiddenFieldsUi
                        .find { it.code == DynamicFiscalFieldCode.TypeDocument }
                    val typeDocument = fiscalDhiddenFieldsData
                        .find { it.code == DynamicFiscalFieldCode.TypeDocument }
                        ?.value ?: ""
                    // An unmatched type name falls back to "", so the order can carry an empty
                    // type while the check below still passes on a non-null type value.
                    val typeDocumentFlexId = typeDocumentField
                        ?.options
                        ?.find { it.name == typeDocument }
                        ?.integrationFlexId
                        ?: ""
                    // Mask characters are stripped so only the raw document value is sent; absent,
                    // it becomes "".
                    val document =
                        (fiscalDhiddenFieldsData.find { it.code == DynamicFiscalFieldCode.Document }
                            ?.value ?: "")
                            .removeMask()
                    val name = fiscalDhiddenFieldsData.find { it.code == DynamicFiscalFieldCode.Name }
                        ?.value
                    val email = fiscalDhiddenFieldsData.find { it.code == DynamicFiscalFieldCode.Email }
                        ?.value
                    // The object is built only when both the type-document and name values are
                    // non-null; a missing document or email still yields one, with document as ""
                    // and email null. Otherwise no fiscal document is sent.
                    if (
                        (fiscalDhiddenFieldsData
                            .find { it.code == DynamicFiscalFieldCode.TypeDocument }
                            ?.value != null) &&
                        (fiscalDhiddenFieldsData.find { it.code == DynamicFiscalFieldCode.Name }?.value != null)
                    ) {
                        FiscalDocuments(
                            document = document,
                            typeDocument = typeDocumentFlexId,
                            name = name,
                            email = email
                        )
                    } else null
                }
            }

            val params = OrderPaymentParameters(
                paymentMethod = paymentMethod,
                validCoupon = aopCoupon to validAopCoupon,
                fiscalDocuments = fiscalDocument,
                tips = tipOrderSelected?.let {
                    TipPaymentParameter(
                        orderData = TipOrderCreation(
                            amount = it.price?.amount.orZero(),
                            type = it.type
                        ),
                        selectedTipAmount = cartResume?.tip?.amount
                    )
                },
            )

            when (locationPermissionAccepted) {
                // An explicit refusal skips the permission prompt; null is handled like
                // acceptance, so the permission is still checked.
                false -> viewModelScope.launch { createOrderWithoutLocation(params, firebaseInternalData) }
                // The first branch runs when location permission is granted, the second when it is
                // denied.
                true, null -> permissionsRequester.checkPermissions(Permissions.location).case_(
                    {
                        createOrderWithLocation(
                            params,
                            firebaseInternalData
                        )
                    },
                    { onLocationDenied() }
                )
            }
        }
    }

}
