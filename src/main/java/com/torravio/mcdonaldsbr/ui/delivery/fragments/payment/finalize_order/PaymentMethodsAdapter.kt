/*
 * Renders payment-method rows with an icon, a label, a check mark and, when the item has a phone,
 * a phone field. Listeners are attached once per holder in init and look up the item by
 * bindingAdapterPosition when they fire, so a recycled holder reports the row it shows now. Row
 * clicks pass the item's PaymentMethod type to onItemClick and typed phone text goes to
 * onChangePhone. The check mark is redrawn from item.selected when a row is bound, not when it is
 * clicked.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.payment.finalize_order

import android.view.LayoutInflater
import android.view.ViewGroup
import com.torravio.domain.delivery.PaymentMethod
import com.torravio.mcdonalds.ui.extensions.onTextChanged
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemPaymentMethodBinding
import com.torravio.mcdonaldsbr.extensions.load
import com.torravio.mcdonaldsbr.extensions.visible
import com.torravio.mcdonaldsbr.ui.commons.DefaultItemCallback
import com.torravio.mcdonaldsbr.ui.commons.ViewBindingViewHolder
import androidx.recyclerview.widget.ListAdapter

/**
 * Submitted lists are diffed through DefaultItemCallback, which is given PaymentMethodOrder::type.
 */
class PaymentMethodsAdapter(
    private val onItemClick: (PaymentMethod) -> Unit,
    private val onChangePhone: (String) -> Unit,
) :
    ListAdapter<PaymentMethodOrder, PaymentMethodsAdapter.PaymentMethodViewHolder>(
        DefaultItemCallback(PaymentMethodOrder::type)
    ) {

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

    inner class PaymentMethodViewHolder(binding: ItemPaymentMethodBinding) :
        ViewBindingViewHolder<ItemPaymentMethodBinding>(binding) {

        /**
         * True only while bind writes the stored number into etPhoneNumber, so the text listener
         * can ignore that write.
         */
        private var isBinding = false

        init {
            binding.root.setOnClickListener {
                // -1 means the holder is no longer bound to an adapter position
                if (bindingAdapterPosition != -1) {
                    // The item is read when the click fires rather than captured in bind, so the
                    // list current at that moment decides the type.
                    onItemClick.invoke(getItem(bindingAdapterPosition).type)
                }
            }

            // The text listener is also set once per holder; text set while binding is not reported.
            binding.etPhoneNumber.onTextChanged {
                if (!isBinding) {
                    onChangePhone.invoke(it)
                }
            }
        }

        fun bind(item: PaymentMethodOrder) = with(binding) {

            ivPaymentMethod.load(item.image)

            tvPaymentMethod.setText(item.text)

            rbPaymentMethod.load(
                if (item.selected)
                    R.drawable.ic_delivery_check
                else
                    R.drawable.ic_delivery_uncheck
            )

            phoneContainer.visible(item.phone != null)

            if (item.phone != null) {

                tvPrefixPhoneNumber.setText(item.phone.prefix)
                // The flag is set before and cleared after this setText; in any other order the
                // listener would report the stored number as if the user had typed it.
                isBinding = true
                etPhoneNumber.setText(item.phone.phone)
                isBinding = false

            }

        }

    }

}
