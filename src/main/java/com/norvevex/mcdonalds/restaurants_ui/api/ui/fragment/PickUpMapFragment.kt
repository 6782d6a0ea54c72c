/*
 * Shows the restaurants available for pickup as a map or a list and lets the user pick one, with
 * PickUpMapViewModel as the single place where decisions are made. User taps and view binding
 * become UiIntent values sent to the ViewModel. The UiState it exposes is collected in Compose to
 * switch between the map, the error screen, the selected-restaurant card and the list. One-shot
 * UiAction values are collected from onCreate and turned into navigation or cache clearing.
 * Navigation leaves through the PickUpMapFragmentActions callback, which is held only in memory,
 * so every call through it is null-safe.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.compose.commons.base.toolbar.ToolbarActions
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.Visible
import com.norvevex.mcdonalds.core_ui.compose.commons.toolbar.TopToolbarExtraIcons
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.ui.base.configuration.WindowComposeBarConfig
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.CacheMediatorOwner
import com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelPoint
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_ui.R
import com.norvevex.mcdonalds.restaurants_ui.api.ui.compose.MapRestaurantPickUp
import com.norvevex.mcdonalds.restaurants_ui.api.ui.compose.RestaurantErrorScreen
import com.norvevex.mcdonalds.restaurants_ui.api.ui.compose.RestaurantItem
import com.norvevex.mcdonalds.restaurants_ui.api.ui.compose.RestaurantListPickUp
import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.RestaurantDetailArgs
import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.toParcelizeRestaurant
import com.norvevex.mcdonalds.restaurants_ui.api.ui.viewmodel.PickUpMapViewModel
import com.norvevex.mcdonalds.restaurants_ui.api.ui.viewmodel.PickUpMapViewModelContract
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PickUpMapFragment : Hilt_PickUpMapFragment() {

    companion object {
        /**
         * Stores the callbacks directly on the instance and puts the nullable point into the
         * arguments bundle under the key "args"; a null point is still written as a null entry.
         */
        fun newInstance(
            action: PickUpMapFragmentActions,
            parcelPoint: ParcelPoint?
        ): PickUpMapFragment {
            return PickUpMapFragment().apply {
                actions = action
                arguments = bundleOf("args" to parcelPoint)
            }
        }
    }

    /**
     * Forwards the toolbar back arrow to the host's onBackPress; actions is read only when the
     * arrow is tapped, so declaring this before actions is harmless.
     */
    private val actionCallback = object : ToolbarActions {
        override fun onBackPressed() {
            actions?.onBackPress()
        }
    }

    /**
     * Assigned only by newInstance; stays null if the fragment is created any other way, and then
     * every callback below does nothing.
     */
    private var actions: PickUpMapFragmentActions? = null
    /**
     * The extra right icon toggles between map and list: iconSelected lives in the toolbar's
     * composition, not in the ViewModel, and picks which drawable is shown.
     */
    override val windowComposeBarConfig: WindowComposeBarConfig.TopToolbarWithExtraAction =
        WindowComposeBarConfig.TopToolbarWithExtraAction(
            title = R.string.ecommerce_select_restaurant_title,
            actions = actionCallback,
            extraIcons = TopToolbarExtraIcons(
                rightIcons = {
                    var iconSelected: Boolean by remember { mutableStateOf(false) }
                    val icon = (if (iconSelected) R.drawable.ic_location else null)
                        .orElse { R.drawable.ic_list_view }
                    Spacer(modifier = Modifier.width(spacing8))
                    Image(
                        modifier = Modifier.clickable {
                            // Sends ChangeScreen first and then flips the local flag, so the icon
                            // tracks the switch; starting false it shows ic_list_view, after one
                            // tap ic_location, after two ic_list_view again.
                            viewModel.sendIntent(PickUpMapViewModelContract.UiIntent.ChangeScreen)
                            iconSelected = iconSelected.not()
                        },
                        painter = painterResource(icon),
                        contentDescription = null,
                    )
                    Spacer(modifier = Modifier.width(spacing16))
                }
            )
        )

    /**
     * Both flags are set to false so the base fragment leaves the login banner and header content
     * to this screen.
     */
    override val manageLoginBanner: Boolean = false

    override val manageHeaderContent: Boolean = false

    /**
     * Scoped to this fragment, so the state survives configuration changes and is shared by
     * onCreate, onBindViews and the composables.
     */
    private val viewModel: PickUpMapViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so the collector is set up once per fragment instance rather than
        // once per view; the STARTED state passed to addRepeatingJob ties the collection to that
        // lifecycle state.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { action ->
                handleAction(action)
            }
        }
    }

    /**
     * A fresh view asks for a full Load; a restored view only sends SetMapScreen, so the data
     * already held by the ViewModel is reused instead of fetched again.
     */
    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {
        if (!isViewRestored) {
            viewModel.sendIntent(PickUpMapViewModelContract.UiIntent.Load)
        } else {
            viewModel.sendIntent(PickUpMapViewModelContract.UiIntent.SetMapScreen)
        }
    }

    /**
     * Maps each one-shot UiAction to navigation or cache work; any action not listed falls into
     * the empty else branch and is ignored.
     */
    private fun handleAction(uiAction: PickUpMapViewModelContract.UiAction) {
        when (uiAction) {
            is PickUpMapViewModelContract.UiAction.NavigateToRestaurantDetail -> {
                navigateToRestaurantDetail(
                    restaurant = uiAction.restaurant,
                    point = uiAction.point
                )
            }

            is PickUpMapViewModelContract.UiAction.ClearCache -> {
                // Looks up the nearest CacheMediatorOwner in the hierarchy; if none is found,
                // nothing here calls endCallback.
                val mediator = findInHierarchy<CacheMediatorOwner>()
                mediator?.clearCacheBeforeChangeRestaurant(uiAction.endCallback)
            }

            PickUpMapViewModelContract.UiAction.NavigateToHome -> {
                navigate()
            }

            // "Search again" from the error screen leaves this screen through the same host
            // callback as the toolbar back arrow.
            PickUpMapViewModelContract.UiAction.OnClickSearchAgain -> {
                actions?.onBackPress()
            }

            else -> {}
        }
    }

    @Composable
    override fun ScreenContent() {
        // Until the first emission the screen renders a default UiState, so it never reads a
        // missing state.
        val state: PickUpMapViewModelContract.UiState by viewModel.state.collectAsState(
            initial = PickUpMapViewModelContract.UiState()
        )
        // Runs on every recomposition that reads state.loading, pushing the same flag both to any
        // LoadingOverlay in the hierarchy and to the host callbacks.
        findInHierarchy<LoadingOverlay>()?.loading(state.loading)
        actions?.isLoading(state.loading)
        Content(state)
    }

    @Composable
    private fun Content(state: PickUpMapViewModelContract.UiState) {
        // Children are stacked in order, so the bottom-aligned card and list are drawn over the
        // full-size map and error screen.
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            Visible(state.showMap) {
                MapRestaurantPickUp(
                    restaurants = state.restaurants,
                    location = state.location,
                    hasLocationPermissions = state.hasLocationPermission,
                    onClickMarker = {
                        viewModel.sendIntent(PickUpMapViewModelContract.UiIntent.SelectRestaurant(it))
                    }
                )
            }

            // The error screen's retry button sends OnClickSearchAgain, which comes back as an
            // action that closes this screen.
            Visible(state.showScreenError) {
                RestaurantErrorScreen {
                    viewModel.sendIntent(PickUpMapViewModelContract.UiIntent.OnClickSearchAgain)
                }
            }

            // The card slides up from its own full height when a marker selects a restaurant;
            // while it slides out, restaurantSelected is already null, so the let below renders
            // nothing inside the card.
            AnimatedVisibility(
                visible = state.restaurantSelected != null,
                modifier = Modifier.Companion.align(Alignment.Companion.BottomCenter),
                enter = slideInVertically { it },
                exit = slideOutVertically { it }
            ) {
                Card(
                    modifier = Modifier.wrapContentSize()
                ) {
                    state.restaurantSelected?.let {
                        RestaurantItem(
                            restaurant = it,
                            showFavoriteIcon = state.isUserIdentified,
                            showRestaurantDistance = state.showRestaurantDistance,
                            onClickFavorite = { idFavoriteRestaurant ->
                                viewModel.sendIntent(
                                    PickUpMapViewModelContract.UiIntent.OnClickFavorite(
                                        idFavoriteRestaurant,
                                    )
                                )
                            },
                            onClickStart = { restaurantId ->
                                viewModel.sendIntent(
                                    PickUpMapViewModelContract.UiIntent.OnClickStart(
                                        restaurantId = restaurantId
                                    )
                                )
                            },
                            onClickDetail = { idRestaurant ->
                                viewModel.sendIntent(
                                    PickUpMapViewModelContract.UiIntent.OnClickDetailRestaurant(
                                        idRestaurant
                                    )
                                )
                            }
                        )
                    }
                }
            }

            // The list is hidden whenever the error screen is showing, even if ListScreen is
            // selected, so the two never overlap.
            AnimatedVisibility(
                visible = state.screenSelected == PickUpSelectionScreen.ListScreen &&
                        !state.showScreenError,
                modifier = Modifier.Companion.align(Alignment.Companion.BottomCenter),
                enter = slideInVertically { it },
                exit = slideOutVertically { it }
            ) {
                RestaurantListPickUp(
                    restaurants = state.restaurants,
                    showFavoriteIcon = state.isUserIdentified,
                    showRestaurantDistance = state.showRestaurantDistance,
                    onclickStart = { restaurantId ->
                        viewModel.sendIntent(
                            PickUpMapViewModelContract.UiIntent.OnClickStart(
                                restaurantId = restaurantId
                            )
                        )
                    },
                    onClickFavorite = { idFavoriteRestaurant ->
                        viewModel.sendIntent(
                            PickUpMapViewModelContract.UiIntent.OnClickFavorite(
                                idFavoriteRestaurant,
                            )
                        )
                    },
                    onClickDetail = { idRestaurant ->
                        viewModel.sendIntent(
                            PickUpMapViewModelContract.UiIntent.OnClickDetailRestaurant(
                                idRestaurant
                            )
                        )
                    }
                )
            }
        }
    }

    /**
     * A missing point becomes 0.0, 0.0 through orZero; for example a null point yields lat = 0.0
     * and lng = 0.0. isDeliverySection is always passed as true from this screen.
     */
    private fun navigateToRestaurantDetail(restaurant: Restaurant, point: Point?) {
        actions?.onClickDetail(
            RestaurantDetailArgs(
                restaurant = restaurant.toParcelizeRestaurant(),
                lat = point?.lat.orZero(),
                lng = point?.lng.orZero(),
                isDeliverySection = true,
            )
        )
    }

    /**
     * Reached only through the NavigateToHome action, which hands control to the host's
     * onClickStart.
     */
    private fun navigate() {
        actions?.onClickStart()
    }

    /**
     * Disable back press for this screen.
     */
    override fun onBackPressed() {
    }
}
