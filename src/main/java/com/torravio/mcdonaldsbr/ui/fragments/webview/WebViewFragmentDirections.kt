/*
 * Exposes to the web view screen a set of navigation targets that are all defined globally in the
 * app's navigation graph. Each function in the companion builds nothing itself: it forwards its
 * argument, if any, unchanged to the NavGraphDirections function of the same name. It then returns
 * the NavDirections it gets back, for a NavController to navigate with. No state is kept, so the
 * calls may be made in any order.
 */
package com.torravio.mcdonaldsbr.ui.fragments.webview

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
 * The private constructor keeps the class from being instantiated, so these functions are reached
 * only through the companion, as in WebViewFragmentDirections.actionGlobalToHome().
 */
class WebViewFragmentDirections private constructor() {
  companion object {
    /**
     * Where args is nullable it defaults to null, so a caller may omit it; the null is passed
     * through as is, and handling it is left to NavGraphDirections.
     */
    fun actionGlobalProductMenuDetail(args: ProductMenuDetailArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalProductMenuDetail(args)

    /**
     * Takes the same ProductMenuDetailArgs type as the detail action but routes to a separate
     * global action, so choosing between the two picks the destination, not the argument shape.
     */
    fun actionGlobalProductMenuCombo(args: ProductMenuDetailArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalProductMenuCombo(args)

    fun actionGlobalProductNutritionalInfo(args: ProductNutritionalInfoArgs? = null): NavDirections
        = NavGraphDirections.actionGlobalProductNutritionalInfo(args)

    fun ecommerceModule(): NavDirections = NavGraphDirections.ecommerceModule()

    fun actionGlobalToHubFragment(): NavDirections = NavGraphDirections.actionGlobalToHubFragment()

    fun actionGlobalSelectRestaurantFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectRestaurantFragment()

    fun actionGlobalSelectAddressMapFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectAddressMapFragment()

    fun actionGlobalSelectFavoriteAddressFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectFavoriteAddressFragment()

    fun actionGlobalSelectAddressFormFragment(args: ParcelColombiaCity? = null): NavDirections =
        NavGraphDirections.actionGlobalSelectAddressFormFragment(args)

    fun actionGlobalHomeDeliveryFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomeDeliveryFragment()

    /**
     * Differs from actionGlobalHomeDeliveryFragment only in which NavGraphDirections action it
     * returns; neither takes arguments.
     */
    fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections =
        NavGraphDirections.actionGlobalHomeDeliveryFragmentNotRestored()

    fun actionGlobalCheckFragment(args: OrderDetailArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalCheckFragment(args)

    fun actionGlobalToHome(): NavDirections = NavGraphDirections.actionGlobalToHome()

    fun actionGlobalToOnboarding(): NavDirections =
        NavGraphDirections.actionGlobalToOnboarding()

    /**
     * Args is required here, unlike the nullable args above; MyOrdersArgs is also accepted by
     * actionGlobalToMyOrders, which delegates to a different global action.
     */
    fun actionGlobalMyOrderFragment(args: MyOrdersArgs): NavDirections =
        NavGraphDirections.actionGlobalMyOrderFragment(args)

    fun actionGlobalProfileFormsFragment(args: ProfileTypeItem): NavDirections =
        NavGraphDirections.actionGlobalProfileFormsFragment(args)

    fun actionGlobalPickingMethod(args: PickingMethodsArgs): NavDirections =
        NavGraphDirections.actionGlobalPickingMethod(args)

    /**
     * Mirrors actionGlobalSelectAddressFormFragment in taking an optional ParcelColombiaCity but
     * calls a distinct global action.
     */
    fun actionGlobalToAddressForm(args: ParcelColombiaCity? = null): NavDirections =
        NavGraphDirections.actionGlobalToAddressForm(args)

    fun actionGlobalToMenuCategoriesFragment(args: MenuCategoryProductsArgs? = null): NavDirections
        = NavGraphDirections.actionGlobalToMenuCategoriesFragment(args)

    fun actionGlobalToRestaurantPickUpMap(args: ParcelPoint? = null): NavDirections =
        NavGraphDirections.actionGlobalToRestaurantPickUpMap(args)

    fun actionGlobalToAddressDetail(args: ParcelDirectionPredicted? = null): NavDirections =
        NavGraphDirections.actionGlobalToAddressDetail(args)

    fun actionGlobalToConfirmAddress(args: ParcelAddress? = null): NavDirections =
        NavGraphDirections.actionGlobalToConfirmAddress(args)

    fun actionGlobalToMyOrders(args: MyOrdersArgs): NavDirections =
        NavGraphDirections.actionGlobalToMyOrders(args)

    fun actionGlobalToLoyaltyFragment(): NavDirections =
        NavGraphDirections.actionGlobalToLoyaltyFragment()

    fun actionGlobalToCompleteAddress(args: CompleteAddressArgs): NavDirections =
        NavGraphDirections.actionGlobalToCompleteAddress(args)

    fun actionGlobalToCampaignList(): NavDirections =
        NavGraphDirections.actionGlobalToCampaignList()

    /**
     * Requires OrderDetailLiteArgs, while actionGlobalCheckFragment takes an optional
     * OrderDetailArgs; the two forward to separate global actions.
     */
    fun actionGlobalOrderDetailFragment(args: OrderDetailLiteArgs): NavDirections =
      NavGraphDirections.actionGlobalOrderDetailFragment(args)
  }
}
