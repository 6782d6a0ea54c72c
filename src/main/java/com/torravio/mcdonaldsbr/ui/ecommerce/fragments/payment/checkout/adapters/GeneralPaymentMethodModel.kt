/*
 * Epoxy row for an ordinary payment method. `bind` fills the item_payment_method layout from the
 * PaymentMethodOrder attribute with a logo, a name and a checked or unchecked radio drawable. Taps
 * are reported through the constructor callback. The inner holder supplies
 * ItemPaymentMethodBinding::bind so the base holder can reach the views.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.adapters

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemPaymentMethodBinding
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.extensions.load
import com.norvevex.mcdonalds.core_ui.extensions.onSingleClick
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyViewHolderModel
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.KotlinEpoxyHolder

@EpoxyModelClass
abstract class GeneralPaymentMethodModel(
    private val onItemClick: (PaymentMethodMain) -> Unit
) : EpoxyViewHolderModel<GeneralPaymentMethodModel.GeneralPaymentMethodHolder>(R.layout.item_payment_method) {
    /**
     * As an Epoxy attribute, this value is part of the generated model's equality, so a changed
     * selection counts as a changed row.
     */
    @EpoxyAttribute
    var model: PaymentMethodOrder? = null

    override fun bind(holder: GeneralPaymentMethodHolder) {
        holder.binding.apply {
            // A tap does nothing while the model is null; otherwise the whole PaymentMethodOrder
            // goes to the callback.
            root.onSingleClick { model?.let { onItemClick(it) } }
            ivPaymentMethod.loadPaymentMethodLogo(model?.method)
            tvPaymentMethod.text = model?.method?.name
            // A null model or a null selected flag becomes false through orFalse and shows the
            // unchecked drawable.
            rbPaymentMethod.load(if (model?.selected.orFalse()) R.drawable.ic_delivery_check else R.drawable.ic_delivery_uncheck)
        }
    }

    inner class GeneralPaymentMethodHolder : KotlinEpoxyHolder<ItemPaymentMethodBinding>() {
        override val getBinding: (View) -> ItemPaymentMethodBinding = ItemPaymentMethodBinding::bind
    }
}
