/*
 * Shows a list of payment methods of two kinds, backend methods (PaymentMethodOrder) and Yuno
 * methods (YunoPaymentMethodsOrder), each with its own layout and view holder. getItemViewType
 * picks the view type from the item's class, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder hands the item to that holder's bind. Both holders pass the item at their
 * current adapter position to the onItemClick callback. List diffing goes through
 * DefaultItemCallback, built from getPaymentCode.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemPaymentMethodBinding
import com.torravio.mcdonaldsbr.databinding.YunoItemPaymentMethodBinding
import com.torravio.mcdonaldsbr.extensions.load
import com.torravio.mcdonaldsbr.ui.commons.DefaultItemCallback
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.getPaymentCode
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.PaymentMethod
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.visible

/**
 * View type ids. Any item that is not a YunoPaymentMethodsOrder gets BACKEND_PAYMENT.
 */
private const val BACKEND_PAYMENT = 0

private const val YUNO_PAYMENT = 1

class PaymentMethodsAdapter(private val onItemClick: (PaymentMethodMain) -> Unit) :
    ListAdapter<PaymentMethodMain, PaymentMethodsAdapter.PaymentMethodMainViewHolder>(
        DefaultItemCallback(::getPaymentCode)
    ) {

    /**
     * Common base type so a single adapter can return and bind either holder type.
     */
    abstract class PaymentMethodMainViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PaymentMethodMainViewHolder {
        return if (viewType == YUNO_PAYMENT) {
            val binding = YunoItemPaymentMethodBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            YunoPaymentMethodViewHolder(binding)
        } else {
            val binding = ItemPaymentMethodBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            PaymentMethodViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: PaymentMethodMainViewHolder, position: Int) {
        // The view type and the holder both come from the item's class, so they match. The item
        // casts are unchecked and rely on getItemViewType having chosen the layout from the same
        // item.
        if (getItemViewType(position) == YUNO_PAYMENT) {
            (holder as? YunoPaymentMethodViewHolder)?.bind(getItem(position) as YunoPaymentMethodsOrder)
        } else {
            (holder as? PaymentMethodViewHolder)?.bind(getItem(position) as PaymentMethodOrder)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Reads currentList, the same list that getItem uses, so the view type and the bound item
        // refer to one element.
        return if (currentList[position] is YunoPaymentMethodsOrder) YUNO_PAYMENT
        else BACKEND_PAYMENT
    }

    inner class PaymentMethodViewHolder(val binding: ItemPaymentMethodBinding) :
        PaymentMethodMainViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The position is NO_POSITION while the holder is detached or its item was just
                // removed. A click in that state is ignored rather than reading a bad index.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onItemClick(getItem(bindingAdapterPosition))
                }
            }
        }

        fun bind(item: PaymentMethodOrder) {
            with(binding) {
                loadPaymentMethodLogo(ivPaymentMethod, item.method)
                tvPaymentMethod.text = item.method.name
                rbPaymentMethod.load(
                    if (item.selected) R.drawable.ic_delivery_check
                    else R.drawable.ic_delivery_uncheck
                )
            }
        }

        private fun loadPaymentMethodLogo(
            imageView: ImageView,
            paymentMethod: PaymentMethod
        ) {
            // A null, empty or blank pngUrl falls back to a bundled drawable. For example, code
            // "card" with pngUrl " " shows ic_payment_card.
            if (paymentMethod.pngUrl.isNullOrBlank()) {
                imageView.load(getDefaultPaymentIcon(paymentMethod))
            } else {
                // The let is needed because pngUrl is a property of another class, so it is not
                // smart-cast to non-null after the check.
                paymentMethod.pngUrl?.let { imageView.load(it) }
            }
        }

        private fun getDefaultPaymentIcon(paymentMethod: PaymentMethod): Int {
            // Only the exact code "card" gets the card icon. Every other code, null included,
            // shows the cash icon.
            return if (paymentMethod.code == "card") R.drawable.ic_payment_card
            else R.drawable.ic_payment_cash
        }
    }

    inner class YunoPaymentMethodViewHolder(val binding: YunoItemPaymentMethodBinding) :
        PaymentMethodMainViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    onItemClick(getItem(bindingAdapterPosition))
                }
            }
        }

        fun bind(item: YunoPaymentMethodsOrder) {
            with(binding) {
                // A non-null iconId takes precedence over the method's own icon.
                if (item.iconId != null) {
                    ivPaymentMethod.load(item.iconId)
                } else {
                    ivPaymentMethod.load(item.method.icon)
                }
                tvPaymentMethod.text = item.friendlyName
                tvPaymentMethodName.text = item.friendlyType
                // Hides the second text line when friendlyType is null or empty.
                tvPaymentMethodName.visible(!item.friendlyType.isNullOrEmpty())
                rbPaymentMethod.load(R.drawable.ic_delivery_check)
                // The check icon stays fixed, and selection is shown by its visibility. The
                // backend holder instead swaps between two drawables.
                rbPaymentMethod.visible(item.selected)
                // Resource 0 clears the background, so unselected items lose the highlight left
                // over from a recycled view.
                containerMainLayout.setBackgroundResource(
                    if (item.selected) R.drawable.yuno_payment_item
                    else 0
                )
            }
        }
    }
}
