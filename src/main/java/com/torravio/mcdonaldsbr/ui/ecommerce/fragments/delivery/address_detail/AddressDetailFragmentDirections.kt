/*
 * Lists the navigation actions reachable from the address-detail screen. Each one forwards to the
 * NavGraphDirections global action of the same name and returns its NavDirections unchanged, so
 * callers can start from this screen's own type. Actions with nullable arguments default them to
 * null. My-orders, profile-forms and order-detail require an argument.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.address_detail

import androidx.navigation.NavDirections
import com.torravio.mcdonaldsbr.NavGraphDirections
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailLiteArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductMenuDetailArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductNutritionalInfoArgs
import com.norvevex.mcdonalds.user_ui.ui.personal_data.ProfileTypeItem

/**
 * The private constructor leaves the companion as the only way in.
 */
class AddressDetailFragmentDirections private constructor() {
    companion object {
        /**
         * Both product actions take the same ProductMenuDetailArgs type, and a null default is
         * forwarded as null.
         */
        fun actionGlobalProductMenuDetail(args: ProductMenuDetailArgs? = null): NavDirections =
            NavGraphDirections.actionGlobalProductMenuDetail(args)

        fun actionGlobalProductMenuCombo(args: ProductMenuDetailArgs? = null): NavDirections =
            NavGraphDirections.actionGlobalProductMenuCombo(args)

        fun actionGlobalProductNutritionalInfo(args: ProductNutritionalInfoArgs? = null): NavDirections =
            NavGraphDirections.actionGlobalProductNutritionalInfo(args)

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
         * Home delivery has two global actions here, differing only in the suffix; which one to
         * use is decided by the NavGraphDirections destination each maps to.
         */
        fun actionGlobalHomeDeliveryFragment(): NavDirections =
            NavGraphDirections.actionGlobalHomeDeliveryFragment()

        fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections =
            NavGraphDirections.actionGlobalHomeDeliveryFragmentNotRestored()

        fun actionGlobalCheckFragment(args: OrderDetailArgs? = null): NavDirections =
            NavGraphDirections.actionGlobalCheckFragment(args)

        /**
         * This argument has no default, so every caller must build a MyOrdersArgs.
         */
        fun actionGlobalMyOrderFragment(args: MyOrdersArgs): NavDirections =
            NavGraphDirections.actionGlobalMyOrderFragment(args)

        /**
         * ProfileTypeItem is passed through unchanged and cannot be null.
         */
        fun actionGlobalProfileFormsFragment(args: ProfileTypeItem): NavDirections =
            NavGraphDirections.actionGlobalProfileFormsFragment(args)

        /**
         * Takes the lite order-detail args, while the check action above takes the full
         * OrderDetailArgs.
         */
        fun actionGlobalOrderDetailFragment(args: OrderDetailLiteArgs): NavDirections =
            NavGraphDirections.actionGlobalOrderDetailFragment(args)
    }
}
