/*
 * Fills one order-detail header row in an Epoxy list from the optional `OrderDetailHeader` held in
 * `model`, using defaults wherever a field is null. It sets the delivery icon, the order number,
 * the address, the status text and color, and the creation date. It then decides what each of two
 * button groups shows: the white group offers cancellation, and the yellow group offers tracking,
 * in-restaurant pickup or payment, checked in that order of priority. The four callbacks go to the
 * base class together with the layout.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.epoxy

import android.graphics.Typeface
import android.widget.Button
import com.torravio.domain.delivery.orDefault
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemOrderDetailHeaderBinding
import com.torravio.mcdonaldsbr.extensions.getIcon
import com.norvevex.mcdonalds.core_ui.handlers.spannable.TextStyleSpan
import com.norvevex.mcdonalds.core_ui.handlers.spannable.buildSpannedString
import com.norvevex.mcdonalds.core_ui.handlers.spannable.mergeSpans
import com.torravio.mcdonaldsbr.ui.commons.epoxy.KotlinEpoxyHolder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.common.getStatusText
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.common.statusColor
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailHeader
import com.norvevex.mcdonalds.catalog_domain.model.ecommerce.DeliveryType as CatalogDeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.gone
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.visible
import com.norvevex.mcdonalds.orders_domain.extensions.isAtMost
import com.norvevex.mcdonalds.orders_domain.orders.OrderStatus

abstract class OrderDetailHeaderModel(
    onTrackingUrl: () -> Unit,
    onCancel: () -> Unit,
    onHereInRestaurant: () -> Unit,
    onPayment: () -> Unit,
) : EpoxyModelWithButtonsModel<OrderDetailHeaderModel.OrderDetailHeaderHolder>(
    R.layout.item_order_detail_header,
    onTrackingUrl,
    onCancel,
    onHereInRestaurant,
    onPayment
) {

    /**
     * The caller sets this before `bind`; a null value makes every field fall back (Unknown
     * status, default delivery type, false flags, null texts).
     */
    var model: OrderDetailHeader? = null

    override fun bind(holder: OrderDetailHeaderHolder) = with(holder.binding) {
        val context = root.context
        val deliveryType = model?.type.orDefault()
        val status = model?.status ?: OrderStatus.Unknown
        val isAdvanced = model?.orderAdvanceSale.orFalse()
        val canPickUpAdvance = model?.canBePickedUpAdvanceSale.orFalse()
        // The favorite-address title wins when it is set; a null, empty or blank title falls back
        // to a generic pickup or delivery label, and any other delivery type gets an empty label.
        val addressLabel = model?.favoriteAddressTitle.takeUnless { it.isNullOrBlank() }
            ?: when (deliveryType) {
                DeliveryType.PickUp -> context.getString(R.string.ecommerce_payment_address_pickup)
                DeliveryType.Delivery -> context.getString(R.string.ecommerce_payment_address_delivery)
                else -> emptyString()
            }

        // Maps between the two `DeliveryType` enums by constant name; `valueOf` throws
        // `IllegalArgumentException` if the catalog enum lacks a constant with that name.
        ivType.setImageDrawable(getIcon(CatalogDeliveryType.valueOf(deliveryType.name), context))

        tvOrderId.text = context.run {
            val orderId = model?.orderId.orEmpty()

            // The last four characters of the order number are shown in bold
            getString(R.string.ecommerce_my_orders_number_id, orderId).let {
                // Blank strings and strings of up to six characters stay plain, so the split below
                // always leaves a regular prefix of at least three characters; for example, a
                // formatted "No. 123456" becomes "No. 12" regular plus "3456" bold.
                if (it.isBlank() || it.length <= 6) it
                else
                    buildSpannedString {
                        +mergeSpans(it.subSequence(0, it.length - 4).toString())
                        +TextStyleSpan(it.subSequence(it.length - 4, it.length)
                            .toString(), Typeface.BOLD)
                    }
            }

        }


        tvAddressLabel.text = addressLabel
        tvAddress.text = model?.address
        // `getStatusText` can return null, which leaves the status text empty instead of resolving
        // a string resource.
        tvStatus.text = context.run {
            getStatusText(
                status,
                deliveryType,
                isAdvanced,
                canPickUpAdvance
            )?.let { getString(it) }
        }
        tvStatus.setTextColor(
            context.getColor(
                statusColor(
                    status,
                    deliveryType,
                    isAdvanced,
                    canPickUpAdvance
                )
            )
        )
        tvCreatedAt.text = model?.createdAt

        // Both groups are made visible first because Epoxy reuses holders, so a group hidden while
        // binding an earlier order has to be shown again before the checks below.
        btWhiteGroup.visible()
        btYellowGroup.visible()
        // Cancel is offered only when the order allows it and is not already Cancelled; otherwise
        // the white group is hidden.
        if (model?.canBeCancelled.orFalse()) {
            if (model?.status != OrderStatus.Cancelled)
                configureButton(ButtonAction.CANCEL_ORDER, btWhite)
            else
                btWhiteGroup.gone()
        } else btWhiteGroup.gone()

        // A tracking URL takes priority over every other yellow action; without one, the checks
        // run in order: advance-sale orders, then orders ready for pickup, then orders at or
        // before PaymentPending.
        if (!model?.trackingUrl.isNullOrEmpty()) {
            configureButton(ButtonAction.TRACKING_URL, btYellow)
        } else {
            when {
                model?.orderAdvanceSale.orFalse() -> {
                    configureAdvanceSaleYellowButton(btYellow, model?.canBePickedUpAdvanceSale.orFalse())
                }
                model?.canBePickedUp.orFalse() -> configureButton(ButtonAction.HERE_IN_RESTAURANT, btYellow)
                // A null status makes `orFalse` yield false here, so the yellow group is hidden.
                model?.status?.isAtMost(OrderStatus.PaymentPending).orFalse() ->
                    configureButton(
                        ButtonAction.PAYMENT_ORDER,
                        btYellow
                    )
                else ->
                    btYellowGroup.gone()
            }
        }


    }

    /**
     * An advance-sale order whose status is at most PaymentPending gets the payment action;
     * otherwise it gets the in-restaurant action, with `canPickUpAdvance` passed as an extra
     * argument.
     */
    private fun configureAdvanceSaleYellowButton(btn: Button, canPickUpAdvance: Boolean) {
        if (model?.status != null && model?.status?.isAtMost(OrderStatus.PaymentPending).orFalse()) {
            configureButton(ButtonAction.PAYMENT_ORDER, btn)
        } else {
            configureButton(ButtonAction.HERE_IN_RESTAURANT, btn, canPickUpAdvance)
        }
    }

    /**
     * Creates its binding through the generated `ItemOrderDetailHeaderBinding::bind` reference.
     */
    class OrderDetailHeaderHolder : KotlinEpoxyHolder<ItemOrderDetailHeaderBinding>() {
        override val getBinding = ItemOrderDetailHeaderBinding::bind
    }
}
