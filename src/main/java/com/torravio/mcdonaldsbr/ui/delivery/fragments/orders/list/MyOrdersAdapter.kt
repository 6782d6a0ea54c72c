/*
 * RecyclerView adapter for the my-orders list: it inflates one row per MyOrdersItem, fills in
 * price, date, coloured status text and delivery type, and reports taps on a row through
 * onItemClicked.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torravio.domain.delivery.DeliveryType
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemMyOrderBinding
import com.torravio.mcdonaldsbr.ui.commons.DefaultItemCallback
import com.torravio.mcdonaldsbr.ui.commons.ViewBindingViewHolder
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.statusColor
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.getStatusText

class MyOrdersAdapter(
    private val onItemClicked: (MyOrdersItem) -> Unit
) : ListAdapter<MyOrdersItem, MyOrdersAdapter.ViewHolder>(DefaultItemCallback(MyOrdersItem::id)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMyOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(binding: ItemMyOrderBinding) : ViewBindingViewHolder<ItemMyOrderBinding>(binding) {

        /**
         * The click listener is set once per holder and looks up the item at tap time, so a
         * recycled holder always reports the item it currently shows.
         */
        init {
            binding.root.setOnClickListener {
                // The position is NO_POSITION while the row is being removed or the adapter data
                // is pending, and the tap is then ignored.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val item = getItem(bindingAdapterPosition)
                    onItemClicked(item)
                }
            }
        }

        fun bind(item: MyOrdersItem) = with(binding) {
            val ctx = binding.root.context

            // The when has no else branch, so it must cover every DeliveryType.
            val typeStr = when (item.type) {
                DeliveryType.PickUp -> ctx.getString(R.string.pickup_toggle_button)
                DeliveryType.Delivery -> ctx.getString(R.string.delivery_toggle_button)
            }

            tvMenu.text = item.price

            tvDate.text = item.date
            // getStatusText returns a string resource id or null; when it is null the status text
            // is cleared, while the colour below is still applied.
            tvStatus.text = item.status.getStatusText(item.type)?.let { ctx.getString(it) }
            tvStatus.setTextColor(ctx.getColor(item.status.statusColor))

            // The type name is inserted into a formatted resource string, for example the pickup
            // label inside the order-type text.
            tvType.text = ctx.getString(R.string.ecommerce_my_orders_type, typeStr)
        }
    }
}
