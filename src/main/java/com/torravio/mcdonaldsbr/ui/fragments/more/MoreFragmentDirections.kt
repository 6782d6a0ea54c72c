/*
 * Exposes a set of navigation factory functions, each returning a NavDirections, on the companion
 * object of a class that cannot be instantiated. Every function forwards to the same-named
 * function on NavGraphDirections.Companion and passes its argument through unchanged, so this
 * class adds no routing of its own. Callers reach the graph's global actions through this class
 * rather than through NavGraphDirections directly. Some actions take an optional argument that
 * defaults to null, others require a non-null argument, and several take none.
 */
package com.torravio.mcdonaldsbr.ui.fragments.more

import androidx.navigation.NavDirections

import com.torravio.mcdonaldsbr.NavGraphDirections
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.MenuCategoryProductsArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductMenuDetailArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductNutritionalInfoArgs
import com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelAddress
import com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelDirectionPredicted
import com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelPoint
import com.norvevex.mcdonalds.home_ui.ui.complete_address.CompleteAddressArgs
import com.norvevex.mcdonalds.location_ui.mappers.ParcelColombiaCity
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailLiteArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.PickingMethodsArgs
import com.norvevex.mcdonalds.user_ui.ui.personal_data.ProfileTypeItem

/**
 * The private constructor blocks instances, and every entry point lives on the companion, so call
 * them as MoreFragmentDirections.actionGlobal... without creating an object.
 */
class MoreFragmentDirections private constructor() {
  companion object {
    /**
     * args is optional and defaults to null, and that null is forwarded as-is, so any handling of
     * missing ProductMenuDetailArgs happens in NavGraphDirections rather than here.
     */
    public fun actionGlobalProductMenuDetail(args: ProductMenuDetailArgs? = null):
        NavDirections = NavGraphDirections.Companion.actionGlobalProductMenuDetail( args)

    /**
     * Takes the same ProductMenuDetailArgs type as the detail action but forwards to the combo
     * action, so the two differ only by destination.
     */
    public fun actionGlobalProductMenuCombo(args: ProductMenuDetailArgs? = null):
        NavDirections = NavGraphDirections.Companion.actionGlobalProductMenuCombo( args)

    public fun actionGlobalProductNutritionalInfo(args: ProductNutritionalInfoArgs? = null):
        NavDirections = NavGraphDirections.Companion.actionGlobalProductNutritionalInfo( args)

    /**
     * No-argument actions like this one return whatever NavDirections NavGraphDirections builds,
     * with no arguments attached here.
     */
    public fun ecommerceModule(): NavDirections =
        NavGraphDirections.Companion.ecommerceModule()

    public fun actionGlobalToHubFragment(): NavDirections =
        NavGraphDirections.Companion.actionGlobalToHubFragment()

    public fun actionGlobalSelectRestaurantFragment(): NavDirections =
        NavGraphDirections.Companion.actionGlobalSelectRestaurantFragment()

    public fun actionGlobalSelectAddressMapFragment(): NavDirections =
        NavGraphDirections.Companion.actionGlobalSelectAddressMapFragment()

    public fun actionGlobalSelectFavoriteAddressFragment(): NavDirections =
        NavGraphDirections.Companion.actionGlobalSelectFavoriteAddressFragment()

    /**
     * Both this and actionGlobalToAddressForm take an optional ParcelColombiaCity, yet they
     * forward to different graph actions, so choose between them by name, not by argument type.
     */
    public fun actionGlobalSelectAddressFormFragment(args: ParcelColombiaCity? = null):
        NavDirections = NavGraphDirections.Companion.actionGlobalSelectAddressFormFragment( args)

    public fun actionGlobalHomeDeliveryFragment(): NavDirections =
        NavGraphDirections.Companion.actionGlobalHomeDeliveryFragment()

    public fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections =
        NavGraphDirections.Companion.actionGlobalHomeDeliveryFragmentNotRestored()

    public fun actionGlobalCheckFragment(args: OrderDetailArgs? = null): NavDirections =
        NavGraphDirections.Companion.actionGlobalCheckFragment( args)

    public fun actionGlobalToHome(): NavDirections = NavGraphDirections.Companion.actionGlobalToHome()

    public fun actionGlobalToOnboarding(): NavDirections =
        NavGraphDirections.Companion.actionGlobalToOnboarding()

    /**
     * args is non-null here, unlike the nullable-argument actions, so a caller must build
     * MyOrdersArgs before asking for these directions.
     */
    public fun actionGlobalMyOrderFragment(args: MyOrdersArgs): NavDirections =
        NavGraphDirections.Companion.actionGlobalMyOrderFragment( args)

    public fun actionGlobalProfileFormsFragment(args: ProfileTypeItem): NavDirections =
        NavGraphDirections.Companion.actionGlobalProfileFormsFragment( args)

    public fun actionGlobalPickingMethod(args: PickingMethodsArgs): NavDirections =
        NavGraphDirections.Companion.actionGlobalPickingMethod( args)

    public fun actionGlobalToAddressForm(args: ParcelColombiaCity? = null): NavDirections =
        NavGraphDirections.Companion.actionGlobalToAddressForm( args)

    public fun actionGlobalToMenuCategoriesFragment(args: MenuCategoryProductsArgs? = null):
        NavDirections = NavGraphDirections.Companion.actionGlobalToMenuCategoriesFragment( args)

    public fun actionGlobalToRestaurantPickUpMap(args: ParcelPoint? = null): NavDirections =
        NavGraphDirections.Companion.actionGlobalToRestaurantPickUpMap( args)

    public fun actionGlobalToAddressDetail(args: ParcelDirectionPredicted? = null):
        NavDirections = NavGraphDirections.Companion.actionGlobalToAddressDetail( args)

    public fun actionGlobalToConfirmAddress(args: ParcelAddress? = null): NavDirections =
        NavGraphDirections.Companion.actionGlobalToConfirmAddress( args)

    /**
     * Takes the same MyOrdersArgs as actionGlobalMyOrderFragment but targets a different graph
     * action.
     */
    public fun actionGlobalToMyOrders(args: MyOrdersArgs): NavDirections =
        NavGraphDirections.Companion.actionGlobalToMyOrders( args)

    public fun actionGlobalToLoyaltyFragment(): NavDirections =
        NavGraphDirections.Companion.actionGlobalToLoyaltyFragment()

    /**
     * Requires a non-null CompleteAddressArgs, and there is no default.
     */
    public fun actionGlobalToCompleteAddress(args: CompleteAddressArgs): NavDirections =
        NavGraphDirections.Companion.actionGlobalToCompleteAddress( args)

    public fun actionGlobalToCampaignList(): NavDirections =
        NavGraphDirections.Companion.actionGlobalToCampaignList()

    /**
     * Requires OrderDetailLiteArgs, a different type from the OrderDetailArgs that
     * actionGlobalCheckFragment takes optionally.
     */
    public fun actionGlobalOrderDetailFragment(args: OrderDetailLiteArgs): NavDirections =
        NavGraphDirections.Companion.actionGlobalOrderDetailFragment( args)
  }
}
