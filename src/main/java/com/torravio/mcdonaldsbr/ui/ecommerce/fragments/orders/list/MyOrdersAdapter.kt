/*
 * Shows a list of orders in a RecyclerView, with each row's type icon, status text and colour, and
 * up to two action buttons, one yellow and one white. ListAdapter compares submitted lists through
 * a callback built from MyOrdersItem::id, and onBindViewHolder hands each item to ViewHolder.bind.
 * bind hides both buttons, then turns on whichever ones the item's action list asks for. Every
 * button and row click looks up the item again by bindingAdapterPosition when it fires, so it
 * reports the item at that position now, not the one captured when the row was bound.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemMyOrderBinding
import com.torravio.mcdonaldsbr.ui.commons.DefaultItemCallback
import com.torravio.mcdonaldsbr.ui.commons.ViewBindingViewHolder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.common.canBeReceivedOrder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.common.getStatusText
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.common.statusColor
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orTrue
import com.norvevex.mcdonalds.core_ui.extensions.gone
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.norvevex.mcdonalds.orders_domain.orders.isAdvanceSaleSubStatus
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

/**
 * Each constructor callback receives one kind of click; repeat and receive get only the order id,
 * and the others get the whole item.
 */
class MyOrdersAdapter(
    private val onItemClicked: (MyOrdersItem) -> Unit,
    private val onClickTrackingUrl: (MyOrdersItem) -> Unit,
    private val onCancelOrder: (MyOrdersItem) -> Unit,
    private val onPayOrder: (MyOrdersItem) -> Unit,
    private val onHereInRestaurant: (MyOrdersItem) -> Unit,
    private val onRatingOrder: (MyOrdersItem) -> Unit,
    private val onRepeatOrder: (String) -> Unit,
    private val onReceiveOrder: (String) -> Unit,
) : ListAdapter<MyOrdersItem, MyOrdersAdapter.ViewHolder>(DefaultItemCallback(MyOrdersItem::id)) {

    /**
     * inner, so the holder can call the adapter's getItem and reach its callbacks.
     */
    inner class ViewHolder(binding: ItemMyOrderBinding) :
        ViewBindingViewHolder<ItemMyOrderBinding>(binding) {

        fun bind(item: MyOrdersItem) {
            val context = binding.root.context

            // A non-empty areaText wins; otherwise the label depends on the delivery type. For
            // example, areaText null with type PickUp gives the pickup toggle label.
            val address = when {
                !item.areaText.isNullOrEmpty() -> item.areaText
                item.type == DeliveryType.PickUp -> context.getString(R.string.pickup_toggle_button)
                item.type == DeliveryType.Delivery -> context.getString(R.string.delivery_toggle_button)
                else -> emptyString()
            }

            // This when has no else, so it compiles only while DeliveryType has just these two
            // cases; adding a type forces a change here.
            val drawableRes = when (item.type) {
                DeliveryType.PickUp -> R.drawable.ic_my_orders_pickup_item_row
                DeliveryType.Delivery -> R.drawable.ic_delivery_banner_delivering
            }

            // The advance-sale sub-status text is used only for advance-sale Delivery orders whose
            // sub-status passes isAdvanceSaleSubStatus; an advance-sale PickUp order still shows
            // statusDisplay.name. The colour below uses the same condition, so both must change
            // together or text and colour will disagree.
            val status =
                if (item.orderAdvanceSale && item.type == DeliveryType.Delivery && item.subStatus.isAdvanceSaleSubStatus()) {
                    context.getString(item.subStatus.getStatusText())
                } else {
                    item.statusDisplay.name
                }

            val color =
                if (item.orderAdvanceSale && item.type == DeliveryType.Delivery && item.subStatus.isAdvanceSaleSubStatus()) {
                    item.subStatus.statusColor()
                } else {
                    item.statusDisplay.colorRes
                }

            binding.ivType.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    drawableRes
                )
            )
            binding.tvMenu.text = item.products
            binding.tvDate.text = item.date
            binding.tvStatus.text = status
            // color holds a colour resource id, so it is resolved through the context before it is
            // applied.
            binding.tvStatus.setTextColor(context.getColor(color))
            binding.tvType.text = address
            binding.tvAddress.text = item.address

            // Holders are recycled, so a reused row could keep the previous order's buttons. It
            // could also keep a disabled yellow button, because receive and here-in-restaurant set
            // isEnabled. This reset must run before the action loop.
            binding.btYellow.gone()
            binding.btYellow.isEnabled = true
            binding.btWhite.gone()
            // Actions are applied in list order. When two of them use the same button, the later
            // one overwrites its text and listener; for example, PayOrder followed by RepeatOrder
            // leaves a yellow repeat button.
            item.action.forEach {
                when (it) {
                    is MyOrderItemAction.CancelOrder -> setupCancelOrder()
                    is MyOrderItemAction.PayOrder -> setupPayOrder()
                    is MyOrderItemAction.TrackingUrl -> setupTrackingUrl(item.action)
                    is MyOrderItemAction.HereInRestaurant -> setupHereInRestaurant(item)
                    is MyOrderItemAction.RatingOrder -> setupRatingOrder()
                    is MyOrderItemAction.RepeatOrder -> setupRepeatOrder()
                    is MyOrderItemAction.ValidateOrder -> setupPendingValidation()
                    is MyOrderItemAction.ReceiveOrder -> setupReceiveMcDayDLVOrder(item)
                }
            }
            // The separator appears only if at least one button ended up visible after the loop.
            binding.separator.visible(binding.btWhite.visibility == View.VISIBLE || binding.btYellow.visibility == View.VISIBLE)
        }

        private fun setupPayOrder() {
            binding.btYellow.apply {
                visible()
                text = context.getString(R.string.ecommerce_payment_pay)
                setOnClickListener {
                    // The position is NO_POSITION while the holder is being removed or the data is
                    // changing; returning here keeps getItem from being called with an invalid
                    // index.
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    onPayOrder.invoke(getItem(bindingAdapterPosition))
                }
            }
        }

        /**
         * Validation reuses onPayOrder, so the caller cannot tell this click from a pay click by
         * the callback alone.
         */
        private fun setupPendingValidation() {
            binding.btYellow.apply {
                visible()
                text = context.getString(R.string.my_orders_validate_button_text)
                setOnClickListener {
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    onPayOrder.invoke(getItem(bindingAdapterPosition))
                }
            }
        }

        /**
         * Takes the whole action list, because the free button depends on the other actions. With
         * more than two actions no tracking button is shown. A single action puts tracking on
         * yellow.
         */
        private fun setupTrackingUrl(listAction: List<MyOrderItemAction>) {
            if (listAction.size > 2) return

            val button = when (listAction.size) {
                1 -> {
                    binding.btYellow
                }
                else -> {
                    // Cancel and rating take the white button, so tracking moves to the yellow one
                    val isOrderWithPayment = listAction.any {
                        // Matches by equality against the CancelOrder and RatingOrder values. For
                        // example, [TrackingUrl, CancelOrder] puts tracking on yellow, while
                        // [TrackingUrl, PayOrder] puts it on white.
                        it in listOf(
                            MyOrderItemAction.CancelOrder,
                            MyOrderItemAction.RatingOrder
                        )
                    }

                    if (isOrderWithPayment) {
                        binding.btYellow
                    } else {
                        binding.btWhite
                    }
                }
            }

            button.apply {
                visible()
                text = button.context.getString(R.string.ecommerce_tracking_url_text)
                setOnClickListener {
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    onClickTrackingUrl.invoke(getItem(bindingAdapterPosition))
                }
            }
        }

        /**
         * The button stays visible but is disabled unless canBeReceivedOrder allows the
         * sub-status. bind re-enables it on the next bind.
         */
        private fun setupReceiveMcDayDLVOrder(item: MyOrdersItem) =
            binding.btYellow.apply {
                visible()
                isEnabled =
                    item.subStatus.canBeReceivedOrder()
                text =
                    context.getString(R.string.happy_mcday_receive_my_delivery_order)
                setOnClickListener {
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    onReceiveOrder.invoke(getItem(bindingAdapterPosition).id)
                }
            }

        private fun setupHereInRestaurant(item: MyOrdersItem) {
            binding.btYellow.apply {
                visible()
                // For advance-sale orders this uses canBePickedUpAdvanceSale. For other orders
                // takeIf yields null, which orTrue turns into enabled.
                isEnabled = item.canBePickedUpAdvanceSale.takeIf { item.orderAdvanceSale }.orTrue()
                text = context.getString(R.string.my_orders_arrived_button_text)
                setOnClickListener {
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    onHereInRestaurant.invoke(getItem(bindingAdapterPosition))
                }
            }
        }

        /**
         * Rating shares the white button with cancel, so if both actions are present the later one
         * in the list is the one shown.
         */
        private fun setupRatingOrder() {
            binding.btWhite.apply {
                visible()
                text = context.getString(R.string.my_orders_rating_button_text)
                setOnClickListener {
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    onRatingOrder.invoke(getItem(bindingAdapterPosition))
                }
            }
        }

        /**
         * Repeat passes only the order id, read at click time from the current item.
         */
        private fun setupRepeatOrder() {
            binding.btYellow.apply {
                visible()
                text = context.getString(R.string.my_orders_repeat_button)
                setOnClickListener {
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    onRepeatOrder.invoke(getItem(bindingAdapterPosition).id)
                }
            }
        }

        private fun setupCancelOrder() {
            binding.btWhite.apply {
                visible()
                text = context.getString(R.string.ecommerce_order_detail_cancel_order)
                setOnClickListener {
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    onCancelOrder.invoke(getItem(bindingAdapterPosition))
                }
            }
        }

        /**
         * The row click is set once, when the holder is created, because it does not depend on
         * bound data; the position check covers rows that are being removed.
         */
        init {
            binding.dataContainer.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onItemClicked.invoke(getItem(bindingAdapterPosition))
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val binding =
            ItemMyOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // getItem reads from the list most recently submitted to the ListAdapter.
        val item = getItem(position)
        holder.bind(item)
    }
}
