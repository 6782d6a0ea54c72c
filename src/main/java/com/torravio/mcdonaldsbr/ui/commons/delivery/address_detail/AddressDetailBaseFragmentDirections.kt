/*
 * Exposes the navigation actions reachable from the address detail screen. Each method forwards
 * its argument unchanged to the NavGraphDirections method of the same name and returns that
 * NavDirections. The class holds no state and its constructor is private, so callers use only the
 * companion functions. Nullable arguments default to null, while MyOrdersArgs, ProfileTypeItem,
 * PickingMethodsArgs, CompleteAddressArgs and OrderDetailLiteArgs must be supplied.
 */
package com.torravio.mcdonaldsbr.ui.commons.delivery.address_detail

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
import com.norvevex.mcdonalds.orders_ui.ui.model.OrderDetailArgs
import com.norvevex.mcdonalds.orders_ui.ui.model.OrderDetailLiteArgs
import com.norvevex.mcdonalds.orders_ui.ui.model.PickingMethodsArgs
import com.norvevex.mcdonalds.user_ui.ui.personal_data.ProfileTypeItem

public class AddressDetailBaseFragmentDirections private constructor() {
  public companion object {
    /**
     * ProductMenuDetail and ProductMenuCombo take the same ProductMenuDetailArgs type but call
     * different NavGraphDirections actions, so the function chosen, not the argument, picks the
     * destination.
     */
    public fun actionGlobalProductMenuDetail(args: ProductMenuDetailArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalProductMenuDetail(args)

    public fun actionGlobalProductMenuCombo(args: ProductMenuDetailArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalProductMenuCombo(args)

    public fun actionGlobalProductNutritionalInfo(args: ProductNutritionalInfoArgs? = null):
        NavDirections = NavGraphDirections.actionGlobalProductNutritionalInfo(args)

    /**
     * Takes no argument, so nothing is bundled for the destination from here.
     */
    public fun ecommerceModule(): NavDirections = NavGraphDirections.ecommerceModule()

    public fun actionGlobalToHubFragment(): NavDirections =
        NavGraphDirections.actionGlobalToHubFragment()

    public fun actionGlobalSelectRestaurantFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectRestaurantFragment()

    public fun actionGlobalSelectAddressMapFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectAddressMapFragment()

    public fun actionGlobalSelectFavoriteAddressFragment(): NavDirections =
        NavGraphDirections.actionGlobalSelectFavoriteAddressFragment()

    /**
     * This and actionGlobalToAddressForm both accept ParcelColombiaCity? yet forward to two
     * separate actions; swapping them changes the destination even though the types match.
     */
    public
        fun actionGlobalSelectAddressFormFragment(args: ParcelColombiaCity? = null): NavDirections =
        NavGraphDirections.actionGlobalSelectAddressFormFragment(args)

    public fun actionGlobalHomeDeliveryFragment(): NavDirections =
        NavGraphDirections.actionGlobalHomeDeliveryFragment()

    /**
     * Kept apart from actionGlobalHomeDeliveryFragment; each forwards to its own
     * NavGraphDirections action, so callers choose between them by name.
     */
    public fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections =
        NavGraphDirections.actionGlobalHomeDeliveryFragmentNotRestored()

    public fun actionGlobalCheckFragment(args: OrderDetailArgs? = null): NavDirections =
        NavGraphDirections.actionGlobalCheckFragment(args)

    public fun actionGlobalToHome(): NavDirections = NavGraphDirections.actionGlobalToHome()

    public fun actionGlobalToOnboarding(): NavDirections = NavGraphDirections.actionGlobalToOnboarding()

    /**
     * Takes the same MyOrdersArgs as actionGlobalToMyOrders, with no default, so a caller must
     * build the args before navigating; the two still map to distinct actions.
     */
    public fun actionGlobalMyOrderFragment(args: MyOrdersArgs): NavDirections =
        NavGraphDirections.actionGlobalMyOrderFragment(args)

    public fun actionGlobalProfileFormsFragment(args: ProfileTypeItem): NavDirections =
        NavGraphDirections.actionGlobalProfileFormsFragment(args)

    public fun actionGlobalPickingMethod(args: PickingMethodsArgs): NavDirections =
        NavGraphDirections.actionGlobalPickingMethod(args)

    public
        fun actionGlobalToAddressForm(args: ParcelColombiaCity? = null): NavDirections =
        NavGraphDirections.actionGlobalToAddressForm(args)

    public fun actionGlobalToMenuCategoriesFragment(args: MenuCategoryProductsArgs? = null):
        NavDirections = NavGraphDirections.actionGlobalToMenuCategoriesFragment(args)

    public fun actionGlobalToRestaurantPickUpMap(args: ParcelPoint? = null): NavDirections =
        NavGraphDirections.actionGlobalToRestaurantPickUpMap(args)

    /**
     * Takes the same ParcelDirectionPredicted type that AddressDetailBaseFragmentArgs reads back,
     * so a screen can reopen an address detail with a predicted direction or with null.
     */
    public fun actionGlobalToAddressDetail(args: ParcelDirectionPredicted? = null):
        NavDirections = NavGraphDirections.actionGlobalToAddressDetail(args)

    public fun actionGlobalToConfirmAddress(args: ParcelAddress? = null): NavDirections =
        NavGraphDirections.actionGlobalToConfirmAddress(args)

    public fun actionGlobalToMyOrders(args: MyOrdersArgs): NavDirections =
        NavGraphDirections.actionGlobalToMyOrders(args)

    public fun actionGlobalToLoyaltyFragment(): NavDirections =
        NavGraphDirections.actionGlobalToLoyaltyFragment()

    /**
     * CompleteAddressArgs has no null default here, so Kotlin callers cannot omit it.
     */
    public fun actionGlobalToCompleteAddress(args: CompleteAddressArgs): NavDirections =
        NavGraphDirections.actionGlobalToCompleteAddress(args)

    public fun actionGlobalToCampaignList(): NavDirections =
        NavGraphDirections.actionGlobalToCampaignList()

    /**
     * OrderDetailLiteArgs is required, unlike actionGlobalCheckFragment, whose OrderDetailArgs may
     * be null.
     */
    public fun actionGlobalOrderDetailFragment(args: OrderDetailLiteArgs): NavDirections =
        NavGraphDirections.actionGlobalOrderDetailFragment(args)
  }
}
