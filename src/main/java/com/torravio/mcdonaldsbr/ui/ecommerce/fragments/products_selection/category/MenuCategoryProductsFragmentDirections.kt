/*
 * Exposes navigation actions for the menu category products screen by forwarding each call to the
 * same-named function on NavGraphDirections and returning its NavDirections unchanged. The class
 * holds no state and its functions need no call order. Argument objects pass through untouched, so
 * any defaults, bundling or validation come from NavGraphDirections. The returned NavDirections is
 * the value that a NavController's navigate accepts.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category

import androidx.navigation.NavDirections
import com.torravio.mcdonaldsbr.NavGraphDirections
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersArgs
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
 * The private constructor blocks instantiation, so these actions are reached only through the
 * companion, as MenuCategoryProductsFragmentDirections.actionGlobalProductMenuDetail() for
 * example.
 */
class MenuCategoryProductsFragmentDirections private constructor() {
    companion object {
        /**
         * The argument defaults to null and that null is forwarded as is, so a call with no
         * argument depends on how NavGraphDirections treats a missing ProductMenuDetailArgs.
         */
        fun actionGlobalProductMenuDetail(args: ProductMenuDetailArgs? = null): NavDirections = NavGraphDirections.actionGlobalProductMenuDetail(args)

        /**
         * This takes the same ProductMenuDetailArgs type as actionGlobalProductMenuDetail but
         * forwards to a different action, so the caller chooses the destination by which function
         * it calls.
         */
        fun actionGlobalProductMenuCombo(args: ProductMenuDetailArgs? = null): NavDirections = NavGraphDirections.actionGlobalProductMenuCombo(args)

        fun actionGlobalProductNutritionalInfo(args: ProductNutritionalInfoArgs? = null): NavDirections  = NavGraphDirections.actionGlobalProductNutritionalInfo(args)

        /**
         * Actions without parameters forward nothing; the target is fixed entirely by the
         * NavGraphDirections function called.
         */
        fun ecommerceModule(): NavDirections  = NavGraphDirections.ecommerceModule()

        fun actionGlobalToHubFragment(): NavDirections  = NavGraphDirections.actionGlobalToHubFragment()

        fun actionGlobalSelectRestaurantFragment(): NavDirections  = NavGraphDirections.actionGlobalSelectRestaurantFragment()

        fun actionGlobalSelectAddressMapFragment(): NavDirections  = NavGraphDirections.actionGlobalSelectAddressMapFragment()

        fun actionGlobalSelectFavoriteAddressFragment(): NavDirections  = NavGraphDirections.actionGlobalSelectFavoriteAddressFragment()

        /**
         * This and actionGlobalToAddressForm both take an optional ParcelColombiaCity yet forward
         * to different actions.
         */
        fun actionGlobalSelectAddressFormFragment(args: ParcelColombiaCity? = null): NavDirections  = NavGraphDirections.actionGlobalSelectAddressFormFragment(  args)

        fun actionGlobalHomeDeliveryFragment(): NavDirections  = NavGraphDirections.actionGlobalHomeDeliveryFragment()

        fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections  = NavGraphDirections.actionGlobalHomeDeliveryFragmentNotRestored()

        fun actionGlobalCheckFragment(args: OrderDetailArgs? = null): NavDirections  = NavGraphDirections.actionGlobalCheckFragment(args)

        fun actionGlobalToHome(): NavDirections  = NavGraphDirections.actionGlobalToHome()

        fun actionGlobalToOnboarding(): NavDirections  = NavGraphDirections.actionGlobalToOnboarding()

        /**
         * MyOrdersArgs is non-nullable with no default here, so Kotlin rejects a call that passes
         * no argument; actionGlobalToMyOrders takes the same type but forwards elsewhere.
         */
        fun actionGlobalMyOrderFragment(args: MyOrdersArgs): NavDirections  = NavGraphDirections.actionGlobalMyOrderFragment(args)

        /**
         * The ProfileTypeItem argument is required, unlike the nullable arguments of the product
         * and address actions.
         */
        fun actionGlobalProfileFormsFragment(args: ProfileTypeItem): NavDirections  = NavGraphDirections.actionGlobalProfileFormsFragment(args)

        fun actionGlobalPickingMethod(args: PickingMethodsArgs): NavDirections  = NavGraphDirections.actionGlobalPickingMethod(args)

        fun actionGlobalToAddressForm(args: ParcelColombiaCity? = null): NavDirections  = NavGraphDirections.actionGlobalToAddressForm(args)

        /**
         * This takes this package's own MenuCategoryProductsArgs, optionally, and forwards it
         * unchanged.
         */
        fun actionGlobalToMenuCategoriesFragment(args: MenuCategoryProductsArgs? = null): NavDirections  = NavGraphDirections.actionGlobalToMenuCategoriesFragment(args)

        fun actionGlobalToRestaurantPickUpMap(args: ParcelPoint? = null): NavDirections = NavGraphDirections.actionGlobalToRestaurantPickUpMap(args)

        fun actionGlobalToAddressDetail(args: ParcelDirectionPredicted? = null): NavDirections = NavGraphDirections.actionGlobalToAddressDetail(args)

        fun actionGlobalToConfirmAddress(args: ParcelAddress? = null): NavDirections = NavGraphDirections.actionGlobalToConfirmAddress(args)

        fun actionGlobalToMyOrders(args: MyOrdersArgs): NavDirections = NavGraphDirections.actionGlobalToMyOrders(args)

        fun actionGlobalToLoyaltyFragment(): NavDirections = NavGraphDirections.actionGlobalToLoyaltyFragment()

        fun actionGlobalToCompleteAddress(args: CompleteAddressArgs): NavDirections = NavGraphDirections.actionGlobalToCompleteAddress(args)

        fun actionGlobalToCampaignList(): NavDirections = NavGraphDirections.actionGlobalToCampaignList()

        /**
         * OrderDetailLiteArgs is required here, whereas actionGlobalCheckFragment accepts a
         * nullable OrderDetailArgs that defaults to null.
         */
        fun actionGlobalOrderDetailFragment(args: OrderDetailLiteArgs): NavDirections = NavGraphDirections.actionGlobalOrderDetailFragment(args)
    }
}
