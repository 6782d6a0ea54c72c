/*
 * Shows payment methods as clickable rows whose check image reflects each row's selected flag.
 * Rows go through a ListAdapter with a DefaultItemCallback built from each row's method. Clicks
 * only report the method to the caller and change nothing here, so the caller must submit a new
 * list, for example from updateWithSelectedPaymentMethod, for the check image to move.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.epoxy

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemPaymentMethodBinding
import com.torravio.mcdonaldsbr.extensions.load
import com.torravio.mcdonaldsbr.ui.commons.DefaultItemCallback
import com.torravio.mcdonaldsbr.ui.commons.ViewBindingViewHolder
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.PaymentMethod

class PaymentMethodsAdapter(private val onItemClick: (PaymentMethod) -> Unit) :
    ListAdapter<PaymentMethodOrder, PaymentMethodsAdapter.PaymentMethodViewHolder>(
        DefaultItemCallback(PaymentMethodOrder::method)
    ) {

    inner class PaymentMethodViewHolder(binding: ItemPaymentMethodBinding) :
        ViewBindingViewHolder<ItemPaymentMethodBinding>(binding) {

        init {
            binding.root.setOnClickListener {
                // The listener is set once per holder, so it reads the position at click time;
                // NO_POSITION occurs while a row is being removed or its adapter data is not yet
                // laid out, and such clicks are dropped.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val paymentMethod = getItem(bindingAdapterPosition).method
                    onItemClick(paymentMethod)
                }
            }
        }

        fun bind(item: PaymentMethodOrder) {
            binding.apply {
                loadPaymentMethodLogo(ivPaymentMethod, item.method)
                tvPaymentMethod.text = item.method.name

                // Selection is drawn by swapping between a check and an uncheck image, not by a
                // checked state on the view.
                val selectIcon = if (item.selected) {
                    R.drawable.ic_delivery_check
                } else {
                    R.drawable.ic_delivery_uncheck
                }
                rbPaymentMethod.load(selectIcon)
            }
        }

        private fun loadPaymentMethodLogo(view: ImageView, paymentMethod: PaymentMethod) {
            // A null or blank logo URL falls back to a bundled drawable chosen from the method
            // code.
            paymentMethod.pngUrl.takeIf { !it.isNullOrBlank() }?.let {
                view.load(it)
            } ?: run {
                val icon = getDefaultPaymentIcon(paymentMethod)
                view.load(icon)
            }
        }

        @DrawableRes
        private fun getDefaultPaymentIcon(paymentMethod: PaymentMethod): Int {
            // The "card" code maps to the card drawable and every other code to the cash drawable.
            return when (paymentMethod.code) {
                PaymentMethodCard -> R.drawable.ic_payment_card
                else -> R.drawable.ic_payment_cash
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        return PaymentMethodViewHolder(
            ItemPaymentMethodBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

}
