/*
 * Maps each destination to exactly one NavigationExecutor call. Most use a NavDirections object
 * from the main graph, while the restaurant detail uses a destination id and an argument bundle. A
 * delivery address destination already carries its NavDirections and is passed on unchanged.
 * Payloads are typed by a star projection, so each branch casts its payload to the argument type
 * its action takes. A payload of another type throws ClassCastException at that cast, and no
 * navigation happens.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.mediators.navigation

import androidx.navigation.NavDirections
import com.torravio.mcdonaldsbr.NavGraphDirections
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.RestaurantDetailFragmentArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.MenuCategoryProductsArgs
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.NavigatorFragmentMediator.NavigatorDestination
import com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelAddress
import com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelPoint
import com.norvevex.mcdonalds.home_ui.ui.complete_address.CompleteAddressArgs
import com.norvevex.mcdonalds.location_ui.mappers.ParcelColombiaCity
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailLiteArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.PickingMethodsArgs
import com.norvevex.mcdonalds.restaurants_ui.api.ui.models.RestaurantDetailArgs
import com.norvevex.mcdonalds.user_ui.ui.personal_data.ProfileTypeItem
import javax.inject.Inject

/**
 * Turns the destinations that modules name without knowing the app's graph into the main graph's
 * global actions. The generic payloads carry the argument types of those actions.
 */
class NavigationDispatcher @Inject constructor(
    private val navigationExecutor: NavigationExecutor
) {

    /**
     * A null payload is allowed only where the cast is to a nullable type: the pick-up map point,
     * the confirm address, the address form city and the menu category. Every other branch casts
     * to a non-null type, so a null payload throws there before navigating.
     */
    fun execute(destination: NavigatorDestination) {
        // Payload destinations are matched with is and a star projection because their type
        // argument is not known at run time; object destinations are matched by equality.
        when (destination) {
            is NavigatorDestination.DeliveryAddressFragmentDestination<*> ->
                navigationExecutor.navigate(destination.direction as NavDirections)
            // This branch and the next three are object destinations with no payload, each mapped
            // to a parameterless global action.
            NavigatorDestination.HubFragmentDestination ->
                navigationExecutor.navigate(NavGraphDirections.actionGlobalToHubFragment())
            NavigatorDestination.HomeFragmentDestination ->
                navigationExecutor.navigate(NavGraphDirections.actionGlobalToHome())
            NavigatorDestination.LoyaltyFragmentDestination ->
                navigationExecutor.navigate(NavGraphDirections.actionGlobalToLoyaltyFragment())
            NavigatorDestination.CampaignListDestination ->
                navigationExecutor.navigate(NavGraphDirections.actionGlobalToCampaignList())
            is NavigatorDestination.ProfileFormsFragmentNavigation<*> ->
                navigationExecutor.navigate(
                    NavGraphDirections.actionGlobalProfileFormsFragment(destination.profileItem as ProfileTypeItem)
                )
            is NavigatorDestination.PickUpMapFragmentDestination<*> ->
                navigationExecutor.navigate(
                    NavGraphDirections.actionGlobalToRestaurantPickUpMap(destination.point as ParcelPoint?)
                )
            // This action also takes no argument. Below it, every branch except the restaurant
            // detail passes its cast payload as the single argument of a global action.
            NavigatorDestination.EcommerceFragmentDestination ->
                navigationExecutor.navigate(NavGraphDirections.ecommerceModule())
            is NavigatorDestination.MyOrdersDestination<*> ->
                navigationExecutor.navigate(NavGraphDirections.actionGlobalToMyOrders(destination.args as MyOrdersArgs))
            is NavigatorDestination.OrderDetailDestination<*> ->
                navigationExecutor.navigate(
                    NavGraphDirections.actionGlobalOrderDetailFragment(destination.args as OrderDetailLiteArgs)
                )
            // The graph has no global action to a restaurant's detail: its destination is reached
            // by id, with the restaurant as its argument.
            is NavigatorDestination.RestaurantDetailFragmentDestination<*> ->
                navigationExecutor.navigate(
                    R.id.restaurantDetailFragment,
                    RestaurantDetailFragmentArgs(destination.restaurant as RestaurantDetailArgs).toBundle()
                )
            is NavigatorDestination.DeliveryConfirmAddressFragmentDestination<*> ->
                navigationExecutor.navigate(
                    NavGraphDirections.actionGlobalToConfirmAddress(destination.address as ParcelAddress?)
                )
            is NavigatorDestination.CompleteAddress<*> ->
                navigationExecutor.navigate(
                    NavGraphDirections.actionGlobalToCompleteAddress(destination.city as CompleteAddressArgs)
                )
            is NavigatorDestination.AddressFormFragmentDestination<*> ->
                navigationExecutor.navigate(
                    NavGraphDirections.actionGlobalToAddressForm(destination.city as ParcelColombiaCity?)
                )
            is NavigatorDestination.MenuCategoriesFragmentDestination<*> ->
                navigationExecutor.navigate(
                    NavGraphDirections.actionGlobalToMenuCategoriesFragment(destination.category as MenuCategoryProductsArgs?)
                )
            is NavigatorDestination.OrderPickingMethodDestination<*> ->
                navigationExecutor.navigate(
                    NavGraphDirections.actionGlobalPickingMethod(destination.args as PickingMethodsArgs)
                )
        }
    }
}
