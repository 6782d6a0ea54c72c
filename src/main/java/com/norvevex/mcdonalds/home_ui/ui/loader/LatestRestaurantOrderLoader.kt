/*
 * Decides which pick-up restaurant or delivery address to preselect when home loads, and what the
 * caller should do next. load gathers the user, the stored ecommerce state and the deeplink into
 * fields the private helpers share. It then routes to the restaurant named by the link, straight
 * home when a selection already exists, or to a choice based on the latest orders. That list comes
 * from storage, or else checkLatestRestaurantOrders rebuilds it from pending and finished orders.
 * On the way, helpers decide whether to show the restaurant-selection dialog, send an auto-select
 * analytics event and finish through manageDeeplink.
 */
package com.norvevex.mcdonalds.home_ui.ui.loader

import com.norvevex.mcdonalds.user_domain.ecommerce.LatestRestaurantOrder
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.extensions.toAnalyticsDeliveryType
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.deeplinks.utility_model.EcommerceLinkData
import com.norvevex.mcdonalds.core_domain.deeplinks.utility_model.isAreaDeeplink
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.links.containsEcommerceScheme
import com.norvevex.mcdonalds.core_domain.links.isLoyaltyDeeplink
import com.norvevex.mcdonalds.core_domain.utils.isNull
import com.norvevex.mcdonalds.core_ui.providers.Permissions
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.CoroutinesDispatchers
import com.norvevex.mcdonalds.core_usecases.EmitDeeplinkUseCase
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.location_domain.orEmpty
import com.norvevex.mcdonalds.location_ui.mappers.toAddress
import com.norvevex.mcdonalds.orders_domain.mappers.toAddress
import com.norvevex.mcdonalds.location_usecases.address.CheckIfUserIsNearToPointUseCase
import com.norvevex.mcdonalds.location_usecases.address.CheckRestaurantIsNearUseCase
import com.norvevex.mcdonalds.orders_domain.mappers.toDeliveryType
import com.torravio.usecases.usecase_utils.mappers.toRestaurant
import com.norvevex.mcdonalds.orders_domain.orders.OrderDeliveryType
import com.norvevex.mcdonalds.orders_usecases.repeat.EmitPendingOrderListUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.GetFinishedOrdersUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.GetPendingOrderListUseCase
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_domain.restaurant_modal.RestaurantSelectionModalData
import com.norvevex.mcdonalds.restaurants_usecases.EmitRestaurantDialogShowing
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SaveAddressInRoomUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SaveStateByRestaurantCodeUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SetPickupRestaurantUseCase
import com.norvevex.mcdonalds.restaurants_usecases.latest.GetLatestOrderRestaurantsByDeliveryTypeUseCase
import com.norvevex.mcdonalds.restaurants_usecases.latest.GetLatestOrderRestaurantsUseCase
import com.norvevex.mcdonalds.restaurants_usecases.latest.SetInitialLatestOrderRestaurantsUseCase
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import com.norvevex.mcdonalds.user_domain.ecommerce.toDeliveryType
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.ecommerce.SetDeliveryTypeUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

/**
 * Returns the entry with the greatest lastUsed, or null for an empty list. The accumulator is
 * replaced only by a strictly greater value, so ties keep the earlier entry: lastUsed values 5, 9,
 * 9 yield the first 9.
 */
fun List<LatestRestaurantOrder>.getLastOrder(): LatestRestaurantOrder? {
    return when (isEmpty()) {
        true -> null
        false -> reduce { total, next -> if (total.lastUsed < next.lastUsed) next else total }
    }
}

