/*
 * Builds the navigation actions reachable from the finalize-order screen: two local actions, plus
 * pass-throughs to the delivery graph's global actions. Callers only ever receive NavDirections,
 * because the class cannot be instantiated and the web-view action type is private. Each direction
 * supplies an action id and, where one is needed, an argument Bundle.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.payment.finalize_order

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torravio.mcdonaldsbr.NavDeliveryGraphDirections
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.ProductCustomizeArgs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.ProductDetailArgs

class FinalizeOrderFragmentDirections private constructor() {
    /**
     * Sends one string to the payment web view under the key "args". The string defaults to empty,
     * so the bundle always holds that key.
     */
    private data class ActionFinalizeOrderFragmentToPaymentWebViewFragment(
        val args: String = ""
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_finalizeOrderFragment_to_paymentWebViewFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("args", this.args)
            return result
        }
    }

    companion object {
        fun actionFinalizeOrderFragmentToPaymentWebViewFragment(args: String = ""): NavDirections =
                ActionFinalizeOrderFragmentToPaymentWebViewFragment(args)

        /**
         * Takes no arguments, so ActionOnlyNavDirections supplies just the id with an empty
         * argument bundle.
         */
        fun actionFinalizeOrderFragmentToHereInRestaurantFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_finalizeOrderFragment_to_hereInRestaurantFragment)

        /**
         * The global actions from here down add nothing of their own. They forward to the delivery
         * graph, so this screen builds the same directions as any other screen in that graph.
         */
        fun actionGlobalIntroDeliveryFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalIntroDeliveryFragment()

        fun actionGlobalSelectRestaurantFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalSelectRestaurantFragment()

        fun actionGlobalSelectAddressFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalSelectAddressFragment()

        fun actionGlobalHomeDeliveryFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalHomeDeliveryFragment()

        fun actionGlobalHomeDeliveryFragmentNotRestored(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalHomeDeliveryFragmentNotRestored()

        fun actionGlobalProductDetailFragment(args: ProductDetailArgs):
                NavDirections = NavDeliveryGraphDirections.actionGlobalProductDetailFragment(args)

        fun actionGlobalProductCustomizeFragment(args: ProductCustomizeArgs): NavDirections
                = NavDeliveryGraphDirections.actionGlobalProductCustomizeFragment(args)

        fun actionGlobalCartFragment(): NavDirections =
        NavDeliveryGraphDirections.actionGlobalCartFragment()

        /**
         * The null default matches FinalizeOrderFragmentArgs, whose args field is also optional.
         */
        fun actionGlobalFinalizeOrderFragment(args: OrderDetailArgs? = null): NavDirections =
        NavDeliveryGraphDirections.actionGlobalFinalizeOrderFragment(args)
    }
}
