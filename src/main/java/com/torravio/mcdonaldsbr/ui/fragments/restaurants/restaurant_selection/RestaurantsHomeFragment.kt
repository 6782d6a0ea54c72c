/*
 * Hosts a shared restaurant selection child fragment and drives it from a view model in an intent,
 * state and action loop. Callbacks from the child for selection, location, search and ordering
 * become intents sent to the view model. Its state flow updates the loading overlay and the
 * child's list, empty alert and map points. Its action flow triggers navigation, error messages,
 * keyboard closing and map fitting. The child is committed in onViewCreated before the first load
 * intent is sent.
 */
package com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentRestaurantsHomeBinding
import com.torravio.mcdonaldsbr.ui.commons.restaurant.RestaurantSelectionBaseAction
import com.torravio.mcdonaldsbr.ui.commons.restaurant.RestaurantSelectionBaseFragment
import com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_detail.RestaurantHomeDetailArgs
import com.google.android.material.snackbar.Snackbar
import com.norvevex.mcdonalds.core_domain.inheritance.owners.KeyboardDispatcherOwner
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.torravio.mcdonaldsbr.extensions.safeNavigateTo
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.NavigatorOwner
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RestaurantsHomeFragment :
    Hilt_RestaurantsHomeFragment(),
    RestaurantSelectionBaseAction {

    override val isSection = true

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRestaurantsHomeBinding =
        FragmentRestaurantsHomeBinding::inflate

    /**
     * Created on first use and then kept for the life of this fragment instance, so a recreated
     * view puts the same child back into the container.
     */
    private val restaurantsFragment by lazy {
        RestaurantSelectionBaseFragment.newInstance(this, permissionsRequester)
    }

    private val viewModel: RestaurantHomeViewModel by viewModels()

    /**
     * Set from the navigator's extra info each time the view is created, and reset to null before
     * navigating to a restaurant detail.
     */
    private var restaurantId: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // commitNow attaches the child at once, so it is in place before the load intent below and
        // before any state update calls into it.
        childFragmentManager.beginTransaction()
            .replace(R.id.restaurantSelectionContainer, restaurantsFragment)
            .commitNow()
        // Read after the child is attached; null when no NavigatorOwner is found up the hierarchy
        // or it supplies no extra info (an empty one), and that null is still sent to the view model.
        restaurantId = findInHierarchy<NavigatorOwner>()?.getAdditionalInfo()?.takeIf { it.isNotEmpty() }

        viewModel.sendIntent(RestaurantHomeViewContract.UiIntent.LoadRestaurants(restaurantId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both collectors are registered in onCreate, which runs once per fragment instance, so
        // view recreation adds no duplicates. The STARTED state ties their work to the started
        // lifecycle.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect { updateUi(it) }
        }
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { handleAction(it) }
        }
    }

    private fun updateUi(state: RestaurantHomeViewContract.UiState) {
        // If no LoadingOverlay is found up the hierarchy, the loading flag is dropped.
        findInHierarchy<LoadingOverlay>()?.loading(state.isLoading)
        // An empty list turns the no-restaurant alert on. The same empty list is also passed to
        // the child's list and map calls below.
        restaurantsFragment.showNoRestaurantAlert(state.restaurants.isEmpty())
        restaurantsFragment.submitRestaurantList(state.restaurants)
        restaurantsFragment.setRestaurantPois(state.restaurants)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including when returning from the detail screen.
        viewModel.sendIntent(RestaurantHomeViewContract.UiIntent.SendScreenView)
    }

    private fun handleAction(action: RestaurantHomeViewContract.UiAction) {
        when (action) {
            is RestaurantHomeViewContract.UiAction.NavigateToRestaurantDetail ->
                navigateToRestaurant(action.restaurantArgs)
            is RestaurantHomeViewContract.UiAction.NavigateToEcommerce -> {
                // Ignored on this screen
            }
            is RestaurantHomeViewContract.UiAction.ShowError -> showErrorMessage(action.message)
            // CloseKeyboard is matched by equality with no is check, and it does nothing when no
            // KeyboardDispatcherOwner is found.
            RestaurantHomeViewContract.UiAction.CloseKeyboard -> findInHierarchy<KeyboardDispatcherOwner>()?.closeSoftKeyboard()
            is RestaurantHomeViewContract.UiAction.FitMapBounds -> restaurantsFragment.fitMapBounds(action.points)
        }
    }

    private fun navigateToRestaurant(restaurantArgs: RestaurantHomeDetailArgs) {
        restaurantId = null
        safeNavigateTo(
            RestaurantsHomeFragmentDirections
                .actionRestaurantsFragmentToRestaurantHomeDetailFragment(
                    restaurantArgs
                )
        )
    }

    private fun showErrorMessage(error: String) {
        // The snackbar is skipped when the fragment is not attached to its host.
        if (isAdded) {
            Snackbar.make(binding.root, error, Snackbar.LENGTH_LONG).show()
        }
    }

    // Delegate Actions
    override fun onRestaurantSelected(restaurant: Restaurant) {
        viewModel.sendIntent(RestaurantHomeViewContract.UiIntent.SelectRestaurant(restaurant))
    }

    override fun onFavouriteClicked(restaurant: Restaurant) {
    }

    override fun onMyLocationClick() {
        viewModel.sendIntent(RestaurantHomeViewContract.UiIntent.OnMyLocationClick)
    }

    /**
     * A search intent is sent for every text change, with no delay or filtering here.
     */
    override fun searchBarOnAfterTextChanged(text: String) {
        viewModel.sendIntent(RestaurantHomeViewContract.UiIntent.SearchRestaurants(text))
    }

    /**
     * Only sends the order intent; the NavigateToEcommerce action it may lead to is ignored in
     * handleAction.
     */
    override fun startEcommerce(restaurant: Restaurant) {
        viewModel.sendIntent(RestaurantHomeViewContract.UiIntent.StartOrderClicked(restaurant))
    }
}
