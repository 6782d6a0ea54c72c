/*
 * Runs a pick-up restaurant screen as a loop through the view model. Input from the list, the
 * search bar, the toggle and the map markers goes to the view model as a UiIntent. Its state is
 * collected into updateUi, and its one-off UiAction values are collected into handleAction. Each
 * state redraws both the list and the map markers from the same filtered list. Actions move the
 * camera, open the sheet, reach owners found in the view hierarchy or call the host. The map
 * arrives asynchronously, so every use of googleMap checks for null first.
 */
package com.torravio.mcdonaldsbr.ui.commons.restaurant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_domain.inheritance.owners.KeyboardDispatcherOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.CacheMediatorOwner
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentRestaurantSelectionWithHeaderBaseBinding
import com.torravio.mcdonaldsbr.extensions.showDialog
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.EcommerceOwner
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.mediators.EcommerceMediatorOwner
import com.torravio.mcdonaldsbr.ui.commons.restaurant.RestaurantSelectionWithHeaderViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.commons.restaurant.RestaurantSelectionWithHeaderViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.commons.restaurant.RestaurantSelectionWithHeaderViewContract.UiState
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list.RestaurantsAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * Rotation in degrees for the list indicator, a half turn from collapsed to expanded.
 */
private const val INDICATOR_MAX_ROTATION = 180F

/**
 * The pick-up restaurant list with its delivery type header (toggle, search bar, map and the list
 * in a bottom sheet). What happens on navigation is left to the host through [action]; with
 * mustShowLoyaltyRestaurants only the loyalty restaurants are listed.
 */
@AndroidEntryPoint
class RestaurantSelectionWithHeaderBaseFragment : Hilt_RestaurantSelectionWithHeaderBaseFragment() {

    companion object {
        /**
         * The host callbacks are set on the instance, not in arguments, so after recreation they
         * are null and the navigation calls do nothing.
         */
        fun newInstance(
            action: RestaurantSelectionBaseWithHeaderAction,
            mustShowLoyaltyRestaurants: Boolean = false
        ) = RestaurantSelectionWithHeaderBaseFragment().also {
            it.action = action
            it.mustShowLoyaltyRestaurants = mustShowLoyaltyRestaurants
        }
    }

    private var action: RestaurantSelectionBaseWithHeaderAction? = null
    /**
     * Like action, this flag is held only on the instance. After recreation it is false again, and
     * every restaurant is listed.
     */
    private var mustShowLoyaltyRestaurants = false
    /**
     * Set when the map is ready and cleared in onDestroyView. Every use checks it for null, so map
     * work requested before the map loads or after the view is gone is skipped.
     */
    private var googleMap: GoogleMap? = null

    /**
     * viewModels() scopes the view model to the fragment rather than to its view, so its state
     * survives a recreated view.
     */
    private val viewModel: RestaurantSelectionWithHeaderBaseViewModel by viewModels()

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRestaurantSelectionWithHeaderBaseBinding
        get() = FragmentRestaurantSelectionWithHeaderBaseBinding::inflate

    /**
     * The as? cast gives null when the adapter is unset or is of another type, and updateUi then
     * skips the list.
     */
    private val restaurantsAdapter: RestaurantsAdapter?
        get() = binding.rvDetailRestaurantDelivery.adapter as? RestaurantsAdapter

