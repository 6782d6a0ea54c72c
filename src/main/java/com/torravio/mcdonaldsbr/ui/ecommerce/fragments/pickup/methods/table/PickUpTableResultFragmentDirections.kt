/*
 * Exposes the app's global navigation actions from the pickup table result screen by forwarding
 * each call, arguments unchanged, to the matching factory on NavGraphDirections. The class holds
 * no state and cannot be instantiated, so callers only use its companion functions. Each function
 * builds a NavDirections value, and that value does nothing until the caller hands it to a
 * navigation controller. Arguments declared nullable default to null, so those actions can be
 * built with no argument at all. The other actions need their argument object before a direction
 * can be built.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.methods.table

import androidx.annotation.CheckResult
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
 * The private constructor leaves the companion functions as the only way to use this type.
 */
class PickUpTableResultFragmentDirections private constructor() {
  /**
   * Every function here is annotated with CheckResult and only delegates, so a changed destination
   * or argument type has to be matched in NavGraphDirections.
   */
  companion object {
    /**
     * The product detail and combo actions take the same ProductMenuDetailArgs type, and both
     * default it to null.
     */
    @CheckResult
    public fun actionGlobalProductMenuDetail(args: ProductMenuDetailArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalProductMenuDetail(args)

    @CheckResult
    public fun actionGlobalProductMenuCombo(args: ProductMenuDetailArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalProductMenuCombo(args)

    @CheckResult
    public fun actionGlobalProductNutritionalInfo(args: ProductNutritionalInfoArgs? = null):
        NavDirections = NavGraphDirections.actionGlobalProductNutritionalInfo(args)

    /**
     * The functions with no parameters forward an empty call and carry no data to their
     * destination.
     */
    @CheckResult
    public fun ecommerceModule(): NavDirections = NavGraphDirections.ecommerceModule()

    @CheckResult
    public fun actionGlobalToHubFragment(): NavDirections =
        NavGraphDirections.actionGlobalToHubFragment()

    @CheckResult
    public fun actionGlobalSelectRestaurantFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectRestaurantFragment()

    @CheckResult
    public fun actionGlobalSelectAddressMapFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectAddressMapFragment()

    @CheckResult
    public fun actionGlobalSelectFavoriteAddressFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectFavoriteAddressFragment()

    /**
     * This function and actionGlobalToAddressForm both take an optional ParcelColombiaCity, but
     * they forward to different global actions.
     */
    @CheckResult
    public fun actionGlobalSelectAddressFormFragment(args: ParcelColombiaCity? = null):
        NavDirections = NavGraphDirections.actionGlobalSelectAddressFormFragment(args)

    @CheckResult
    public fun actionGlobalHomeDeliveryFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomeDeliveryFragment()

    @CheckResult
    public fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections =
        NavGraphDirections.actionGlobalHomeDeliveryFragmentNotRestored()

    @CheckResult
    public fun actionGlobalCheckFragment(args: OrderDetailArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalCheckFragment(args)

    @CheckResult
    public fun actionGlobalToHome(): NavDirections = NavGraphDirections.actionGlobalToHome()

    @CheckResult
    public fun actionGlobalToOnboarding(): NavDirections =
        NavGraphDirections.actionGlobalToOnboarding()

    /**
     * The argument is required here, so a caller must build a MyOrdersArgs before it can get this
     * direction.
     */
    @CheckResult
    public fun actionGlobalMyOrderFragment(args: MyOrdersArgs): NavDirections =
        NavGraphDirections.actionGlobalMyOrderFragment(args)

    @CheckResult
    public fun actionGlobalProfileFormsFragment(args: ProfileTypeItem): NavDirections =
        NavGraphDirections.actionGlobalProfileFormsFragment(args)

    @CheckResult
    public fun actionGlobalPickingMethod(args: PickingMethodsArgs): NavDirections =
        NavGraphDirections.actionGlobalPickingMethod(args)

    @CheckResult
    public fun actionGlobalToAddressForm(args: ParcelColombiaCity? = null): NavDirections =
        NavGraphDirections.actionGlobalToAddressForm(args)

    @CheckResult
    public fun actionGlobalToMenuCategoriesFragment(args: MenuCategoryProductsArgs? = null):
        NavDirections = NavGraphDirections.actionGlobalToMenuCategoriesFragment(args)

    @CheckResult
    public fun actionGlobalToRestaurantPickUpMap(args: ParcelPoint? = null): NavDirections =
        NavGraphDirections.actionGlobalToRestaurantPickUpMap(args)

    @CheckResult
    public fun actionGlobalToAddressDetail(args: ParcelDirectionPredicted? = null): NavDirections =
        NavGraphDirections.actionGlobalToAddressDetail(args)

    @CheckResult
    public fun actionGlobalToConfirmAddress(args: ParcelAddress? = null): NavDirections =
        NavGraphDirections.actionGlobalToConfirmAddress(args)

    /**
     * This takes the same MyOrdersArgs as actionGlobalMyOrderFragment but forwards to a different
     * global action, so callers must pick the right one.
     */
    @CheckResult
    public fun actionGlobalToMyOrders(args: MyOrdersArgs): NavDirections =
        NavGraphDirections.actionGlobalToMyOrders(args)

    @CheckResult
    public fun actionGlobalToLoyaltyFragment(): NavDirections =
        NavGraphDirections.actionGlobalToLoyaltyFragment()

    @CheckResult
    public fun actionGlobalToCompleteAddress(args: CompleteAddressArgs): NavDirections =
        NavGraphDirections.actionGlobalToCompleteAddress(args)

    @CheckResult
    public fun actionGlobalToCampaignList(): NavDirections =
        NavGraphDirections.actionGlobalToCampaignList()

    /**
     * The order detail action takes the lighter OrderDetailLiteArgs, while
     * actionGlobalCheckFragment takes an optional OrderDetailArgs.
     */
    @CheckResult
    public fun actionGlobalOrderDetailFragment(args: OrderDetailLiteArgs): NavDirections =
        NavGraphDirections.actionGlobalOrderDetailFragment(args)
  }
}
