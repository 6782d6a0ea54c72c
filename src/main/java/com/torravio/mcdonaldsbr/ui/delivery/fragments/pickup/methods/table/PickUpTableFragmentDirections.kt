/*
 * Supplies the NavDirections a navigation call can take from the pick-up table screen. One action
 * is defined here: it pairs the action id for the table result screen with a Bundle holding an
 * OrderPickingMethodArgs under "args". Every other factory forwards to NavDeliveryGraphDirections,
 * so the graph's global destinations can be reached through this class too. The private
 * constructor leaves the companion factories as the only entry points.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.table

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torravio.mcdonaldsbr.NavDeliveryGraphDirections
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.methods.common.OrderPickingMethodArgs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.ProductCustomizeArgs
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.ProductDetailArgs
import java.io.Serializable

class PickUpTableFragmentDirections private constructor() {
    /**
     * As a data class, two instances with equal args are equal, which matters wherever directions
     * are compared.
     */
    private data class ActionPickUpTableFragmentToPickUpTableResultFragment(
        val args: OrderPickingMethodArgs
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_pickUpTableFragment_to_pickUpTableResultFragment

        /**
         * Rebuilt on every read, so each caller gets its own Bundle and changes to it do not carry
         * over.
         */
        override val arguments: Bundle
            /**
             * Quiets the compiler warning on the casts below, which the class checks guard at run
             * time.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Same branch order as PickUpTableFragmentArgs.toBundle, so the result screen can
                // read the value back with fromBundle.
                if (Parcelable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
                    result.putParcelable("args", this.args as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OrderPickingMethodArgs::class.java)) {
                    result.putSerializable("args", this.args as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        OrderPickingMethodArgs::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object {
        /**
         * Returns the interface type, hiding the private implementing class from callers.
         */
        fun actionPickUpTableFragmentToPickUpTableResultFragment(args: OrderPickingMethodArgs):
                NavDirections = ActionPickUpTableFragmentToPickUpTableResultFragment(args)

        fun actionGlobalIntroDeliveryFragment():
                NavDirections = NavDeliveryGraphDirections.actionGlobalIntroDeliveryFragment()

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

        fun actionGlobalProductCustomizeFragment(args: ProductCustomizeArgs):
                NavDirections = NavDeliveryGraphDirections.actionGlobalProductCustomizeFragment(args)

        fun actionGlobalCartFragment(): NavDirections =
            NavDeliveryGraphDirections.actionGlobalCartFragment()

        /**
         * The default of null lets callers open the finalize screen without order details.
         */
        fun actionGlobalFinalizeOrderFragment(args: OrderDetailArgs? = null): NavDirections =
            NavDeliveryGraphDirections.actionGlobalFinalizeOrderFragment(args)
    }
}
