package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import androidx.lifecycle.viewModelScope
import com.torravio.mcdonaldsbr.mappers.analytics.toProduct
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.commons.delivery.mappers.toAnalyticsDeliveryType
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.CartProductsLoader
import com.torravio.usecases.delivery.GetDeliveryStateUseCase
import com.torravio.usecases.delivery.restaurants.GetSelectedRestaurantUseCase
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.FirebaseSDKEvent
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.cart_domain.cart.CartResume
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.core_domain.domain_extensions.isNotZero
import com.norvevex.mcdonalds.core_domain.domain_extensions.div100
import com.norvevex.mcdonalds.core_domain.domain_extensions.ifNullOrEmpty
import com.norvevex.mcdonalds.user_domain.User
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class FinalizeOrderViewModel(
    private val cartProductsLoader: CartProductsLoader,
    private val getDeliveryState: GetDeliveryStateUseCase,
    private val analyticsManager: AnalyticsManager,
    private val getSelectedRestaurant: GetSelectedRestaurantUseCase
) : BaseViewModelWithActions<FinalizeOrderViewModel.UiState, FinalizeOrderViewModel.UiIntent, FinalizeOrderViewModel.UiAction>(
    FinalizeOrderViewModel.UiState()
) {

    /**
     * These are null until populated, and every analytics field read from them is then sent as
     * null.
     */
    private var cartResume: CartResume? = null
    private var configuration: EcommerceConfiguration? = null
    private var user: User? = null

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.OnPaymentSelected -> onPaymentSelected(intent.selected)
            is UiIntent.LoadData -> load()
            UiIntent.StartOnPay -> checkNotificationPermission()
            UiIntent.NavigateBack -> navigateBack()
            is UiIntent.CheckIfAlreadyCreateOrder -> checkIfAlreadyCreateOrder()
            is UiIntent.ManageLocationPermission -> onManagePermissionRequested(intent.permission)
            is UiIntent.OnTipSelected -> onSelectedTip(intent.tip)
            is UiIntent.OnModifiedTipText -> onCustomTextTipValueChange(
                intent.tip,
                intent.text
            )
            is UiIntent.OnDoneChangedTextTip -> onChangedCustomTip(intent.tip, intent.textTip)
            is UiIntent.OnClickInCustomTip -> onClickInCustomTip(
                intent.customTip
            )
            is UiIntent.ChangeFiscalFields -> onChangeFiscalFields(intent.fiscalFieldsData)
            is UiIntent.ClearFiscalFields -> clearFiscalFields()
            is UiIntent.OnRequestFiscalFields -> showFiscalFieldsAlert()
            is UiIntent.ManageRequestPermission -> managePermissionNotification(intent.request)
        }
    }


    private suspend fun sendProductsToAnalytics() {
        val products =
            cartProductsLoader().firstOrNull() ?: listOf()
        val restaurant = getSelectedRestaurant().orNull()
        // The first emission of the delivery state flow is taken, so this suspends until one
        // arrives; a failed or absent state leaves every delivery-derived field null.
        val deliveryState = getDeliveryState().firstOrNull()?.orNull()

        val listProductsAnalytics = products.map { it.toProduct() }

        val currency = configuration?.currencyAcronym
        val userId = user?.mcId
        // Falls back to the pick-up restaurant's city when the selected one has none
        val city = restaurant?.city.ifNullOrEmpty(deliveryState?.pickUpRestaurant?.city.orEmpty())
        val hourClose = restaurant?.hourClose
        val deliveryType = deliveryState?.type?.toAnalyticsDeliveryType()
        val storeAddress = restaurant?.address
        // Cart points are reported in the shipping field; this is null until cartResume has been
        // set.
        val points = cartResume?.points
        // The flag is "true" when the cart has non-zero points, "false" when zero, and "null" when
        // there is no cart resume or no points, because toString() is called on a nullable
        // Boolean.
        val isNotEmpty = cartResume?.points?.isNotZero().toString()

        analyticsManager.sendFirebaseEcommerceEvents(
            event = FirebaseSDKEvent.ADD_SHIPPING_INFO,
            data = FirebaseAnalyticsData(
                items = listProductsAnalytics,
                currency = currency,
                userID = userId,
                city = city,
                hour = hourClose,
                deliveryType = deliveryType,
                storeAddress = storeAddress,
                shipping = points,
                coupon = isNotEmpty
            )
        )
    }

    private fun sendAddTipAnalytics(tipAmount: Long) {
        // Launched in viewModelScope so the caller need not suspend; the event is dropped if the
        // ViewModel is cleared before the lookups finish.
        viewModelScope.launch {
            val restaurant = getSelectedRestaurant().orNull()
            val deliveryState = getDeliveryState().firstOrNull()?.orNull()
            analyticsManager.sendFirebaseEcommerceEvents(
                event = FirebaseAnalyticsEvents.AddTip,
                data = FirebaseAnalyticsData(
                    userID = user?.mcId,
                    city = restaurant?.city,
                    deliveryType = deliveryState?.type?.toAnalyticsDeliveryType(),
                    value = tipAmount.div100()
                )
            )
        }
    }
}
