/*
 * Hosts a shared restaurant-list child fragment and acts as its action callback, turning the
 * child's events into navigation. On view binding the child is swapped into its container
 * synchronously and every other top-level view of the layout is hidden. Picking a restaurant opens
 * its detail screen, and start opens the delivery home. Back asks a navigator mediator found up
 * the hierarchy for the home destination. A delivery-type choice either switches to address entry
 * or runs the global restaurant-selection action.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentRestaurantSelectionBinding
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.mediators.EcommerceMediatorOwner
import com.torravio.mcdonaldsbr.ui.commons.restaurant.RestaurantSelectionBaseWithHeaderAction
import com.torravio.mcdonaldsbr.ui.commons.restaurant.RestaurantSelectionWithHeaderBaseFragment
import com.torravio.mcdonaldsbr.extensions.safeNavigateTo
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.WindowBarsConfig
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.NavigatorFragmentMediator
import com.norvevex.mcdonalds.location_domain.Point
import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.ParcelizeRestaurant
import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.RestaurantDetailArgs
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RestaurantSelectionFragment : Hilt_RestaurantSelectionFragment(),
    RestaurantSelectionBaseWithHeaderAction {

    /**
     * Inflation function for this screen's layout; the root of the resulting binding is what
     * onBindViews filters by view id.
     */
    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRestaurantSelectionBinding =
        FragmentRestaurantSelectionBinding::inflate

    override val windowBarsConfig: WindowBarsConfig = WindowBarsConfig.noBars

    /**
     * Lazy, so repeated onBindViews calls on one fragment instance reuse a single child; this
     * fragment is passed in because it implements the header action interface the child reports
     * to.
     */
    private val restaurantWithHeaderBaseFragment: RestaurantSelectionWithHeaderBaseFragment by lazy {
        RestaurantSelectionWithHeaderBaseFragment.newInstance(this)
    }

    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {

        // The replace removes whatever fragment already sits in the container, so rebinding does
        // not stack copies, and commitNow attaches the child before the visibility pass below
        // runs.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.restaurantWithHeaderBaseFragment,
                restaurantWithHeaderBaseFragment
            )
            .commitNow()
        // The layout's own toggle, search, map and list are the restaurants section's: here the child's container shows
        // instead, with the child's own.
        binding.root.children.forEach { it.visible(it.id == R.id.restaurantWithHeaderBaseFragment) }
    }

    override fun onNavigateToRestaurantSelected(
        restaurant: ParcelizeRestaurant,
        location: Point
    ) {

        // The point is unpacked into separate latitude and longitude values for the detail
        // arguments, next to the restaurant and a fixed true flag.
        safeNavigateTo(
            RestaurantSelectionFragmentDirections.actionSelectRestaurantFragmentToRestaurantDetailFragment(
                RestaurantDetailArgs(
                    restaurant,
                    location.lat,
                    location.lng,
                    true
                )
            )
        )
    }

    // The row's "order here", as the detail's accept, opens the ordering home at the restaurant chosen.
    override fun onClickStart() {
        safeNavigateTo(R.id.action_global_homeDeliveryFragment)
    }

    override fun goBack() {
        // Safe call: when no NavigatorFragmentMediator is found in the hierarchy, back does
        // nothing.
        findInHierarchy(NavigatorFragmentMediator::class)?.navigateToDestination(NavigatorFragmentMediator.NavigatorDestination.HomeFragmentDestination)
    }

    override fun onNavigateToTypeSelection(type: DeliveryType) {
        // Delivery goes to the mediator owner and does nothing if none is found, PickUp runs the
        // global select-restaurant action, and any other type is ignored.
        when (type) {
            DeliveryType.Delivery -> findInHierarchy(EcommerceMediatorOwner::class)?.changeToDeliveryAddress()
            DeliveryType.PickUp -> {
                safeNavigateTo(R.id.action_global_selectRestaurantFragment)
            }

            else -> {

            }
        }
    }

}
