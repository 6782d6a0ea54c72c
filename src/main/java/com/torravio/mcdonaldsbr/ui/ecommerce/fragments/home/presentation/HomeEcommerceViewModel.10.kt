package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import arrow.core.Either
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.mappers.analytics.toFunnelProductLite
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.toDeliveryTypeToggleUi
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.common.getRepeatOrderConfiguration
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.filterDarkAndRemoveEmptyCategories
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.FirebaseSDKEvent
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.extensions.toAnalyticsDeliveryType
import com.norvevex.mcdonalds.analytics_domain.extensions.toItemListName
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_usecase.orders.SendEcommerceAnalyticsUseCase
import com.norvevex.mcdonalds.catalog_domain.model.CategoryLite
import com.norvevex.mcdonalds.catalog_ui.parcelize.toParcel
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.errors_ecommerce.models.EcommerceFailure
import com.norvevex.mcdonalds.orders_domain.analytics.toFirebaseAnalyticsData
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_ui.ui.dialogs.DeliveryConfirmationAlert
import com.norvevex.mcdonalds.orders_usecases.repeat.RepeatOrderUseCase
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import kotlinx.coroutines.flow.firstOrNull

class HomeEcommerceViewModel(
    private val getCountryConfiguration: RetrieveCountryConfigurationUseCase,
    private val getDeliveryState: GetEcommerceStateUseCase,
    private val stringsProvider: StringsProvider,
    private var getUserLocation: GetLocalEventsObserver,
    private val manageConfirmedLocation: ManageConfirmedLocationUseCase,
    private val sendEcommerceAnalyticsUseCase: SendEcommerceAnalyticsUseCase,

    private val updateEcommerceStateUseCase: UpdateEcommerceStateUseCase,
    private val assignRestaurantOnNoDeliveryUseCase: AssignRestaurantOnNoDeliveryUseCase,
    private val analyticsManager: AnalyticsManager,
    private val getCurrentRestaurantUseCase: GetCurrentRestaurantUseCase,
    private val repeatOrderUseCase: RepeatOrderUseCase,
    private val savePaymentCreditUseCase: SavePaymentCreditUseCase,
    private val updateLastSelectedClickAndCollectRestaurant: UpdateLastSelectedClickAndCollectRestaurant,
    private val restaurantsManager: RestaurantsManager,
) : BaseViewModelWithActions<HomeEcommerceViewContract.UiState, HomeEcommerceViewContract.UiIntent, HomeEcommerceViewContract.UiAction>() {

    private var ecommerceConfig: EcommerceConfiguration? = null
    /**
     * This must be assigned before showDeliveryRestaurantClosedAlert runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var countryConfiguration: Configuration
    private var ecommerceState: EcommerceState? = null
    /**
     * Orders are looked up here by id for repeat-order analytics. An order missing from this list
     * gets no analytics event.
     */
    var repeatableOrders: List<Order> = emptyList()

    private var featuredCategories: List<CategoryLite>? = null
    private var schemeState: SchemeState? = null
    private var restaurant: Restaurant? = null

    /**
     * The pickup label is used both inside the message and as the confirm button text. Confirming
     * switches the delivery type to MOP.
     */
    private fun showDeliveryRestaurantClosedAlert() {
        val deliveryTypeText = countryConfiguration.toDeliveryTypeToggleUi().pickupText
        val noRestaurantTitle = stringsProvider(R.string.ecommerce_no_restaurant_title)
        val noRestaurantMessage =
            stringsProvider(R.string.ecommerce_no_restaurant_message, deliveryTypeText)
        val restaurantMessage = stringsProvider(R.string.ecommerce_near_restaurant_message)

        val dialogConfig = DeliveryConfirmationAlert.Configuration(
            title = noRestaurantTitle,
            message = noRestaurantMessage,
            confirmConfiguration = DeliveryConfirmationAlert.ConfirmConfiguration(
                text = deliveryTypeText,
                description = restaurantMessage
            ),
            cancelConfiguration = DeliveryConfirmationAlert.CancelConfiguration.Show(stringsProvider(R.string.generic_cancel_button))
        )

        dispatchAction(
            HomeEcommerceViewContract.UiAction.ShowDeliveryConfirmationAlert(
                dialogConfig = dialogConfig,
                onConfirm = { setMopAsDeliveryType() })
        )
    }


    private fun sendErrorAnalytics(
        errorImpression: FirebaseAnalyticsEvents
    ) {
        // The delivery type and restaurant code are null until ecommerceState and restaurant are
        // loaded.
        analyticsManager.sendFirebaseEcommerceEvents(
            event = errorImpression,
            data = FirebaseAnalyticsData(
                deliveryType = ecommerceState?.type?.toAnalyticsDeliveryType(),
                restaurantId = restaurant?.code
            )
        )
    }

    private fun sendProductImpressions() {
        // One VIEW_ITEM_LIST event is sent per category left after dark and empty categories are
        // removed. Nothing is sent while featuredCategories is null.
        featuredCategories?.filterDarkAndRemoveEmptyCategories()?.forEach {
            val funnelProducts = it.products.map { product -> product.toParcel().toFunnelProductLite() }
            analyticsManager.sendFirebaseEcommerceEvents(
                event = FirebaseSDKEvent.VIEW_ITEM_LIST,
                data = FirebaseAnalyticsData(
                    products = funnelProducts,
                    currency = ecommerceConfig?.currencyAcronym,
                    itemListName = funnelProducts.firstOrNull()
                        ?.toItemListName(isHomeCategory = true),
                    deliveryType = ecommerceState?.type?.toAnalyticsDeliveryType(),
                    isLoyalty = it.id == "loyalty_category_id",
                    index = 0,
                    restaurantId = restaurant?.code
                )
            )
        }
        // This state is set after every pass, even when no event was sent.
        setState(state = ClearProductImpressionsState)
    }

    /**
     * The analytics event is sent before the repeat request. If orderId is not in
     * repeatableOrders, no event is sent but the repeat still runs.
     */
    private suspend fun startRepeatOrder(orderId: String) {
        sendRepeatOrderAnalytic(FirebaseAnalyticsEvents.RepeatOrder, orderId)
        repeatOrder(orderId)
    }

    private suspend fun repeatOrder(orderId: String) {
        setState(state = ShowLoadingState)
        when (val repeatOrder = repeatOrderUseCase(orderId)) {
            is Either.Right -> {
                setState(state = HideLoadingState)
                dispatchAction(
                    HomeEcommerceViewContract.UiAction.ShowConfirmationAlert(
                        dialogConfig = repeatOrder.value.getRepeatOrderConfiguration(stringsProvider),
                        onConfirm = { confirmRepeatOrderAction(orderId, repeatOrder.value) },
                    )
                )
            }

            is Either.Left -> {
                // The pickup name is null when the country configuration cannot be retrieved.
                val config = repeatOrder.value.getRepeatOrderConfiguration(
                    stringsProvider,
                    getCountryConfiguration().getOrNull()
                        ?.countryConfiguration?.ecoPickupName
                )

                // RidersNotAvailable gets its own alert. Every other failure offers retry, with
                // the failure and orderId passed on, or dismiss.
                if (repeatOrder.value is EcommerceFailure.RidersNotAvailable) {
                    showRidersNotAvailableAlert()
                } else {
                    dispatchAction(
                        HomeEcommerceViewContract.UiAction.ShowConfirmationAlert(
                            dialogConfig = config,
                            onConfirm = { retryRepeatOrderAction(repeatOrder.value, orderId) },
                            onCancel = { dismissRepeatOrderAction() }
                        )
                    )
                }
            }

        }
    }

    private fun showRepeatOrderGenericFailure() {
        // The only button is confirm. The cancel button is hidden, and the onCancel callback
        // handles dismissal.
        val config = InformationAlert.Configuration(
            title = stringsProvider(R.string.repeat_order_generic_error_title),
            message = stringsProvider(R.string.error_unexpected),
            confirmConfiguration = InformationAlert.ConfirmConfiguration(
                text = stringsProvider(R.string.action_understood)
            ),
            cancelConfiguration = InformationAlert.CancelConfiguration.Hide
        )

        dispatchAction(
            HomeEcommerceViewContract.UiAction.ShowConfirmationAlert(
                dialogConfig = config,
                onCancel = { dismissGenericFailureAction() }
            )
        )
    }

    /**
     * Returns the first order with a matching id, or null when none matches.
     */
    private fun getOrder(orderId: String): Order? =
        repeatableOrders.firstOrNull { it.id == orderId }

    private fun sendRepeatOrderAnalytic(
        analyticEvent: FirebaseAnalyticsEvents,
        orderId: String
    ) {
        getOrder(orderId)?.let { order ->
            // The order counts as loyalty when it holds any redeemable product
            val redeemableProducts = order.products.filter { it.isRedeemable }
            sendEcommerceAnalyticsUseCase(
                event = analyticEvent,
                data = order.toFirebaseAnalyticsData()
                    .copy(isLoyalty = redeemableProducts.isNotEmpty(), orderId = order.id)
            )
        }
    }

    private suspend fun onRestaurantSelected(restaurantHasDelivery: Boolean) {
        // Restaurants without delivery leave ecommerceState and the scheme check untouched.
        if (!restaurantHasDelivery) {
            return
        }
        // The state is re-read here because selecting a restaurant can change it. firstOrNull
        // takes only the first emission, and getOrNull turns a failure into null, so
        // ecommerceState can become null before checkForScheme runs.
        ecommerceState = getDeliveryState().firstOrNull()?.getOrNull()
        checkForScheme(fromRestaurantSelection = true, removeExtra = false)
    }
}
