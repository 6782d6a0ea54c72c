/*
 * Gives the complete-address screen the app's global navigation actions. Each function passes its
 * argument unchanged to the NavGraphDirections function of the same name and returns the
 * NavDirections it builds. The class keeps no state, and every action here is global, with none of
 * its own. Arguments typed as nullable with a default of null can be left out, while the non-null
 * ones must be supplied at compile time.
 */
package com.norvevex.mcdonalds.home_ui.ui.complete_address

import androidx.navigation.NavDirections
import com.torravio.mcdonaldsbr.NavGraphDirections
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.MenuCategoryProductsArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductMenuDetailArgs
import com.torravio.mcdonaldsbr.ui.fragments.menu.ProductNutritionalInfoArgs
import com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelAddress
import com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelDirectionPredicted
import com.norvevex.mcdonalds.core_ui.ui.parcelize.ParcelPoint
import com.norvevex.mcdonalds.location_ui.mappers.ParcelColombiaCity
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailLiteArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.PickingMethodsArgs
import com.norvevex.mcdonalds.user_ui.ui.personal_data.ProfileTypeItem

/**
 * The private constructor means the class cannot be created; it is only used through its companion
 * functions.
 */
class CompleteAddressFragmentDirections private constructor() {
    companion object {
        /**
         * A null args, whether passed or defaulted, is forwarded as is, and it is left to
         * NavGraphDirections how null is handled.
         */
        fun actionGlobalProductMenuDetail(args: ProductMenuDetailArgs? = null): NavDirections =
                NavGraphDirections.actionGlobalProductMenuDetail(args)

        /**
         * Takes the same ProductMenuDetailArgs type as actionGlobalProductMenuDetail but calls a
         * different NavGraphDirections action.
         */
        fun actionGlobalProductMenuCombo(args: ProductMenuDetailArgs? = null): NavDirections =
                NavGraphDirections.actionGlobalProductMenuCombo(args)

        fun actionGlobalProductNutritionalInfo(args: ProductNutritionalInfoArgs? = null): NavDirections =
                NavGraphDirections.actionGlobalProductNutritionalInfo(args)

        /**
         * Takes no arguments and builds its directions only from
         * NavGraphDirections.ecommerceModule.
         */
        fun ecommerceModule(): NavDirections = NavGraphDirections.ecommerceModule()

        fun actionGlobalToHubFragment(): NavDirections = NavGraphDirections.actionGlobalToHubFragment()

        fun actionGlobalSelectRestaurantFragment(): NavDirections =
                NavGraphDirections.actionGlobalSelectRestaurantFragment()

        fun actionGlobalSelectAddressMapFragment(): NavDirections =
                NavGraphDirections.actionGlobalSelectAddressMapFragment()

        fun actionGlobalSelectFavoriteAddressFragment(): NavDirections =
                NavGraphDirections.actionGlobalSelectFavoriteAddressFragment()

        /**
         * actionGlobalToAddressForm also takes an optional ParcelColombiaCity, but it forwards to
         * a separate global action.
         */
        fun actionGlobalSelectAddressFormFragment(args: ParcelColombiaCity? = null): NavDirections =
                NavGraphDirections.actionGlobalSelectAddressFormFragment(args)

        fun actionGlobalHomeDeliveryFragment(): NavDirections =
                NavGraphDirections.actionGlobalHomeDeliveryFragment()

        /**
         * Kept separate from actionGlobalHomeDeliveryFragment; both take no arguments and each
         * forwards to its own NavGraphDirections action.
         */
        fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections =
                NavGraphDirections.actionGlobalHomeDeliveryFragmentNotRestored()

        fun actionGlobalCheckFragment(
            args: OrderDetailArgs? = null
        ): NavDirections = NavGraphDirections.actionGlobalCheckFragment(args)

        fun actionGlobalToHome(): NavDirections = NavGraphDirections.actionGlobalToHome()

        fun actionGlobalToOnboarding(): NavDirections = NavGraphDirections.actionGlobalToOnboarding()

        /**
         * MyOrdersArgs has no default here, so callers must always supply one;
         * actionGlobalToMyOrders takes the same type but uses another action.
         */
        fun actionGlobalMyOrderFragment(
            args: MyOrdersArgs
        ): NavDirections = NavGraphDirections.actionGlobalMyOrderFragment(args)

        /**
         * A ProfileTypeItem is required and is passed straight to the profile-forms action.
         */
        fun actionGlobalProfileFormsFragment(
            args: ProfileTypeItem
        ): NavDirections = NavGraphDirections.actionGlobalProfileFormsFragment(args)

        fun actionGlobalPickingMethod(args: PickingMethodsArgs): NavDirections =
                NavGraphDirections.actionGlobalPickingMethod(args)

        fun actionGlobalToAddressForm(
            args: ParcelColombiaCity? = null
        ): NavDirections = NavGraphDirections.actionGlobalToAddressForm(args)

        fun actionGlobalToMenuCategoriesFragment(
            args: MenuCategoryProductsArgs? = null
        ): NavDirections = NavGraphDirections.actionGlobalToMenuCategoriesFragment(args)

        /**
         * The only action here that takes a ParcelPoint; it may be null.
         */
        fun actionGlobalToRestaurantPickUpMap(args: ParcelPoint? = null): NavDirections =
                NavGraphDirections.actionGlobalToRestaurantPickUpMap(args)

        fun actionGlobalToAddressDetail(
            args: ParcelDirectionPredicted? = null
        ): NavDirections = NavGraphDirections.actionGlobalToAddressDetail(args)

        /**
         * The confirm-address action takes a ParcelAddress, while the address-detail action above
         * takes a ParcelDirectionPredicted; both are optional.
         */
        fun actionGlobalToConfirmAddress(
            args: ParcelAddress? = null
        ): NavDirections = NavGraphDirections.actionGlobalToConfirmAddress(args)

        fun actionGlobalToMyOrders(
            args: MyOrdersArgs
        ): NavDirections = NavGraphDirections.actionGlobalToMyOrders(args)

        fun actionGlobalToLoyaltyFragment(): NavDirections = NavGraphDirections.actionGlobalToLoyaltyFragment()

        /**
         * Takes the same CompleteAddressArgs type that CompleteAddressFragmentArgs reads back from
         * the key "args", so the value passed here must be non-null.
         */
        fun actionGlobalToCompleteAddress(
            args: CompleteAddressArgs
        ): NavDirections = NavGraphDirections.actionGlobalToCompleteAddress(args)

        fun actionGlobalToCampaignList(): NavDirections = NavGraphDirections.actionGlobalToCampaignList()

        /**
         * OrderDetailLiteArgs is required, unlike the optional OrderDetailArgs taken by
         * actionGlobalCheckFragment.
         */
        fun actionGlobalOrderDetailFragment(
            args: OrderDetailLiteArgs
        ): NavDirections = NavGraphDirections.actionGlobalOrderDetailFragment(args)
    }
}
