package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import androidx.lifecycle.viewModelScope
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.utility_model.EcommerceLinkData
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailLiteArgs
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.extensions.toAnalyticsDeliveryType
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.tags.EcommerceTagAnalytics
import com.norvevex.mcdonalds.core_data.preferences.DeliveryPreferencesHandler
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.home_domain.ecommerce.HomeContent
import com.norvevex.mcdonalds.home_domain.ecommerce.WithCartStatus
import com.norvevex.mcdonalds.restaurants_domain.mappers.isClosed
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetRestaurantAvailabilityUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import com.norvevex.mcdonalds.user_ui.analytics.fillNavEcoScreenEvent
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import kotlinx.coroutines.launch
import timber.log.Timber

class HomeEcommerceViewModel(
    private val preferences: PreferencesHandler,
    private val getDeliveryState: GetEcommerceStateUseCase,
    private val stringsProvider: StringsProvider,
    private val analyticsManager: AnalyticsManager,
    private val getUser: RetrieveUserUseCase,
    private val getSelectedRestaurant: GetSelectedRestaurantUseCase,
    private val getRestaurantAvailability: GetRestaurantAvailabilityUseCase,
    private val contentLoader: HomeContentLoader,
    private val deliveryPreferencesHandler: DeliveryPreferencesHandler
) : BaseViewModelWithActions<HomeEcommerceViewContract.UiState, HomeEcommerceViewContract.UiIntent, HomeEcommerceViewContract.UiAction>() {

    private var content: HomeContent? = null
    private var ecommerceState: EcommerceState? = null
    private var restaurant: Restaurant? = null

    private fun getOrderDetailAndNavigate(ecommerceLinkData: EcommerceLinkData) {
        dispatchAction(HomeEcommerceViewContract.UiAction.GoToOrderDetail(OrderDetailLiteArgs(ecommerceLinkData.id, null)))
    }

    private suspend fun manageContent() {
        when (content) {
            is HomeContent.WithCategoriesEmitted -> {
                // This runs outside the `try`, so a failure here skips the closed check and the
                // impressions.
                if (preferences.isIdentifiedUser()) checkForRepeatableOrders()
                // If the availability lookup or the alert fails, the error is only logged, and
                // product impressions are still sent below.
                try {
                    // The property is a mutable `var`, so Kotlin will not smart-cast it after the
                    // `when` check, and the cast is written out. The local deliberately shadows
                    // the property.
                    val content = content as HomeContent.WithCategoriesEmitted
                    checkRestaurantClosed(content.restaurant)
                } catch (exc: Exception) {
                    Timber.e(exc)
                }
                sendProductImpressions()
            }
            is HomeContent.NetworkError -> {
                setState(HomeEcommerceViewContract.UiState.networkErrorState)
                dispatchAction(HomeEcommerceViewContract.UiAction.ShowGenericFailure)
            }
            is HomeContent.RestaurantClosed -> {
                analyticsManager.setGAScreenEvent(
                    EcommerceTagAnalytics.NAV_ECO_DELIVERY_ADDRESS_KO,
                    getUser.fillNavEcoScreenEvent(getDeliveryState),
                )
                // The closed-restaurant flow runs only when neither pickup nor delivery is chosen
                // and the delivery intro is not due.
                if (isPickupOrDeliverySet().not() && !deliveryPreferencesHandler.showIntroDelivery) {
                    onSelectedRestaurantClosed()
                }
            }

            is HomeContent.RidersNotAvailable -> {
                showRidersNotAvailableAlert()
                sendErrorAnalytics(FirebaseAnalyticsEvents.RidersNotAvailable)
            }
            is HomeContent.RestaurantNotAvailable -> {
                onSelectedRestaurantNotAvailableDelivery()
                sendErrorAnalytics(FirebaseAnalyticsEvents.RestaurantNotAvailable)
                setState(HomeEcommerceViewContract.UiState.restaurantNotAvailableState)
            }
            is HomeContent.Empty -> setState(HomeEcommerceViewContract.UiState.emptyContentState)
            is HomeContent.Idle -> content = contentLoader.load()
            else -> Unit
        }
        // This runs after every branch, including `null` content, which matches no branch. So
        // after an Idle load it already reflects the newly loaded value.
        if (content is WithCartStatus) onCartStatus(status = (content as WithCartStatus).cartStatus)
        // The tail is launched in its own coroutine, so `manageContent` returns without waiting
        // for it.
        viewModelScope.launch { manageContentTail() }
    }

    private suspend fun sendFunnelAnalytics() {
        analyticsManager.setGAScreenEvent(
            eventScreen = EcommerceTagAnalytics.NAV_ECO_HOME,
            eventData = getUser.fillNavEcoScreenEvent(getDeliveryState),
        )
    }

    private suspend fun sendOnRestaurantClosedAnalytics() {
        // A failed lookup gives a `null` store code instead of throwing.
        val selectedRestaurant = getSelectedRestaurant().getOrNull()
        analyticsManager.sendClosedRestaurantEvent(
            data = FirebaseAnalyticsData(
                fulfillmentType = ecommerceState?.type?.toAnalyticsDeliveryType(),
                storeCode = selectedRestaurant?.code,
            ),
        )
    }

    private suspend fun checkRestaurantClosed(restaurant: Restaurant) {
        // When the restaurant is open, no analytics event is sent and no alert is shown.
        if (!isClosed(getRestaurantAvailability(restaurant.id))) return
        val message = stringsProvider(R.string.ecommerce_message_closed_restaurant)
        val configuration = InformationAlert.Configuration(
            title = stringsProvider(R.string.ecommerce_totally_closed_restaurant_title),
            message = message,
            confirmConfiguration = InformationAlert.ConfirmConfiguration(
                text = stringsProvider(
                    R.string.ecommerce_ok_closed_restaurant,
                ),
            ),
            cancelConfiguration = InformationAlert.CancelConfiguration.Show(
                text = stringsProvider(
                    R.string.ordering_detail_cancel_button,
                ),
            ),
        )
        // The closed-restaurant event is sent before the confirmation alert is dispatched.
        sendOnRestaurantClosedAnalytics()
        dispatchAction(
            HomeEcommerceViewContract.UiAction.ShowConfirmationAlert(
                configuration,
                ::onRestaurantClosedConfirmed,
            ),
        )
    }
}