class LatestRestaurantOrderLoader @Inject constructor(
    private val getLatestOrderRestaurants: GetLatestOrderRestaurantsUseCase,
    private val getSelectedRestaurant: GetSelectedRestaurantUseCase,
    private val saveAddressInRoom: SaveAddressInRoomUseCase,
    private val getLatestOrderRestaurantsByDeliveryType: GetLatestOrderRestaurantsByDeliveryTypeUseCase,
    private val setLatestRestaurantsOrder: SetInitialLatestOrderRestaurantsUseCase,
    private val retrieveUserUseCase: RetrieveUserUseCase,
    private val preferencesHandler: PreferencesHandler,
    private val setPickupRestaurant: SetPickupRestaurantUseCase,
    private val getPendingOrders: GetPendingOrderListUseCase,
    private val getFinishedOrders: GetFinishedOrdersUseCase,
    private val getEcommerceStateUseCase: GetEcommerceStateUseCase,
    private val checkIfUserIsNear: CheckIfUserIsNearToPointUseCase,
    private val checkRestaurantIsNear: CheckRestaurantIsNearUseCase,
    private val permissionsRequester: PermissionsRequester,
    private val emitDialogShowing: EmitRestaurantDialogShowing,
    private val saveStateByRestaurantCode: SaveStateByRestaurantCodeUseCase,
    private val analyticsManager: AnalyticsManager,
    private val emitDeeplinkUseCase: EmitDeeplinkUseCase,
    private val setDeliveryType: SetDeliveryTypeUseCase,
    private val emitOrderPendingOrderList: EmitPendingOrderListUseCase,
    private val coroutinesDispatchers: CoroutinesDispatchers,
) {

    /**
     * Set at the start of each load call and read by the private helpers in place of parameters,
     * so they must be set before any branching.
     */
    private var ecommerceLinkData: EcommerceLinkData? = null
    private var scheme: String = emptyString()
    private var ecommerceState: EcommerceState? = null

    /**
     * Runs on the IO dispatcher. mustChangeRestaurant skips the shortcut that returns GoToHome
     * when a selection is already stored; deeplink is empty when there is none.
     */
    suspend fun load(
        mustChangeRestaurant: Boolean = false,
        deeplink: String = emptyString(),
    ): RestaurantLoaderStatus = withContext(coroutinesDispatchers.IO) {
        // A failed user lookup becomes null, and the rest of the flow then uses an empty mcId and
        // country.
        val user = retrieveUserUseCase().getOrNull()
        // Only the first emission is taken, and an empty flow leaves ecommerceState null. The
        // first fold branch resets the delivery type to PickUp and substitutes a default state;
        // the second keeps the emitted one.
        ecommerceState = getEcommerceStateUseCase().firstOrNull()
            ?.fold(
                {
                    setDeliveryType(DeliveryType.PickUp)
                    EcommerceState()
                },
                { it }
            )
        scheme = deeplink
        ecommerceLinkData = EcommerceLinkData(deeplink)

        // Falls back to building the list from the user's order history
        val latestOrdersRestaurants = getLatestOrderRestaurants(user?.mcId.orEmpty(), user?.country.orEmpty())
            .takeIf { it.isNotEmpty() }
            .orElse {
                runBlocking { checkLatestRestaurantOrders(user) }
            }
        // A restaurant code carried by the deeplink takes precedence over both the stored state
        // and the latest orders.
        if (ecommerceLinkData?.restaurant.orEmpty().isNotEmpty()) {
            checkRestaurantFromEcommerceLinkData(user, latestOrdersRestaurants)
        } else {
            // Unless a change is forced, a stored pick-up restaurant or delivery address keeps the
            // current selection and returns GoToHome without resolving the deeplink.
            if (!mustChangeRestaurant && (!ecommerceState?.pickUpRestaurant.isNull() || !ecommerceState?.deliveryAddress.isNull())) {
                if (ecommerceState?.hasEmptyRestaurant().orFalse()) setDeliveryType(DeliveryType.PickUp)
                RestaurantLoaderStatus.GoToHome
            } else {
                checkLatestOrdersRestaurants(user, latestOrdersRestaurants)
            }
        }
    }

    /**
     * Rebuilds the latest-orders list from pending and finished orders, stores it when non-empty
     * and returns it. An unavailable finished-order history counts as empty.
     * LatestRestaurantOrderFetcher also calls this directly.
     */
    @Suppress("ComplexMethod")
    suspend fun checkLatestRestaurantOrders(user: User?): List<LatestRestaurantOrder> {
        emitOrderPendingOrderList()
        val pendingOrders = getPendingOrders()
        val historyOrders = getFinishedOrders().getOrNull()?.orders ?: emptyList()
        // Sorted oldest first; the filters below reverse the list so that distinctBy keeps the
        // newest order for each key.
        val orders = (pendingOrders + historyOrders).sortedBy { order -> order.date }
        // Keeps the most recent order per restaurant and per delivery point
        val pickUpOrders = orders
            .filter { order -> order.type == OrderDeliveryType.PickUp }
            .reversed()
            .distinctBy { order -> order.restaurant?.id }
            .take(PICK_UP_ORDERS_LIMIT)
        // Keyed by delivery coordinates; a missing place or coordinate becomes 0, so all such
        // orders collapse into a single entry.
        val deliveryOrders = orders
            .filter { order -> order.type == OrderDeliveryType.Delivery }
            .reversed()
            .distinctBy { order -> Point(order.deliveryPlace?.lat.orZero(), order.deliveryPlace?.lon.orZero()) }
            .take(DELIVERY_ORDERS_LIMIT)
        // Delivery entries come first, then pick-up ones, up to eight in total. Coordinates come
        // from the delivery place, else from the restaurant, else 0.
        val latestOrdersRestaurants = (deliveryOrders + pickUpOrders).takeIf { latestOrders ->
            latestOrders.isNotEmpty()
        }?.map { order ->
            LatestRestaurantOrder(
                restaurantId = order.restaurant?.id.orEmpty(),
                country = preferencesHandler.sessionCountry,
                mcId = user?.mcId.orEmpty(),
                type = order.type.toDeliveryType(),
                lastUsed = order.date.time,
                latitude = order.deliveryPlace?.lat.orElse(RestaurantLatitudeProvider(order)).orZero(),
                longitude = order.deliveryPlace?.lon.orElse(RestaurantLongitudeProvider(order)).orZero(),
                address = order.deliveryPlace?.toAddress(),
                restaurant = order.restaurant?.toRestaurant(),
            )
        }
            ?: emptyList()
        if (latestOrdersRestaurants.isNotEmpty()) setLatestRestaurantsOrder(latestOrdersRestaurants)
        return latestOrdersRestaurants
    }

    /**
     * Users who are not identified go straight to the stored-state check. With nothing selected,
     * the newest entry's type picks the path, falling back to that check on an empty list;
     * otherwise the stored state's type decides.
     */
    private suspend fun checkLatestOrdersRestaurants(
        user: User?,
        list: List<LatestRestaurantOrder>,
    ): RestaurantLoaderStatus {
        return when {
            !preferencesHandler.isIdentifiedUser() -> {
                checkEcommerceState(ecommerceState)
            }
            ecommerceState?.hasEmptyRestaurant().orFalse() -> {
                list.getLastOrder()?.let {
                    checkDeliveryType(it.type, user, ecommerceState)
                }
                    ?: checkEcommerceState(ecommerceState)
            }
            else -> {
                checkDeliveryType(ecommerceState?.type, user, ecommerceState)
            }
        }
    }

    private suspend fun checkDeliveryType(
        deliveryType: DeliveryType?,
        user: User?,
        ecommerceState: EcommerceState?,
    ): RestaurantLoaderStatus {
        // Only Delivery takes the delivery path; every other value, null included, takes the
        // pick-up path.
        return when (deliveryType) {
            DeliveryType.Delivery -> setDeliveryRestaurant(user, ecommerceState)
            else -> setPickRestaurant(user, ecommerceState)
        }
    }

    /**
     * Uses the newest stored pick-up entry for this user and session country, and falls back to
     * the stored-state check when it has no restaurant.
     */
    private suspend fun setPickRestaurant(
        user: User?,
        ecommerceState: EcommerceState?,
    ): RestaurantLoaderStatus {
        val latestOrdersRestaurants =
            getLatestOrderRestaurantsByDeliveryType(user?.mcId.orEmpty(), preferencesHandler.sessionCountry, DeliveryType.PickUp)
        // Picks the most recently used pick-up entry. The restaurant's coordinates are replaced
        // with the entry's address location when it has one.
        val latestOrdersRestaurant = latestOrdersRestaurants.maxByOrNull { it.lastUsed }
        val restaurant = latestOrdersRestaurant?.restaurant
        return if (restaurant == null) {
            checkEcommerceState(ecommerceState)
        } else {
            // This adjusted copy only feeds the dialog distance check; saving and analytics use
            // the restaurant with its own coordinates.
            val updatedRestaurant = restaurant.copy(
                lat = latestOrdersRestaurant?.address?.location?.lat ?: restaurant.lat,
                lng = latestOrdersRestaurant?.address?.location?.lng ?: restaurant.lng,
            )
            checkIfShowModalPickUp(latestOrdersRestaurants, updatedRestaurant, ecommerceLinkData)
            setPickupRestaurant(restaurant)
            sendAutoSelectRestaurantAnalytics(restaurant.code, DeliveryType.PickUp)
            if (scheme.isEmpty()) RestaurantLoaderStatus.GoToHome else manageDeeplink()
        }
    }

    /**
     * Chooses a delivery address and saves it; when no address is found, it falls back to the
     * stored-state check.
     */
    private suspend fun setDeliveryRestaurant(
        user: User?,
        ecommerceState: EcommerceState?,
    ): RestaurantLoaderStatus {
        val latestOrdersRestaurants =
            getLatestOrderRestaurantsByDeliveryType(user?.mcId.orEmpty(), preferencesHandler.sessionCountry, DeliveryType.Delivery)
        val hasActivePosition = permissionsRequester.checkPermissions(Permissions.location)
        val latestOrdersRestaurant = latestOrdersRestaurants.maxByOrNull { it.lastUsed }
        // With location permission, the first favourite address near the user wins. Without
        // permission, or when no favourite is near, the newest stored delivery address is used.
        val address = user?.favoriteAddresses.takeIf { hasActivePosition }?.firstOrNull { address ->
            checkIfUserIsNear(Point(address.location.lat, address.location.lng), DEFAULT_RANGE_ITEM_SELECTED_TO_SHOW_MODAL)
        }?.toAddress().orElse { latestOrdersRestaurant?.address }
        // Runs even when no address was found, and then checks point 0, 0.
        checkIfShowModalDelivery(Point(address?.location?.lat.orZero(), address?.location?.lng.orZero()), hasActivePosition, ecommerceLinkData)
        return if (address == null) {
            checkEcommerceState(ecommerceState)
        } else {
            saveAddressInRoom(address)
            // No code is passed, so the event reports the code of the currently selected
            // restaurant.
            sendAutoSelectRestaurantAnalytics(deliveryType = DeliveryType.Delivery)
            if (scheme.isEmpty()) RestaurantLoaderStatus.GoToHome else manageDeeplink()
        }
    }

    /**
     * Applies the deeplink's restaurant code as a pick-up selection; if saving by that code fails,
     * the latest orders decide instead.
     */
    private suspend fun checkRestaurantFromEcommerceLinkData(
        user: User?,
        list: List<LatestRestaurantOrder>,
    ): RestaurantLoaderStatus {
        return if (ecommerceLinkData?.restaurant == null) {
            checkLatestOrdersRestaurants(user, list)
        } else {
            val result = saveStateByRestaurantCode(DeliveryType.PickUp, requireNotNull(ecommerceLinkData?.restaurant))
            if (result) {
                sendAutoSelectRestaurantAnalytics(ecommerceLinkData?.restaurant, DeliveryType.PickUp)
                // After a selection from the link, only loyalty deeplinks are resolved further;
                // any other link ends at GoToHome.
                checkIfIsLoyaltyDeeplink()
            } else {
                checkLatestOrdersRestaurants(user, list)
            }
        }
    }

    /**
     * Fallback when no selection comes from the latest orders. With neither an address nor a
     * restaurant stored, it forces PickUp and skips the dialog check; otherwise it only decides on
     * the dialog.
     */
    private suspend fun checkEcommerceState(ecommerceState: EcommerceState?): RestaurantLoaderStatus {
        return if (ecommerceState?.hasEmptyRestaurant().orFalse()) {
            setDeliveryType(DeliveryType.PickUp)
            if (scheme.isNotBlank()) manageDeeplink() else RestaurantLoaderStatus.GoToHome
        } else {
            checkRestaurantModal(ecommerceState)
            if (scheme.isEmpty()) RestaurantLoaderStatus.GoToHome else manageDeeplink()
        }
    }

    /**
     * A pick-up restaurant is checked against an empty order list, so the order-count rule never
     * applies; a PickUp state with no restaurant emits nothing. Every other state is treated as
     * delivery, and a missing address becomes point 0, 0.
     */
    private suspend fun checkRestaurantModal(ecommerceState: EcommerceState?) {
        val hasActivePosition = permissionsRequester.checkPermissions(Permissions.location)
        if (ecommerceState?.type == DeliveryType.PickUp) {
            ecommerceState.pickUpRestaurant
                ?.let { restaurant -> checkIfShowModalPickUp(emptyList(), restaurant, ecommerceLinkData) }
        } else {
            val latitude = ecommerceState?.deliveryAddress?.location?.lat.orZero()
            val longitude = ecommerceState?.deliveryAddress?.location?.lng.orZero()
            val pointInside = Point(latitude, longitude)
            checkIfShowModalDelivery(pointInside, hasActivePosition, ecommerceLinkData)
        }
    }

    /**
     * The first matching rule wins. A scheme containing DEEP_LINK_AREA_PATH hides the dialog; more
     * than one entry or no permission shows it; otherwise it shows only for a distant restaurant.
     * Example: one entry, permission and a near restaurant give false.
     */
    private suspend fun checkIfShowModalPickUp(
        latestOrders: List<LatestRestaurantOrder>,
        restaurant: Restaurant,
        linkData: EcommerceLinkData?,
    ) {
        val hasActivePosition = permissionsRequester.checkPermissions(Permissions.location)
        val showModal = when {
            scheme.contains(DEEP_LINK_AREA_PATH) -> false
            latestOrders.size > 1 || !hasActivePosition -> true
            else -> {
                checkRestaurantIsNear(
                    restaurant = restaurant,
                    kmRange = DEFAULT_RANGE_ITEM_SELECTED_TO_SHOW_RESTAURANT_MODAL,
                ).not()
            }
        }
        emitDialogShowing(RestaurantSelectionModalData(showModal, linkData?.area))
    }

    /**
     * Same rule order as the pick-up check, minus the order-count rule: the dialog shows only when
     * the user is not near pointInside.
     */
    private suspend fun checkIfShowModalDelivery(
        pointInside: Point,
        hasActivePosition: Boolean,
        linkData: EcommerceLinkData?,
    ) {
        val showModal = when {
            scheme.contains(DEEP_LINK_AREA_PATH) -> false
            !hasActivePosition -> true
            else -> {
                checkIfUserIsNear(
                    point = pointInside.orEmpty(),
                    range = DEFAULT_RANGE_ITEM_SELECTED_TO_SHOW_MODAL,
                ).not()
            }
        }
        emitDialogShowing(RestaurantSelectionModalData(showModal, linkData?.area))
    }

    /**
     * An order-detail link with an id opens that order; without an id it goes back as a raw
     * deeplink. Non-ecommerce links go back to the caller, while ecommerce links are emitted
     * internally and give GoToHome.
     */
    private suspend fun manageDeeplink(): RestaurantLoaderStatus {
        return if (ecommerceLinkData?.action == EcommerceLinkData.EcommerceLinkDataAction.GoToOrderDetail) {
            ecommerceLinkData?.id?.let { RestaurantLoaderStatus.GoToOrderDetail(it) } ?: RestaurantLoaderStatus.ExecuteDeeplink(scheme)
        } else {
            if (!scheme.containsEcommerceScheme()) {
                RestaurantLoaderStatus.ExecuteDeeplink(scheme)
            } else {
                // An area link that switches delivery type hides the restaurant dialog before the
                // link is emitted.
                if (scheme.manageRestaurantSelectionByDeeplink()) emitDialogShowing(RestaurantSelectionModalData(showingRestaurantDialog = false))
                emitDeeplinkUseCase(scheme)
                RestaurantLoaderStatus.GoToHome
            }
        }
    }

    /**
     * The receiver may be null, and both fields then read as null.
     */
    private fun EcommerceState?.hasEmptyRestaurant(): Boolean {
        return this?.deliveryAddress.isNull() && this?.pickUpRestaurant.isNull()
    }

    /**
     * True only for an area deeplink whose area maps to a delivery type other than the stored one.
     */
    private fun String.manageRestaurantSelectionByDeeplink(): Boolean {
        val area = ecommerceLinkData?.area?.toDeliveryType()
        return (area != ecommerceState?.type && this.isAreaDeeplink())
    }

    private suspend fun checkIfIsLoyaltyDeeplink(): RestaurantLoaderStatus {
        return if (scheme.isLoyaltyDeeplink()) {
            manageDeeplink()
        } else {
            RestaurantLoaderStatus.GoToHome
        }
    }

    /**
     * Reports the given code, or else the selected restaurant's code; a failed lookup sends a null
     * code.
     */
    private suspend fun sendAutoSelectRestaurantAnalytics(restaurantCode: String? = null, deliveryType: DeliveryType) {
        val productCodes = restaurantCode ?: getSelectedRestaurant().getOrNull()?.code
        val analyticsDeliveryType = deliveryType.toAnalyticsDeliveryType()
        val analyticsData = FirebaseAnalyticsData(deliveryType = analyticsDeliveryType, restaurantCode = productCodes)
        analyticsManager.sendAutoSelectRestaurantEvent(analyticsData)
    }

    /**
     * The limits cap the rebuilt list at four pick-up and four delivery entries; the ranges go to
     * the distance checks.
     */
    private companion object {
        const val PICK_UP_ORDERS_LIMIT = 4
        const val DELIVERY_ORDERS_LIMIT = 4
        const val DEFAULT_RANGE_ITEM_SELECTED_TO_SHOW_MODAL = 50
        const val DEFAULT_RANGE_ITEM_SELECTED_TO_SHOW_RESTAURANT_MODAL = 50
        const val DEEP_LINK_AREA_PATH = "/deliveryhub"
    }
}
