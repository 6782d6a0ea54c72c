/*
 * Lets a screen ask whatever implements this interface to navigate, naming the target as one case
 * of a closed set of destinations. Callers build a destination, some with a generic payload, and
 * pass it to the single method, which decides how each case is handled.
 */
package com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators

interface NavigatorFragmentMediator {
    /**
     * Because the destination type is sealed, a when over it can be exhaustive without an else
     * branch.
     */
    fun navigateToDestination(destination: NavigatorDestination)

    sealed interface NavigatorDestination {
        // The payload type is erased at runtime, so a match on this case exposes the property only
        // as a nullable Any and needs a cast.
        data class DeliveryAddressFragmentDestination<T>(val direction: T) : NavigatorDestination
        // Cases without arguments are data objects: one instance each, with a readable toString.
        data object HubFragmentDestination : NavigatorDestination
        data object HomeFragmentDestination : NavigatorDestination
        data object LoyaltyFragmentDestination : NavigatorDestination
        data object CampaignListDestination : NavigatorDestination
        data class ProfileFormsFragmentNavigation<T>(val profileItem: T) : NavigatorDestination
        data class PickUpMapFragmentDestination<T>(val point: T) : NavigatorDestination
        data object EcommerceFragmentDestination : NavigatorDestination
        data class MyOrdersDestination<T>(val args: T) : NavigatorDestination
        data class OrderDetailDestination<T>(val args: T) : NavigatorDestination
        data class RestaurantDetailFragmentDestination<T>(val restaurant: T) :
            NavigatorDestination
        data class DeliveryConfirmAddressFragmentDestination<T>(val address: T) : NavigatorDestination
        data class CompleteAddress<T>(val city: T) : NavigatorDestination

        data class AddressFormFragmentDestination<T>(val city: T) :NavigatorDestination
        data class MenuCategoriesFragmentDestination<T>(val category: T) :NavigatorDestination
        data class OrderPickingMethodDestination<T>(val args: T) : NavigatorDestination
    }
}
