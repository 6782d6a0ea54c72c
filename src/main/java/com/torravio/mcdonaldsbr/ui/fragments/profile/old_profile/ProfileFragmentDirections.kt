/*
 * Provides the navigation actions reachable from the profile screen. Each function returns a
 * NavDirections object built by NavGraphDirections, passing its argument through unchanged and
 * adding no logic of its own. Callers hand the result to an androidx NavController's navigate
 * call. Destination, argument handling and back-stack behaviour all come from NavGraphDirections.
 */
package com.torravio.mcdonaldsbr.ui.fragments.profile.old_profile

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
 * The private constructor blocks instances, so the actions are reached only through the companion,
 * e.g. ProfileFragmentDirections.actionGlobalToHome().
 */
class ProfileFragmentDirections private constructor() {
  /**
   * Every action here is a global one. Each is a single-expression delegate, so a change to a
   * NavGraphDirections signature must be mirrored here.
   */
  companion object {
    /**
     * Args defaults to null, so callers may omit it. Whatever NavGraphDirections does with a null
     * value then applies.
     */
    fun actionGlobalProductMenuDetail(args: ProductMenuDetailArgs? = null  ): NavDirections = NavGraphDirections.actionGlobalProductMenuDetail(args)

    /**
     * Takes the same ProductMenuDetailArgs type as the detail action, so one args object can feed
     * either destination.
     */
    fun actionGlobalProductMenuCombo(args: ProductMenuDetailArgs? = null  ): NavDirections = NavGraphDirections.actionGlobalProductMenuCombo(args)

    fun actionGlobalProductNutritionalInfo(args: ProductNutritionalInfoArgs? = null  ): NavDirections = NavGraphDirections.actionGlobalProductNutritionalInfo(args)

    /**
     * Takes no arguments, so any data the ecommerce module needs must reach it some other way than
     * this call.
     */
    fun ecommerceModule(): NavDirections = NavGraphDirections.ecommerceModule()

    fun actionGlobalToHubFragment(): NavDirections = NavGraphDirections.actionGlobalToHubFragment()

    fun actionGlobalSelectRestaurantFragment(): NavDirections = NavGraphDirections.actionGlobalSelectRestaurantFragment()

    fun actionGlobalSelectAddressMapFragment(): NavDirections = NavGraphDirections.actionGlobalSelectAddressMapFragment()

    fun actionGlobalSelectFavoriteAddressFragment(): NavDirections = NavGraphDirections.actionGlobalSelectFavoriteAddressFragment()

    /**
     * ParcelColombiaCity is optional here. Omitting it passes null straight through.
     */
    fun actionGlobalSelectAddressFormFragment(args: ParcelColombiaCity? = null  ):
        NavDirections = NavGraphDirections.actionGlobalSelectAddressFormFragment(args)

    fun actionGlobalHomeDeliveryFragment(): NavDirections = NavGraphDirections.actionGlobalHomeDeliveryFragment()

    /**
     * Separate from actionGlobalHomeDeliveryFragment. Which of the two a caller picks decides
     * which NavGraphDirections action runs.
     */
    fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections = NavGraphDirections.actionGlobalHomeDeliveryFragmentNotRestored()

    fun actionGlobalCheckFragment(args: OrderDetailArgs? = null): NavDirections = NavGraphDirections.actionGlobalCheckFragment(args)

    fun actionGlobalToHome(): NavDirections = NavGraphDirections.actionGlobalToHome()

    fun actionGlobalToOnboarding(): NavDirections = NavGraphDirections.actionGlobalToOnboarding()

    /**
     * MyOrdersArgs is required and non-null here, unlike the optional args of the product actions.
     */
    fun actionGlobalMyOrderFragment(args: MyOrdersArgs): NavDirections = NavGraphDirections.actionGlobalMyOrderFragment(args)

    fun actionGlobalProfileFormsFragment(args: ProfileTypeItem): NavDirections = NavGraphDirections.actionGlobalProfileFormsFragment(args)

    fun actionGlobalPickingMethod(args: PickingMethodsArgs): NavDirections = NavGraphDirections.actionGlobalPickingMethod(args)

    /**
     * Shares the nullable ParcelColombiaCity argument with actionGlobalSelectAddressFormFragment
     * but delegates to a different NavGraphDirections action.
     */
    fun actionGlobalToAddressForm(args: ParcelColombiaCity? = null): NavDirections = NavGraphDirections.actionGlobalToAddressForm(args)

    fun actionGlobalToMenuCategoriesFragment(args: MenuCategoryProductsArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalToMenuCategoriesFragment(args)

    /**
     * The ParcelPoint is optional and defaults to null.
     */
    fun actionGlobalToRestaurantPickUpMap(args: ParcelPoint? = null): NavDirections = NavGraphDirections.actionGlobalToRestaurantPickUpMap(args)

    fun actionGlobalToAddressDetail(args: ParcelDirectionPredicted? = null): NavDirections =
        NavGraphDirections.actionGlobalToAddressDetail(args)

    fun actionGlobalToConfirmAddress(args: ParcelAddress? = null): NavDirections =
        NavGraphDirections.actionGlobalToConfirmAddress(args)

    /**
     * Uses the same MyOrdersArgs type as actionGlobalMyOrderFragment but forwards to
     * actionGlobalToMyOrders instead.
     */
    fun actionGlobalToMyOrders(args: MyOrdersArgs): NavDirections = NavGraphDirections.actionGlobalToMyOrders(args)

    fun actionGlobalToLoyaltyFragment(): NavDirections = NavGraphDirections.actionGlobalToLoyaltyFragment()

    /**
     * CompleteAddressArgs has no default, so the caller must always build it first.
     */
    fun actionGlobalToCompleteAddress(args: CompleteAddressArgs): NavDirections =
        NavGraphDirections.actionGlobalToCompleteAddress(args)

    fun actionGlobalToCampaignList(): NavDirections = NavGraphDirections.actionGlobalToCampaignList()

    /**
     * Requires OrderDetailLiteArgs, whereas actionGlobalCheckFragment takes an optional
     * OrderDetailArgs.
     */
    fun actionGlobalOrderDetailFragment(args: OrderDetailLiteArgs):
        NavDirections = NavGraphDirections.actionGlobalOrderDetailFragment(args)
  }
}
