/*
 * Gives the restaurant detail screen a set of navigation actions, each of which delegates to the
 * function of the same name on NavGraphDirections and returns its NavDirections unchanged. The
 * private constructor leaves the companion functions as the only entry points; their results are
 * meant to be passed to a NavController's navigate. Arguments pass straight through. Nullable
 * parameters default to null, while parameters of type MyOrdersArgs, ProfileTypeItem,
 * PickingMethodsArgs, CompleteAddressArgs and OrderDetailLiteArgs have no default and must be
 * supplied.
 */
package com.torravio.mcdonaldsbr.ui.fragments.restaurants.restaurant_detail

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

class RestaurantHomeDetailFragmentDirections private constructor() {
  companion object {
    /**
     * Calling this with no argument passes null on to NavGraphDirections, so how a missing
     * ProductMenuDetailArgs is handled is decided there.
     */
    fun actionGlobalProductMenuDetail(
      args: ProductMenuDetailArgs? = null
    ): NavDirections = NavGraphDirections.actionGlobalProductMenuDetail(args)

    /**
     * Takes the same ProductMenuDetailArgs type as actionGlobalProductMenuDetail but delegates to
     * a different action, so the argument type alone does not pick the destination.
     */
    fun actionGlobalProductMenuCombo(
      args: ProductMenuDetailArgs? = null
    ): NavDirections = NavGraphDirections.actionGlobalProductMenuCombo(args)

    fun actionGlobalProductNutritionalInfo(
      args: ProductNutritionalInfoArgs? = null
    ): NavDirections = NavGraphDirections.actionGlobalProductNutritionalInfo(args)

    fun ecommerceModule(): NavDirections = NavGraphDirections.ecommerceModule()

    fun actionGlobalToHubFragment(): NavDirections =
        NavGraphDirections.actionGlobalToHubFragment()

    fun actionGlobalSelectRestaurantFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectRestaurantFragment()

    fun actionGlobalSelectAddressMapFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectAddressMapFragment()

    fun actionGlobalSelectFavoriteAddressFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectFavoriteAddressFragment()

    /**
     * This function and actionGlobalToAddressForm both accept an optional ParcelColombiaCity, but
     * each forwards it to a separate action on NavGraphDirections.
     */
    fun actionGlobalSelectAddressFormFragment(
      args: ParcelColombiaCity? = null
    ): NavDirections = NavGraphDirections.actionGlobalSelectAddressFormFragment(args)

    fun actionGlobalHomeDeliveryFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomeDeliveryFragment()

    /**
     * Neither this nor actionGlobalHomeDeliveryFragment takes arguments, so the only thing that
     * distinguishes them is which NavGraphDirections action is called.
     */
    fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections =
        NavGraphDirections.actionGlobalHomeDeliveryFragmentNotRestored()

    fun actionGlobalCheckFragment(
      args: OrderDetailArgs? = null
    ): NavDirections = NavGraphDirections.actionGlobalCheckFragment(args)

    fun actionGlobalToHome(): NavDirections = NavGraphDirections.actionGlobalToHome()

    fun actionGlobalToOnboarding(): NavDirections = NavGraphDirections.actionGlobalToOnboarding()

    /**
     * MyOrdersArgs is required both here and in actionGlobalToMyOrders, and the two forward to
     * different NavGraphDirections actions.
     */
    fun actionGlobalMyOrderFragment(
      args: MyOrdersArgs
    ): NavDirections = NavGraphDirections.actionGlobalMyOrderFragment(args)

    fun actionGlobalProfileFormsFragment(
      args: ProfileTypeItem
    ): NavDirections = NavGraphDirections.actionGlobalProfileFormsFragment(args)

    fun actionGlobalPickingMethod(
      args: PickingMethodsArgs
    ): NavDirections = NavGraphDirections.actionGlobalPickingMethod(args)

    fun actionGlobalToAddressForm(
      args: ParcelColombiaCity? = null
    ): NavDirections = NavGraphDirections.actionGlobalToAddressForm(args)

    fun actionGlobalToMenuCategoriesFragment(
      args: MenuCategoryProductsArgs? = null
    ): NavDirections = NavGraphDirections.actionGlobalToMenuCategoriesFragment(args)

    fun actionGlobalToRestaurantPickUpMap(
      args: ParcelPoint? = null
    ): NavDirections = NavGraphDirections.actionGlobalToRestaurantPickUpMap(args)

    fun actionGlobalToAddressDetail(
      args: ParcelDirectionPredicted? = null
    ): NavDirections = NavGraphDirections.actionGlobalToAddressDetail(args)

    fun actionGlobalToConfirmAddress(
      args: ParcelAddress? = null
    ): NavDirections = NavGraphDirections.actionGlobalToConfirmAddress(args)

    fun actionGlobalToMyOrders(
      args: MyOrdersArgs
    ): NavDirections = NavGraphDirections.actionGlobalToMyOrders(args)

    fun actionGlobalToLoyaltyFragment(): NavDirections =
        NavGraphDirections.actionGlobalToLoyaltyFragment()

    fun actionGlobalToCompleteAddress(
      args: CompleteAddressArgs
    ): NavDirections = NavGraphDirections.actionGlobalToCompleteAddress(args)

    fun actionGlobalToCampaignList(): NavDirections =
        NavGraphDirections.actionGlobalToCampaignList()

    /**
     * Requires OrderDetailLiteArgs, a different type from the optional OrderDetailArgs that
     * actionGlobalCheckFragment accepts.
     */
    fun actionGlobalOrderDetailFragment(
      args: OrderDetailLiteArgs
    ): NavDirections = NavGraphDirections.actionGlobalOrderDetailFragment(args)
  }
}