    /**
     * This is a getter, so each access looks the behaviour up from the current binding instead of
     * caching an old view.
     */
    private val bottomSheet get() = BottomSheetBehavior.from(binding.listLayout)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both collectors are set up in onCreate, before any view exists. updateUi and
        // handleAction touch binding, so they rely on the view being bound by the time the
        // lifecycle reaches STARTED.
        addRepeatingJob(Lifecycle.State.STARTED) { viewModel.state.collect { updateUi(it) } }
        addRepeatingJob(Lifecycle.State.STARTED) { viewModel.actions.collect { handleAction(it) } }
    }

    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {
        binding.rvDetailRestaurantDelivery.layoutManager = LinearLayoutManager(requireContext())
        // The adapter callbacks only forward taps to the view model as intents, and isSection is
        // false here.
        binding.rvDetailRestaurantDelivery.adapter = RestaurantsAdapter(
            onRestaurantSelected = { viewModel.sendIntent(UiIntent.SelectRestaurant(it)) },
            startEcommerce = { viewModel.sendIntent(UiIntent.StartOrderClicked(it)) },
            onFavouriteClicked = { viewModel.sendIntent(UiIntent.FavouriteClicked(it)) },
            isSection = false
        )
        binding.txtListRestaurantDelivery.setOnClickListener { toggleBottomSheet() }
        binding.searchBar.onAfterTextChanged { viewModel.sendIntent(UiIntent.SearchRestaurants(it)) }
        // Focusing the search expands a collapsed list, so results show while typing.
        binding.searchBar.setOnFocusChangeListener { hasFocus ->
            if (hasFocus && bottomSheet.state == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        binding.pickupToggle.onTypeSelected = { viewModel.sendIntent(UiIntent.ChangeDeliveryType(it)) }
        // Only the slide is handled. The indicator turns with slideOffset: 0 (collapsed) gives 0
        // degrees, 0.5 gives 90, and 1 (expanded) gives 180.
        bottomSheet.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) = Unit

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // A settle still running as the view goes (a place chosen while the sheet moves) has no indicator to turn.
                if (view != null) binding.ivIndicator.rotation = slideOffset * INDICATOR_MAX_ROTATION
            }
        })
        // The collapsed list shows the space under the map (its header and first row), kept as the
        // toggle shows or hides; the expanded one fills the sheet's frame, under the search bar.
        root.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            bottomSheet.peekHeight = view.height - binding.mapContainer.bottom
        }

        val mapFragment = SupportMapFragment.newInstance()
        // replace, rather than add, drops any map fragment already in the container. commitNow
        // finishes that work before getMapAsync is called.
        childFragmentManager.beginTransaction().replace(binding.mapContainer.id, mapFragment).commitNow()
        mapFragment.getMapAsync { map ->
            googleMap = map
            // Each marker carries its Restaurant as its tag, which drawRestaurants sets. Tapping a
            // marker's info window selects that restaurant just as a list tap does.
            map.setOnInfoWindowClickListener { marker ->
                (marker.tag as? Restaurant)?.let { viewModel.sendIntent(UiIntent.SelectRestaurant(it)) }
            }
            // A state that arrived before the map was ready drew nothing on it, so the current
            // list is drawn here once.
            drawRestaurants(viewModel.state.value.restaurants.shown())
        }

        // These two intents are sent on every bind, whether the view is new or restored.
        viewModel.sendIntent(UiIntent.SendScreenNameEvent)
        viewModel.sendIntent(UiIntent.CheckCoachMarking)
        // The view model keeps its list across a restored view, so it loads only for a new one;
        // back from a detail, a favourite toggled there is picked up.
        if (isViewRestored) {
            viewModel.sendIntent(UiIntent.CheckFavouritesChanged)
        } else {
            viewModel.sendIntent(UiIntent.Load)
        }
    }

    override fun onDestroyView() {
        // The map belongs to the view's child fragment, so it is dropped with the view. Later
        // state and actions then skip the map until a new one is ready.
        googleMap = null
        super.onDestroyView()
    }

    /**
     * The list and the map both use this filter, so they always show the same restaurants.
     */
    private fun List<Restaurant>.shown() =
        if (mustShowLoyaltyRestaurants) filter { it.loyalty } else this

    private fun updateUi(state: UiState) {
        // The LoadingOverlay is looked up on each state; if none is found, the loading state is
        // simply not shown.
        findInHierarchy<LoadingOverlay>()?.loading(state.loading)
        binding.pickupToggle.setTexts(DeliveryType.PickUp, state.toggleUi)
        binding.pickupToggle.visible(state.isDeliveryEnabled)
        val restaurants = state.restaurants.shown()
        binding.noRestaurantAlert.visible(state.showEmptyRestaurants)
        restaurantsAdapter?.submitList(restaurants)
        // Every state rebuilds all the markers: with 30 restaurants, 30 markers are removed and
        // added again each time.
        drawRestaurants(restaurants)
    }

    private fun drawRestaurants(restaurants: List<Restaurant>) {
        googleMap?.let { map ->
            map.clear()
            // addMarker may return null, so the tag is set only on a marker that was actually
            // added.
            restaurants.forEach { restaurant ->
                map.addMarker(
                    MarkerOptions()
                        .position(LatLng(restaurant.lat, restaurant.lng))
                        .title(restaurant.name)
                        .snippet(restaurant.address)
                )?.tag = restaurant
            }
        }
    }

    private fun handleAction(action: UiAction) {
        // Each action is handled once, when it arrives. An action whose owner, map or host
        // callback is missing is dropped, not queued.
        when (action) {
            is UiAction.CenterMap ->
                googleMap?.animateCamera(CameraUpdateFactory.newLatLng(action.location.toLatLng()))
            is UiAction.FitMapBounds -> fitBounds(action.points)
            // Like focusing the search bar, this only opens a collapsed sheet; the sheet in any
            // other state is left as it is.
            UiAction.StartAnimation -> if (bottomSheet.state == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
            }
            UiAction.CloseKeyboard -> findInHierarchy<KeyboardDispatcherOwner>()?.closeSoftKeyboard()
            is UiAction.ShowError -> findInHierarchy<ShowMessageDispatcherOwner>()?.showBaseError(action.failure)
            UiAction.GoLogin -> findInHierarchy<ShowMessageDispatcherOwner>()?.showAuthentication()
            is UiAction.GoToSelection -> this.action?.onNavigateToTypeSelection(action.type)
            is UiAction.ClearCache ->
                findInHierarchy<CacheMediatorOwner>()?.clearCacheBeforeChangeRestaurant(action.endCallback)
            is UiAction.SetCartEmpty -> {
                // The cart is emptied before the caches; endCallback runs once they are cleared.
                findInHierarchy<EcommerceOwner>()?.setCartEmpty()
                findInHierarchy<CacheMediatorOwner>()?.clearCacheBeforeChangeRestaurant(action.endCallback)
            }
            is UiAction.NavigateToRestaurantDetail ->
                this.action?.onNavigateToRestaurantSelected(action.restaurant, action.location)
            UiAction.NavigateToHome -> this.action?.onClickStart()
            is UiAction.ShowAnonymousAlert -> dialogManager.showLoginRegisterAlert(
                getString(R.string.alert_login_section_favorite_required_title),
                action.onConfirm
            )
            UiAction.ShowCoachMarking -> findInHierarchy<EcommerceMediatorOwner>()?.showCoachMarking()
            is UiAction.ShowConfirmationAlert -> showDialog(InformationAlert.newInstance(config = action.config))
        }
    }

    private fun fitBounds(points: List<Point>) {
        val map = googleMap ?: return
        // LatLngBounds.Builder.build() throws when no point has been included, so an empty list
        // returns here first. With a single point, the bounds are just that point.
        if (points.isEmpty()) return
        val bounds = LatLngBounds.builder().apply { points.forEach { include(it.toLatLng()) } }.build()
        // moveCamera jumps without animating, unlike CenterMap, which uses animateCamera. The
        // spacing_40 dimension is the padding in pixels kept between the markers and the map's
        // edges.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, resources.getDimensionPixelSize(R.dimen.spacing_40)))
    }

    private fun Point.toLatLng() = LatLng(lat, lng)

    private fun toggleBottomSheet() {
        // Any state other than expanded, including dragging or settling, leads to expanded, so a
        // tap while the sheet is sliding opens it.
        bottomSheet.state = if (bottomSheet.state == BottomSheetBehavior.STATE_EXPANDED) {
            BottomSheetBehavior.STATE_COLLAPSED
        } else {
            BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
