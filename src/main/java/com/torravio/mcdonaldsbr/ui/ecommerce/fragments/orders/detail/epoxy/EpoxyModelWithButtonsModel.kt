/*
 * Base Epoxy model for order-detail items that carry action buttons: a subclass passes its layout
 * and any of six click callbacks, then calls configureButton while binding to turn a Button into
 * one ButtonAction. The same action value picks both the label string and the stored callback that
 * a click fires, so the text and the behavior cannot drift apart for one button. Any callback that
 * is not supplied defaults to an empty lambda, so a click on that kind of button does nothing.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.epoxy

import android.widget.Button
import com.airbnb.epoxy.EpoxyHolder
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.commons.epoxy.EpoxyViewHolderModel
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.visible

abstract class EpoxyModelWithButtonsModel<T : EpoxyHolder>(
    private val modelLayout: Int,
    private val onTrackingUrl: () -> Unit = {},
    private val onCancel: () -> Unit = {},
    private val onHereInRestaurant: () -> Unit = {},
    private val onPayment: () -> Unit = {},
    private val onRepeatOrder: () -> Unit = {},
    private val onRate: () -> Unit = {},
) : EpoxyViewHolderModel<T>(modelLayout) {

    // Makes the button visible on every call, so a button hidden on an earlier bind of a recycled
    // view shows again; isEnabled defaults to true.
    fun configureButton(action: ButtonAction, button: Button, isEnabled: Boolean = true) {
        button.visible()
        // The label when is an expression over the enum, so it must be exhaustive and a new
        // ButtonAction will not compile until it gets a string here.
        button.text =
            when (action) {
                ButtonAction.TRACKING_URL -> button.context.getString(R.string.ecommerce_tracking_url_text)
                ButtonAction.HERE_IN_RESTAURANT -> button.context.getString(R.string.my_orders_arrived_button_text)
                ButtonAction.PAYMENT_ORDER -> button.context.getString(R.string.ecommerce_cart_next_step)
                ButtonAction.REPEAT_ORDER -> button.context.getString(R.string.my_orders_repeat_button)
                ButtonAction.CANCEL_ORDER -> button.context.getString(R.string.ecommerce_order_detail_cancel_order)
                ButtonAction.RATE_ORDER -> button.context.getString(R.string.my_orders_rating_button_text)
            }
        button.isEnabled = isEnabled
        // Setting the listener replaces any earlier one, so rebinding a recycled button with a
        // different action rewires its click as well as its text.
        button.setOnClickListener {
            when (action) {
                ButtonAction.TRACKING_URL -> onTrackingUrl()
                ButtonAction.HERE_IN_RESTAURANT -> onHereInRestaurant()
                ButtonAction.PAYMENT_ORDER -> onPayment()
                ButtonAction.REPEAT_ORDER -> onRepeatOrder()
                ButtonAction.CANCEL_ORDER -> onCancel()
                ButtonAction.RATE_ORDER -> onRate()
            }
        }
    }

    // Each constant maps to one label and one constructor callback, for example CANCEL_ORDER to
    // the cancel string and onCancel.
    enum class ButtonAction {
        TRACKING_URL,
        HERE_IN_RESTAURANT,
        PAYMENT_ORDER,
        CANCEL_ORDER,
        RATE_ORDER,
        REPEAT_ORDER,
    }
}
