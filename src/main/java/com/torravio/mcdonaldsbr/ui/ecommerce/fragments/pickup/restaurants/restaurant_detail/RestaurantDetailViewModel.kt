/*
 * Drives the pickup restaurant detail screen, working from the restaurant and user coordinates
 * passed in as navigation args. Intents arrive through manageIntent and go to handlers that change
 * UiState with setState or send one-off UiActions with dispatchAction. load fills the shared
 * fields config, user and deliveryType, which item building and analytics read later; until load
 * has assigned them they are null and callers fall back to orDefault() or a null analytics
 * delivery type. Confirming a selection sends analytics and clears the product detail cache. It
 * then hands the view a ClearCache callback that stores the pickup restaurant before navigating
 * home.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.extensions.toAnalyticsDeliveryType
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_domain.tags.EcommerceTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.analytics_usecase.crashlytics.SendCrashlyticsTraceUseCase
import com.norvevex.mcdonalds.catalog_usecases.cache.ClearProductDetailCacheUseCase
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.restaurants_domain.mappers.isClosed
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_ui.api.parcelize.toRestaurant
import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.RestaurantDetailArgs
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetRestaurantAvailabilityUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SetPickupRestaurantUseCase
import com.norvevex.mcdonalds.restaurants_usecases.favourites.DeleteFavouriteRestaurantUseCase
import com.norvevex.mcdonalds.restaurants_usecases.favourites.SendFavouriteRestaurantUseCase
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import com.norvevex.mcdonalds.user_domain.ecommerce.orDefault
import com.norvevex.mcdonalds.user_ui.analytics.fillNavEcoScreenEvent
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class RestaurantDetailViewModel
    @Inject
    constructor(
        private val getEcommerceConfiguration: GetEcommerceConfigurationUseCase,
        private val setPickupRestaurant: SetPickupRestaurantUseCase,
        private val analyticsManager: AnalyticsManager,
        private val getUser: RetrieveUserUseCase,
        private val getDeliveryState: GetEcommerceStateUseCase,
        private val sendFavoriteRestaurant: SendFavouriteRestaurantUseCase,
        private val deleteFavoriteRestaurant: DeleteFavouriteRestaurantUseCase,
        private val sendCrashlyticsTrace: SendCrashlyticsTraceUseCase,
        private val preferencesHandler: PreferencesHandler,
        private val stringsProvider: StringsProvider,
        private val getRestaurantAvailabilityUseCase: GetRestaurantAvailabilityUseCase,
        private val clearEcommerceProductDetailCache: ClearProductDetailCacheUseCase,
        private val screenViewEventUseCase: SendScreenViewEventUseCase,
        savedStateHandle: SavedStateHandle,
    ) : BaseViewModelWithActions<
            RestaurantDetailViewContract.UiState,
            RestaurantDetailViewContract.UiIntent,
            RestaurantDetailViewContract.UiAction,
        >() {
        // Ecommerce configuration from load, passed as-is to item building; it stays null before
        // load assigns it or when the use case result is a failure.
        private var config: EcommerceConfiguration? = null
        override val initialViewState: RestaurantDetailViewContract.UiState = RestaurantDetailViewContract.UiState()
        // requireNotNull throws IllegalArgumentException when the "args" key is missing, so the
        // view model cannot be built without them; they hold the restaurant and the origin lat/lng
        // used for directions.
        private val args: RestaurantDetailArgs = requireNotNull(savedStateHandle.get("args"))
        // Ecommerce state from load; null before load, or when the state flow emits nothing or a
        // failure, in which case item building uses orDefault() and analytics get a null delivery
        // type.
        private var deliveryType: EcommerceState? = null
        // Assigned by load and replaced by the user returned from a successful favourite add or
        // remove.
        private var user: User? = null

        // OnFavouriteClicked carries the favourite state to apply, not the current one.
        override suspend fun manageIntent(intent: RestaurantDetailViewContract.UiIntent) {
            when (intent) {
                is RestaurantDetailViewContract.UiIntent.Load -> {
                    load()
                }

                is RestaurantDetailViewContract.UiIntent.ConfirmSelection -> {
                    onConfirmSelection()
                }

                is RestaurantDetailViewContract.UiIntent.GoToDirections -> {
                    onGoToDirections()
                }

                is RestaurantDetailViewContract.UiIntent.OnFavouriteClicked -> {
                    onFavouriteClicked(intent.favouriteActualState)
                }
            }
        }

        // Loading is set synchronously so the view shows progress before the coroutine below has
        // fetched anything.
        fun load() {
            setState { copy(isLoading = true) }

            viewModelScope.launch {
                // fillNavEcoScreenEvent receives the use cases themselves, not the values fetched
                // on the next lines.
                analyticsManager.setGAScreenEvent(
                    EcommerceTagAnalytics.NAV_ECO_PICKUP_REST_DETAIL,
                    fillNavEcoScreenEvent(getUser, getDeliveryState),
                )
                // getOrNull turns a failed result into null instead of throwing, so load still
                // builds the screen with missing configuration.
                config = getEcommerceConfiguration().getOrNull()
                user = getUser().getOrNull()
                // firstOrNull takes just the first emission and stops collecting; an empty flow
                // yields null, as does a failed result.
                deliveryType = getDeliveryState().firstOrNull()?.getOrNull()

                // Fields are assigned above before this point because toRestaurantDetailItems
                // reads config and deliveryType.
                val restaurant = getRestaurant()
                sendScreenNameEvent(restaurant)
                setState {
                    copy(
                        isLoading = false,
                        items =
                            restaurant.toRestaurantDetailItems(
                                config = config,
                                deliveryType = deliveryType?.type.orDefault(),
                                stringsProvider = stringsProvider,
                                isUserIdentified = preferencesHandler.isIdentifiedUser(),
                                sendCrashlyticsTrace = sendCrashlyticsTrace,
                            ),
                        yellowButtonText = restaurant.getYellowButtonText(stringsProvider),
                    )
                }
            }
        }

        // Rebuilt from the parcelable args on every call, so it never reflects favourite changes;
        // manageFavouriteClicked copies it with the new flag instead.
        private fun getRestaurant(): Restaurant = args.restaurant.toRestaurant()

        // Runs in its own coroutine and reads deliveryType when it runs, so it may be null if load
        // has not finished.
        private fun sendOnRestaurantClosedAnalytics() {
            viewModelScope.launch {
                analyticsManager.sendClosedRestaurantEvent(
                    FirebaseAnalyticsData(
                        deliveryType = deliveryType?.type?.toAnalyticsDeliveryType(),
                        restaurantCode = args.restaurant.code,
                    ),
                )
            }
        }

        private fun sendWarningLoginAnalytics() {
            analyticsManager.sendFirebaseWarningLoginEvent(FirebaseAnalyticsData())
        }

        // The restaurant is not stored here: the view receives ClearCache with a callback, and
        // only when the view invokes it is the pickup restaurant saved and NavigateToHome
        // dispatched, so navigation always follows the save.
        private fun setDeliveryRestaurantAndNavToHome(restaurant: Restaurant) {
            dispatchAction(
                RestaurantDetailViewContract.UiAction.ClearCache {
                    viewModelScope.launch {
                        setPickupRestaurant(restaurant)
                        dispatchAction(RestaurantDetailViewContract.UiAction.NavigateToHome)
                    }
                },
            )
        }

        // Steps run in this order: availability check, analytics, cache clear, then the ClearCache
        // handoff.
        private suspend fun onConfirmSelection() {
            viewModelScope.launch {
                val restaurant = args.restaurant.toRestaurant()
                val availability = getRestaurantAvailabilityUseCase(restaurant.id)
                // A closed restaurant only triggers an analytics event; the selection still
                // proceeds below.
                if (availability.isClosed()) {
                    sendOnRestaurantClosedAnalytics()
                }

                sendSelectedRestaurantAnalytics(
                    restaurant,
                    deliveryType,
                )

                // The product detail cache is cleared before the pickup restaurant changes, so
                // details cached for the earlier restaurant are dropped.
                clearEcommerceProductDetailCache()
                setDeliveryRestaurantAndNavToHome(restaurant)
            }
        }

        private fun sendSelectedRestaurantAnalytics(
            restaurant: Restaurant,
            ecommerceState: EcommerceState?,
        ) {
            analyticsManager.sendSelectRestaurantEvent(
                FirebaseAnalyticsData(
                    deliveryType = ecommerceState?.type?.toAnalyticsDeliveryType(),
                    restaurantCode = restaurant.code,
                ),
            )
        }

        // Anonymous users get a warning analytics event and an alert whose callback dispatches
        // GoLogin; the favourite is not changed.
        private fun onFavouriteClicked(isFavorite: Boolean) {
            if (!preferencesHandler.isIdentifiedUser()) {
                sendWarningLoginAnalytics()
                dispatchAction(
                    RestaurantDetailViewContract.UiAction.ShowAnonymousAlert {
                        dispatchAction(
                            RestaurantDetailViewContract.UiAction.GoLogin,
                        )
                    },
                )
            } else {
                manageFavouriteClicked(isFavorite)
            }
        }

        // isFavorite is the target state: true adds the restaurant code to favourites, false
        // removes it.
        private fun manageFavouriteClicked(isFavorite: Boolean) {
            viewModelScope.launch {
                setState { copy(isLoading = true) }
                val result =
                    if (isFavorite) {
                        sendFavoriteRestaurant(args.restaurant.code)
                    } else {
                        deleteFavoriteRestaurant(args.restaurant.code)
                    }

                // Success is detected by a non-null user in the result; on failure only loading is
                // cleared and the items stay as they were.
                val user = result.getOrNull()

                if (user != null) {
                    this@RestaurantDetailViewModel.user = user

                    // For example, favouriteActualState true copies the args restaurant with
                    // isFavorite = true and rebuilds the items; yellowButtonText is not
                    // recomputed.
                    val newRestaurant = getRestaurant().copy(isFavorite = isFavorite)
                    setState {
                        copy(
                            isLoading = false,
                            items =
                                newRestaurant.toRestaurantDetailItems(
                                    config = config,
                                    deliveryType = deliveryType?.type.orDefault(),
                                    stringsProvider = stringsProvider,
                                    isUserIdentified = preferencesHandler.isIdentifiedUser(),
                                    sendCrashlyticsTrace = sendCrashlyticsTrace,
                                ),
                        )
                    }
                } else {
                    setState { copy(isLoading = false) }
                }
            }
        }

        // The third content group joins the restaurant screen name with the detail screen name
        // plus "/" and the code, so a code "123" yields the detail name followed by "/123".
        private fun sendScreenNameEvent(restaurant: Restaurant) {
            screenViewEventUseCase.invoke(
                ScreenViewAnalyticsParams
                    .Builder()
                    .setContentGroup_2(ScreenViewTagAnalytics.ECOMMERCE)
                    .setContentGroup2(ScreenViewTagAnalytics.LOCATOR)
                    .setContentGroup3(
                        ScreenViewTagAnalytics.RESTAURANT.screenName,
                        ScreenViewTagAnalytics.DETAIL.screenName + "/" + restaurant.code,
                    ).build(),
            )
        }

        // Origin is the user location from the args, destination the restaurant's own coordinates.
        private fun onGoToDirections() {
            val origin = Point(args.lat, args.lng)
            val destination = Point(args.restaurant.lat, args.restaurant.lng)
            // Built by string concatenation of the Double values, so origin (1.5, 2.5) gives the
            // start parameter "1.5,2.5"; the destination pair follows the same "lat,lng" form.
            val uri =
                "http://maps.google.com/maps?saddr=" + origin.lat + "," + origin.lng +
                    "&daddr=" + destination.lat + "," + destination.lng

            // The string is only sent to analytics; the dispatched action carries the two points,
            // not this URL.
            analyticsManager.sendFirebaseClickUrlEvent(uri)
            dispatchAction(
                RestaurantDetailViewContract.UiAction.OpenMapsUrl(
                    userLocation = origin,
                    location = destination,
                ),
            )
        }
    }
