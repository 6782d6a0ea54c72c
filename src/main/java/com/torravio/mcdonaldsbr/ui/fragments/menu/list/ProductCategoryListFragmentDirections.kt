/*
 * Exposes the app-wide navigation actions reachable from the product category list. Every function
 * returns the NavDirections built by NavGraphDirections unchanged, so the target destination and
 * its argument bundle are decided there. A parameter with a null default may be left out, which
 * gives the destination null arguments. A non-null parameter must always be supplied.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.list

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
 * The private constructor blocks instances, so callers can only use the companion functions.
 */
class ProductCategoryListFragmentDirections private constructor() {
	companion object {
		/**
		 * The detail and combo actions take the same ProductMenuDetailArgs type, so one args value
		 * can open either destination.
		 */
		fun actionGlobalProductMenuDetail(args: ProductMenuDetailArgs? = null):
				NavDirections = NavGraphDirections.actionGlobalProductMenuDetail(args)

		fun actionGlobalProductMenuCombo(args: ProductMenuDetailArgs? = null):
				NavDirections = NavGraphDirections.actionGlobalProductMenuCombo(args)

		/**
		 * Passing no value gives the nutritional info screen null arguments rather than an error
		 * here.
		 */
		fun actionGlobalProductNutritionalInfo(args: ProductNutritionalInfoArgs? = null):
				NavDirections = NavGraphDirections.actionGlobalProductNutritionalInfo(args)

		/**
		 * Actions without parameters carry no arguments at all.
		 */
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
		 * This action and actionGlobalToAddressForm take the same optional ParcelColombiaCity but
		 * are distinct actions.
		 */
		fun actionGlobalSelectAddressFormFragment(args: ParcelColombiaCity? = null):
				NavDirections = NavGraphDirections.actionGlobalSelectAddressFormFragment(args)

		fun actionGlobalHomeDeliveryFragment(): NavDirections =
				NavGraphDirections.actionGlobalHomeDeliveryFragment()

		fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections =
				NavGraphDirections.actionGlobalHomeDeliveryFragmentNotRestored()

		/**
		 * OrderDetailArgs is optional here, while actionGlobalOrderDetailFragment requires an
		 * OrderDetailLiteArgs.
		 */
		fun actionGlobalCheckFragment(args: OrderDetailArgs? = null):
				NavDirections = NavGraphDirections.actionGlobalCheckFragment(args)

		fun actionGlobalToHome(): NavDirections = NavGraphDirections.actionGlobalToHome()

		fun actionGlobalToOnboarding(): NavDirections =
				NavGraphDirections.actionGlobalToOnboarding()

		/**
		 * MyOrdersArgs has no default, so the caller must build one. actionGlobalToMyOrders takes
		 * the same type for a separate action.
		 */
		fun actionGlobalMyOrderFragment(args: MyOrdersArgs): NavDirections =
				NavGraphDirections.actionGlobalMyOrderFragment(args)

		/**
		 * ProfileTypeItem is required, so this form action always receives a profile type.
		 */
		fun actionGlobalProfileFormsFragment(args: ProfileTypeItem): NavDirections =
				NavGraphDirections.actionGlobalProfileFormsFragment(args)

		fun actionGlobalPickingMethod(args: PickingMethodsArgs): NavDirections =
				NavGraphDirections.actionGlobalPickingMethod(args)

		fun actionGlobalToAddressForm(args: ParcelColombiaCity? = null): NavDirections =
				NavGraphDirections.actionGlobalToAddressForm(args)

		fun actionGlobalToMenuCategoriesFragment(args: MenuCategoryProductsArgs? = null):
				NavDirections = NavGraphDirections.actionGlobalToMenuCategoriesFragment(args)

		/**
		 * The pick-up map, address detail and confirm address actions each take a different
		 * optional parcel type, and each may be called with nothing.
		 */
		fun actionGlobalToRestaurantPickUpMap(args: ParcelPoint? = null):
				NavDirections = NavGraphDirections.actionGlobalToRestaurantPickUpMap(args)

		fun actionGlobalToAddressDetail(args: ParcelDirectionPredicted? = null):
				NavDirections = NavGraphDirections.actionGlobalToAddressDetail(args)

		fun actionGlobalToConfirmAddress(args: ParcelAddress? = null):
				NavDirections = NavGraphDirections.actionGlobalToConfirmAddress(args)

		fun actionGlobalToMyOrders(args: MyOrdersArgs): NavDirections =
				NavGraphDirections.actionGlobalToMyOrders(args)

		fun actionGlobalToLoyaltyFragment(): NavDirections =
				NavGraphDirections.actionGlobalToLoyaltyFragment()

		/**
		 * Unlike the other address actions, this one requires its CompleteAddressArgs.
		 */
		fun actionGlobalToCompleteAddress(args: CompleteAddressArgs): NavDirections =
				NavGraphDirections.actionGlobalToCompleteAddress(args)

		fun actionGlobalToCampaignList(): NavDirections =
				NavGraphDirections.actionGlobalToCampaignList()

		/**
		 * This is the only order detail action whose argument is mandatory.
		 */
		fun actionGlobalOrderDetailFragment(args: OrderDetailLiteArgs): NavDirections =
				NavGraphDirections.actionGlobalOrderDetailFragment(args)
	}
}
