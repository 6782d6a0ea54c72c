/*
 * Shows payment methods as RecyclerView rows, each with a logo, a name and a check or uncheck icon
 * taken from its selected flag. A click passes the row's PaymentMethod to onItemClick. The adapter
 * never changes the selection itself, so the icon only moves when a new list is submitted.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torravio.domain.delivery.PaymentMethod
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemPaymentMethodBinding
import com.torravio.mcdonaldsbr.extensions.load
import com.torravio.mcdonaldsbr.ui.commons.DefaultItemCallback
import com.torravio.mcdonaldsbr.ui.commons.ViewBindingViewHolder

class PaymentMethodsAdapter(
    private val onItemClick: (PaymentMethod) -> Unit
) : ListAdapter<PaymentMethodOrder, PaymentMethodsAdapter.PaymentMethodViewHolder>(
    DefaultItemCallback(PaymentMethodOrder::method)) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PaymentMethodViewHolder =
        PaymentMethodViewHolder(ItemPaymentMethodBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class PaymentMethodViewHolder(
        binding: ItemPaymentMethodBinding
        ) : ViewBindingViewHolder<ItemPaymentMethodBinding>(binding) {

        /**
         * The listener is set once per holder, so it reads the position at click time rather than
         * capturing an item, because the holder is reused for other rows.
         */
        init {
            binding.root.setOnClickListener {
                // NO_POSITION means the row is being removed or not yet laid out, so such clicks
                // are ignored.
                if(bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onItemClick(getItem(this.bindingAdapterPosition).method)
                }
            }
        }

        fun bind(item: PaymentMethodOrder) {
            binding.run {
                loadPaymentMethodLogo(ivPaymentMethod, item.method)
                tvPaymentMethod.setText(item.method.name)

                // The selected flag picks the drawable: true shows ic_delivery_check and false
                // shows ic_delivery_uncheck.
                rbPaymentMethod.load(
                    if (item.selected) R.drawable.ic_delivery_check
                    else R.drawable.ic_delivery_uncheck
                )
            }
        }

        private fun loadPaymentMethodLogo(imageView: ImageView, paymentMethod: PaymentMethod) {
            // A null, empty or whitespace-only URL falls back to a local drawable chosen by code.
            if (paymentMethod.pngUrl.isNullOrBlank()) {
                imageView.load(getDefaultPaymentIcon(paymentMethod))
            } else {
                imageView.load(paymentMethod.pngUrl)
            }
        }

        /**
         * Only the exact code "card" gets the card icon, and every other code gets the cash icon.
         */
        private fun getDefaultPaymentIcon(paymentMethod: PaymentMethod): Int {
            return when (paymentMethod.code) {
                "card" -> R.drawable.ic_payment_card
                else -> R.drawable.ic_payment_cash
            }
        }
    }
}
