package com.torravio.mcdonaldsbr.ui.fragments.home

import androidx.navigation.NavDirections
import com.torravio.mcdonaldsbr.NavGraphDirections
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailLiteArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductMenuDetailArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductNutritionalInfoArgs
import com.norvevex.mcdonalds.user_ui.ui.personal_data.ProfileTypeItem

/**
 * Cannot be instantiated because of the private constructor; only the companion functions are
 * meant to be used.
 */
class HomeFragmentDirections private constructor() {
    /**
     * Each function returns exactly what the matching NavGraphDirections global action returns.
     * The arguments pass through unchanged, so the home screen can reach these destinations
     * through its own directions class. Optional argument objects default to null. MyOrders,
     * ProfileForms and OrderDetail require a non-null argument.
     */
    companion object {
        fun actionGlobalProductMenuDetail(
            args: ProductMenuDetailArgs? = null
        ): NavDirections = NavGraphDirections.actionGlobalProductMenuDetail(args)

        fun actionGlobalProductMenuCombo(
            args: ProductMenuDetailArgs? = null
        ): NavDirections = NavGraphDirections.actionGlobalProductMenuCombo(args)

        fun actionGlobalProductNutritionalInfo(
            args: ProductNutritionalInfoArgs? = null
        ): NavDirections = NavGraphDirections.actionGlobalProductNutritionalInfo(args)

        /**
         * Takes no arguments and forwards to the global ecommerceModule action.
         */
        fun ecommerceModule(): NavDirections = NavGraphDirections.ecommerceModule()

        fun actionGlobalSelectRestaurantFragment(): NavDirections =
                NavGraphDirections.actionGlobalSelectRestaurantFragment()

        fun actionGlobalSelectAddressMapFragment(): NavDirections =
                NavGraphDirections.actionGlobalSelectAddressMapFragment()

        fun actionGlobalSelectFavoriteAddressFragment(): NavDirections =
                NavGraphDirections.actionGlobalSelectFavoriteAddressFragment()

        fun actionGlobalSelectAddressFormFragment(): NavDirections =
                NavGraphDirections.actionGlobalSelectAddressFormFragment()

        /**
         * The restored and NotRestored variants map to separate global actions and are not
         * interchangeable.
         */
        fun actionGlobalHomeDeliveryFragment(): NavDirections = NavGraphDirections.actionGlobalHomeDeliveryFragment()

        fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections =
                NavGraphDirections.actionGlobalHomeDeliveryFragmentNotRestored()

        fun actionGlobalCheckFragment(
            args: OrderDetailArgs? = null
        ): NavDirections = NavGraphDirections.actionGlobalCheckFragment(args)

        /**
         * A caller must build MyOrdersArgs itself, since this action has no default.
         */
        fun actionGlobalMyOrderFragment(
            args: MyOrdersArgs
        ): NavDirections = NavGraphDirections.actionGlobalMyOrderFragment(args)

        fun actionGlobalProfileFormsFragment(
            args: ProfileTypeItem
        ): NavDirections = NavGraphDirections.actionGlobalProfileFormsFragment(args)

        fun actionGlobalOrderDetailFragment(
            args: OrderDetailLiteArgs
        ): NavDirections = NavGraphDirections.actionGlobalOrderDetailFragment(args)
    }
}
