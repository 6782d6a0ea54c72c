/*
 * Shows pickup restaurants as a map plus a draggable bottom-sheet list, and forwards user input to
 * RestaurantSelectionViewModel as UiIntent objects. onCreate starts collecting the view model's
 * state and actions. updateUi draws each state into the list, the empty alert, the loading overlay
 * and the map. handleAction runs one-off actions such as navigation, snackbars, permission prompts
 * and map fitting. onBindViews wires the views and creates mapHandler, which updateUi,
 * handleAction and onDestroyView all use afterwards.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.extensions.addRepeatingJob
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.torravio.domain.delivery.DeliveryType
import com.torravio.domain.location.Point
import com.torravio.domain.restaurants.Restaurant
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentRestaurantSelectionBinding
import com.torravio.mcdonaldsbr.extensions.findInHierarchy
import com.torravio.mcdonaldsbr.extensions.visible
import com.torravio.mcdonaldsbr.model.api.EmptyBody
import com.torravio.mcdonaldsbr.model.api.NetworkError
import com.torravio.mcdonaldsbr.model.parcelize.toParcelizeRestaurant
import com.torravio.mcdonaldsbr.providers.PermissionsRequester
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.LoadingOverlay
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsConfig
import com.torravio.mcdonaldsbr.ui.commons.ShowMessageDispatcherOwner
import com.torravio.mcdonaldsbr.ui.delivery.DeliveryActionsHandler
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.google_maps.RestaurantsMapHandler
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_list.RestaurantSelectionViewModel.UiAction
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_list.RestaurantSelectionViewModel.UiIntent.ChangeDeliveryType
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_list.RestaurantSelectionViewModel.UiIntent.CheckCoachMarking
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_list.RestaurantSelectionViewModel.UiIntent.ManageRequestPermission
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_list.RestaurantSelectionViewModel.UiIntent.OnMyLocationClick
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_list.RestaurantSelectionViewModel.UiIntent.SearchRestaurants
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_list.RestaurantSelectionViewModel.UiIntent.SelectRestaurant
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_list.RestaurantSelectionViewModel.UiState
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collect

@AndroidEntryPoint
class RestaurantSelectionFragment : BaseBindingFragment<FragmentRestaurantSelectionBinding>() {

  /**
   * Assigned in onBindViews from RestaurantsMapHandler, which receives map clicks and restaurant
   * lists.
   */
  private lateinit var mapHandler: RestaurantsMapHandler
  @Inject lateinit var permissionsRequester: PermissionsRequester

  override val getBinding: (LayoutInflater, ViewGroup, Boolean) -> FragmentRestaurantSelectionBinding =
    FragmentRestaurantSelectionBinding::inflate
  override val windowBarsConfig: WindowBarsConfig = WindowBarsConfig.noBars

  private val viewModel: RestaurantSelectionViewModel by viewModels()
  /**
   * Null when the RecyclerView has no adapter or holds another adapter type, so submitList is then
   * skipped.
   */
  private val restaurantsAdapter: RestaurantsAdapter? get() = binding.rvDetailRestaurantDelivery.adapter as? RestaurantsAdapter
  private val bottomSheet get() = BottomSheetBehavior.from(binding.listLayout)
  /**
   * Each read builds a new callback with its own lastValidState; it is read once, when registered
   * in onBindViews.
   */
  private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback get() = object : BottomSheetBehavior.BottomSheetCallback() {
    private val validStates = listOf(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_COLLAPSED)
    private val indicatorMaxRotation = 180.0F
    private var lastValidState = BottomSheetBehavior.STATE_COLLAPSED

    // Keeps the sheet from resting half-expanded by sending it to the opposite end from where it
    // last settled. For example, dragging from collapsed that lands on half-expanded continues to
    // expanded.
    override fun onStateChanged(bottomSheet: View, newState: Int) {
      if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
        val runState =
          when (lastValidState) {
            BottomSheetBehavior.STATE_EXPANDED -> BottomSheetBehavior.STATE_COLLAPSED
            BottomSheetBehavior.STATE_COLLAPSED -> BottomSheetBehavior.STATE_EXPANDED
            else -> BottomSheetBehavior.STATE_COLLAPSED
          }
        BottomSheetBehavior.from(bottomSheet).state = runState
      }
      // Half-expanded is not a valid state, so the toggle above always reads the last fully
      // expanded or collapsed state.
      if (newState in validStates) {
        lastValidState = newState
      }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
      // A slide offset of 0 gives 0 degrees and 1 gives 180, so the indicator flips as the sheet
      // opens; 0.5 gives 90.
      binding.ivIndicator.rotation = (slideOffset * indicatorMaxRotation)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Registering permissionsRequester here lets it follow this fragment's lifecycle before
    // mapHandler uses it.
    lifecycle.addObserver(permissionsRequester)
    // State and actions are collected in separate jobs, so a slow action does not hold back UI
    // state updates.
    addRepeatingJob(Lifecycle.State.STARTED) { viewModel.state.collect(::updateUi) }
    addRepeatingJob(Lifecycle.State.STARTED) { viewModel.actions.collect(::handleAction) }
  }

  override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {

    // A tapped list row and a tapped map info window both send the same SelectRestaurant intent.
    val adapter = RestaurantsAdapter { viewModel.sendIntent(SelectRestaurant(it)) }

    binding.rvDetailRestaurantDelivery.layoutManager = LinearLayoutManager(requireContext())
    binding.rvDetailRestaurantDelivery.adapter = adapter
    binding.txtListRestaurantDelivery.setOnClickListener { toggleBottomSheet() }
    binding.searchBar.onAfterTextChanged { viewModel.sendIntent(SearchRestaurants(it)) }
    // Focusing search opens a collapsed sheet so results are visible; other states are left alone.
    binding.searchBar.setOnFocusChangeListener { hasFocus ->
      if (hasFocus && bottomSheet.state == BottomSheetBehavior.STATE_COLLAPSED) {
        bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
      }
    }

    binding.pickupToggle.setOnTypeSelected { viewModel.sendIntent(ChangeDeliveryType(it)) }
    bottomSheet.addBottomSheetCallback(bottomSheetCallback)

    // View sizes are only known after layout. Peek height is the space below the map, so root 2000
    // px with map bottom 1400 gives a 600 px peek, and the expanded sheet stops at the search
    // bar's bottom.
    root.doOnLayout {
      // ajustando el tamaño del peek cuando este se estabilice.
      bottomSheet.peekHeight = it.height - binding.mapContainer.bottom
      bottomSheet.expandedOffset = binding.searchBar.bottom
    }

    mapHandler = RestaurantsMapHandler(
      context = requireContext(),
      permissionsRequester = permissionsRequester,
      onLocationBtnClick = { viewModel.sendIntent(OnMyLocationClick) },
      onInfoWindowClick = { viewModel.sendIntent(SelectRestaurant(it)) }
    )

    val mapFragment = SupportMapFragment.newInstance()
    // commitNow applies the replacement synchronously, so the map fragment is already in the
    // container when getMapAsync runs below.
    childFragmentManager.beginTransaction().apply {
      replace(R.id.mapContainer, mapFragment)
      commitNow()
    }

    mapFragment.getMapAsync(mapHandler)

    // Coach marking is checked on every view bind, but data loads only for a fresh view and not
    // for a restored one.
    viewModel.sendIntent(CheckCoachMarking)
    if (isViewRestored.not()) {
      viewModel.load()
    }
  }

  //region UTILS

  override fun onDestroyView() {
    super.onDestroyView()
    // Called after the view is torn down so the map handler can release what it holds.
    mapHandler.onDestroy()
  }

  //endregion

  //region MVIBase

  private fun updateUi(state: UiState) {
    // The loading overlay is optional; if no LoadingOverlay is found in the hierarchy, the loading
    // flag is ignored.
    findInHierarchy<LoadingOverlay>()?.loading(state.loading)
    // An empty restaurant list shows the no-restaurants alert, while the list and map still
    // receive the empty list.
    binding.noRestaurantAlert.visible(state.restaurants.isEmpty())
    restaurantsAdapter?.submitList(state.restaurants)
    mapHandler.onRestaurants(state.restaurants)
  }

  private fun handleAction(action: UiAction) {
    when (action) {
      is UiAction.ShowError ->
        Snackbar.make(binding.root, action.failure.run {
          // Picks a message by failure type: EmptyBody means no results, NetworkError means no
          // connection, and any other failure gets the generic error.
          when (this) {
            is EmptyBody -> getString(R.string.no_results)
            is NetworkError -> getString(R.string.error_no_internet)
            else -> getString(R.string.mcentrega_generic_error)
          }
        }, Snackbar.LENGTH_LONG).show()

      is UiAction.NavigateToRestaurantDetail ->
        navigateToRestaurantDetail(restaurant = action.restaurant, location = action.location)

      is UiAction.FitMapBounds -> mapHandler.fitBounds(action.points)
      is UiAction.ShowPermissionRequest -> findInHierarchy<ShowMessageDispatcherOwner>()?.showGpsAlertPermission(
        { viewModel.sendIntent(ManageRequestPermission(true)) },
        { viewModel.sendIntent(ManageRequestPermission(false)) }
      )

      is UiAction.ShowCoachMarking -> findInHierarchy<DeliveryActionsHandler>()?.showCoachMarking()
      is UiAction.GoToSelection -> navigateToTypeSelection(action.type)
      else -> Unit
    }
  }

  //endregion

  //region NAVIGATION

  private fun navigateToRestaurantDetail(restaurant: Restaurant, location: Point) {
    // The current location is converted to Float for the navigation arguments, so it loses some
    // precision.
    val direction = RestaurantSelectionFragmentDirections.actionSelectRestaurantFragmentToRestaurantDetailFragment(
      restaurant = restaurant.toParcelizeRestaurant(),
      currentLatitude = location.lat.toFloat(),
      currentLongitude = location.lng.toFloat(),
      addNavigation = true,
    )
    findNavController().navigate(direction)
  }

  private fun navigateToTypeSelection(type: DeliveryType) {
    when (type) {
      // Only PickUp and Delivery navigate; any other DeliveryType does nothing.
      DeliveryType.PickUp -> findNavController().navigate(R.id.action_global_selectRestaurantFragment)
      DeliveryType.Delivery -> findNavController().navigate(R.id.action_global_selectAddressFragment)
      else -> Unit
    }
  }

  //endregion

  //region UTILS

  private fun toggleBottomSheet() {
    // Any state other than expanded, including collapsed or still settling, leads to expanded.
    if (bottomSheet.state == BottomSheetBehavior.STATE_EXPANDED)
      bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
    else
      bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED
  }

  //endregion
}
