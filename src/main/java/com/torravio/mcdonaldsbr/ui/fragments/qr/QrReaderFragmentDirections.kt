/*
 * Exposes the navigation graph's global actions to the QR reader screen. Each function forwards to
 * the function of the same name on NavGraphDirections and passes its argument through unchanged,
 * so the two always point at the same destination. Some functions take an argument that defaults
 * to null, so they can be called with no argument; the others require one. This object keeps no
 * state of its own, and its functions can be called in any order.
 */
package com.torravio.mcdonaldsbr.ui.fragments.qr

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
 * The private constructor means no instance can be made, so callers reach the actions only through
 * the companion object, for example QrReaderFragmentDirections.actionGlobalToHome().
 */
class QrReaderFragmentDirections private constructor() {

    companion object {
        /**
         * A call with no argument passes null on to NavGraphDirections, so the destination must
         * handle missing ProductMenuDetailArgs.
         */
        public fun actionGlobalProductMenuDetail(args: ProductMenuDetailArgs? = null): NavDirections =
                NavGraphDirections.actionGlobalProductMenuDetail(args)

        /**
         * Takes the same ProductMenuDetailArgs type as actionGlobalProductMenuDetail but forwards
         * to a different action, so switching between the two changes the destination and not the
         * argument.
         */
        public fun actionGlobalProductMenuCombo(args: ProductMenuDetailArgs? = null): NavDirections =
                NavGraphDirections.actionGlobalProductMenuCombo(args)

        public fun actionGlobalProductNutritionalInfo(args: ProductNutritionalInfoArgs? = null):
                NavDirections = NavGraphDirections.actionGlobalProductNutritionalInfo(args)

        public fun ecommerceModule(): NavDirections = NavGraphDirections.ecommerceModule()

        public fun actionGlobalToHubFragment(): NavDirections =
                NavGraphDirections.actionGlobalToHubFragment()

        public fun actionGlobalSelectRestaurantFragment(): NavDirections =
                NavGraphDirections.actionGlobalSelectRestaurantFragment()

        public fun actionGlobalSelectAddressMapFragment(): NavDirections =
                NavGraphDirections.actionGlobalSelectAddressMapFragment()

        public fun actionGlobalSelectFavoriteAddressFragment(): NavDirections =
                NavGraphDirections.actionGlobalSelectFavoriteAddressFragment()

        public
        /**
         * The ParcelColombiaCity argument is optional; the same type, also optional, is used by
         * actionGlobalToAddressForm, which forwards to a separate action.
         */
        fun actionGlobalSelectAddressFormFragment(args: ParcelColombiaCity? = null): NavDirections =
                NavGraphDirections.actionGlobalSelectAddressFormFragment(args)

        public fun actionGlobalHomeDeliveryFragment(): NavDirections =
                NavGraphDirections.actionGlobalHomeDeliveryFragment()

        /**
         * Nothing here tells this action apart from actionGlobalHomeDeliveryFragment; any
         * difference between them lies in NavGraphDirections.
         */
        public fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections =
                NavGraphDirections.actionGlobalHomeDeliveryFragmentNotRestored()

        /**
         * The OrderDetailArgs argument is optional here, while actionGlobalOrderDetailFragment
         * requires OrderDetailLiteArgs.
         */
        public fun actionGlobalCheckFragment(args: OrderDetailArgs? = null): NavDirections =
                NavGraphDirections.actionGlobalCheckFragment(args)

        public fun actionGlobalToHome(): NavDirections = NavGraphDirections.actionGlobalToHome()

        public fun actionGlobalToOnboarding(): NavDirections =
                NavGraphDirections.actionGlobalToOnboarding()

        /**
         * MyOrdersArgs has no default, so callers must always build one; actionGlobalToMyOrders
         * takes the same type but forwards to a different action.
         */
        public fun actionGlobalMyOrderFragment(args: MyOrdersArgs): NavDirections =
                NavGraphDirections.actionGlobalMyOrderFragment(args)

        /**
         * ProfileTypeItem is required, so the profile form action cannot be built without choosing
         * a profile type.
         */
        public fun actionGlobalProfileFormsFragment(args: ProfileTypeItem): NavDirections =
                NavGraphDirections.actionGlobalProfileFormsFragment(args)

        public fun actionGlobalPickingMethod(args: PickingMethodsArgs): NavDirections =
                NavGraphDirections.actionGlobalPickingMethod(args)

        public fun actionGlobalToAddressForm(args: ParcelColombiaCity? = null): NavDirections =
                NavGraphDirections.actionGlobalToAddressForm(args)

        public
        fun actionGlobalToMenuCategoriesFragment(args: MenuCategoryProductsArgs? = null):
                NavDirections = NavGraphDirections.actionGlobalToMenuCategoriesFragment(args)

        /**
         * A call with no argument forwards null in place of a ParcelPoint.
         */
        public fun actionGlobalToRestaurantPickUpMap(args: ParcelPoint? = null): NavDirections =
                NavGraphDirections.actionGlobalToRestaurantPickUpMap(args)

        public fun actionGlobalToAddressDetail(args: ParcelDirectionPredicted? = null): NavDirections =
                NavGraphDirections.actionGlobalToAddressDetail(args)

        public fun actionGlobalToConfirmAddress(args: ParcelAddress? = null): NavDirections =
                NavGraphDirections.actionGlobalToConfirmAddress(args)

        public fun actionGlobalToMyOrders(args: MyOrdersArgs): NavDirections =
                NavGraphDirections.actionGlobalToMyOrders(args)

        public fun actionGlobalToLoyaltyFragment(): NavDirections =
                NavGraphDirections.actionGlobalToLoyaltyFragment()

        /**
         * Unlike the other address actions, this one requires its argument and has no null
         * default.
         */
        public fun actionGlobalToCompleteAddress(args: CompleteAddressArgs): NavDirections =
                NavGraphDirections.actionGlobalToCompleteAddress(args)

        public fun actionGlobalToCampaignList(): NavDirections =
                NavGraphDirections.actionGlobalToCampaignList()

        /**
         * OrderDetailLiteArgs is required, so the caller must supply order details before it can
         * build this action.
         */
        public fun actionGlobalOrderDetailFragment(args: OrderDetailLiteArgs): NavDirections =
                NavGraphDirections.actionGlobalOrderDetailFragment(args)
    }
}
