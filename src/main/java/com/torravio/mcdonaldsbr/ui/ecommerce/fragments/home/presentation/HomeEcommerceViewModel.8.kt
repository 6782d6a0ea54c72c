package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import com.example.analytics_usecase.screenviews.SendScreenViewEventUseCase
import com.torravio.mcdonaldsbr.model.parcelize.toParcel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeEcommerceViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeEcommerceViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeEcommerceViewContract.UiState
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.PickingMethodsArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersArgs
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.FirebaseSDKEvent
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.extensions.toAnalyticsDeliveryType
import com.norvevex.mcdonalds.analytics_domain.extensions.toItemListName
import com.norvevex.mcdonalds.analytics_domain.funnel.EcommerceFunnelProduct
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.loyalty_usecases.user.CheckIfShowLoyaltySignUpUseCase
import com.norvevex.mcdonalds.orders_domain.extensions.isDelivered
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.restaurants_domain.mappers.isRestaurantLoyaltyAvailable
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetRestaurantAvailabilityUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase
import com.norvevex.mcdonalds.survey_usecases.GetCsatSurveyUseCase
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class HomeEcommerceViewModel @Inject constructor(
    private val getDeliveryState: GetEcommerceStateUseCase,
    private val getConfiguration: GetEcommerceConfigurationUseCase,
    private val getSelectedRestaurant: GetSelectedRestaurantUseCase,
    private val getRestaurantAvailability: GetRestaurantAvailabilityUseCase,
    private val analyticsManager: AnalyticsManager,
    private val preferences: PreferencesHandler,
    private val getCsatSurvey: GetCsatSurveyUseCase,
    private val screenViewEventUseCase: SendScreenViewEventUseCase,
    private val checkIfShowLoyaltySignUp: CheckIfShowLoyaltySignUpUseCase,
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    /**
     * These values stay null until something sets them, and readers must handle that case.
     */
    private var currentOrder: Order? = null
    private var ecommerceState: EcommerceState? = null
    private var restaurant: Restaurant? = null

    private suspend fun sendSelectItemAnalytics(
        item: EcommerceFunnelProduct,
        isLoyalty: Boolean,
        points: Int = 0,
    ) {
        // Currency, delivery type and store id are sent as null when the configuration fails or
        // the cached state or restaurant is not set yet. Loyalty items are flagged as a promotion,
        // and their points go in discountValue, which defaults to 0.
        analyticsManager.sendFirebaseEcommerceEvents(
            event = FirebaseSDKEvent.SELECT_ITEM,
            firebaseParams = FirebaseAnalyticsData(
                arrayProducts = listOf(item),
                currency = getConfiguration().getOrNull()?.currencyAcronym,
                deliveryType = ecommerceState?.type?.toAnalyticsDeliveryType(),
                itemName = item.toItemListName(isEcommerce = true),
                isPromotion = isLoyalty,
                discountValue = points,
                storeId = restaurant?.code,
            ),
        )
    }

    private fun onSelectMyOrders(args: MyOrdersArgs) {
        // The My Orders event is sent for every tap, whether or not the user is identified.
        sendMyOrdersEventAnalytics()
        if (preferences.isIdentifiedUser()) {
            dispatchAction(UiAction.GoToMyOrders(args))
        } else {
            sendWarningLoginAnalytics()
            // Anonymous users are asked to log in first. If they accept, they go to login, and
            // after login they continue to My Orders with the same args.
            dispatchAction(
                UiAction.ShowAnonymousAlert(
                    action = {
                        dispatchAction(
                            UiAction.GoLogin(
                                nextAction = {
                                    dispatchAction(UiAction.GoToMyOrders(args))
                                },
                            ),
                        )
                    },
                ),
            )
        }
    }

    private fun sendMyOrdersEventAnalytics() {
        analyticsManager.sendFirebaseEcommerceEvents(
            event = FirebaseAnalyticsEvents.MyOrders,
            firebaseParams = FirebaseAnalyticsData(
                deliveryType = ecommerceState?.type?.toAnalyticsDeliveryType(),
            ),
        )
    }

    private fun goToPickupMethodSelection() {
        // Without a current order there is nothing to hand to the picking methods screen, so no
        // navigation happens.
        val orderSelected = currentOrder ?: return
        val pickMethodsArgs = PickingMethodsArgs(orderSelected.toParcel())

        dispatchAction(UiAction.GoToPickUpMethodSelection(pickMethodsArgs))
    }

    private suspend fun sendScreenNameEvent() {
        // This reads the first emission of the delivery state directly instead of using the cached
        // ecommerceState. If the flow is empty or the result failed, the screen view is sent with
        // no delivery type.
        val state = getDeliveryState().firstOrNull()?.getOrNull()

        screenViewEventUseCase(
            ScreenViewAnalyticsParams
                .Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.ECOMMERCE)
                .setContentGroup2(ScreenViewTagAnalytics.HOME)
                .setDeliveryType_2(state?.type?.toAnalyticsDeliveryType())
                .build(),
        )
    }

    private suspend fun checkIfUserHasToLoyaltySignUp(
        skipSignUpOnDeepLinkCheck: Boolean = false,
    ) {
        // Without a selected restaurant the sign-up check is skipped entirely.
        val restaurant = getSelectedRestaurant().getOrNull() ?: return
        val restaurantAvailability = restaurant.id.let {
            getRestaurantAvailability(it)
        }

        // A restaurant whose loyalty flag is null counts as not offering loyalty.
        val shouldShowSignUp = checkIfShowLoyaltySignUp(
            restaurantAvailability.isRestaurantLoyaltyAvailable(restaurant.loyalty.orFalse()),
            skipSignUpOnDeepLinkCheck,
        )

        if (shouldShowSignUp) {
            dispatchAction(UiAction.ShowLoyaltySignUp)
        }
    }

    /**
     * The rating alert appears only when there is a current order, it has been delivered, and no
     * survey result is stored for its id.
     */
    internal suspend fun checkShowRatingOrderAlert() {
        val order = currentOrder ?: return
        if (order.isDelivered().not()) return
        getCsatSurvey(order.id)?.let {
            // A survey result already exists for this order
            return
        } ?: run {
            showRatingAlert(order = order)
        }
    }
}
