/*
 * Renders one Yuno payment method row in an Epoxy list from the mutable model field, which bind
 * reads each time, so it should be set before binding. Expired methods are dimmed, relabeled with
 * an alert and ignore clicks. A selected method gets a check mark and a highlighted background.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.adapters

import android.view.View
import androidx.core.content.ContextCompat
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.YunoItemPaymentMethodBinding
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.visible
import com.norvevex.mcdonalds.core_ui.extensions.load
import com.norvevex.mcdonalds.core_ui.extensions.onSingleClick
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.EpoxyViewHolderModel
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.KotlinEpoxyHolder

abstract class YunoPaymentMethodModel(
    private val onItemClick: (PaymentMethodMain) -> Unit
) : EpoxyViewHolderModel<YunoPaymentMethodModel.YunoPaymentMethodHolder>(
    R.layout.yuno_item_payment_method
) {

    /**
     * When null, clicks do nothing, the name label and check mark are hidden, the background is
     * cleared and alpha stays at 1.
     */
    var model: YunoPaymentMethodsOrder? = null

    override fun bind(holder: YunoPaymentMethodHolder) {
        with(holder.binding) {
            // Expired methods swallow the click, so they cannot be chosen from this row.
            root.onSingleClick {
                model?.let {
                    if (!it.isExpired) onItemClick(it)
                }
            }

            // A non-null iconId takes precedence; orElse falls back to the method's own icon.
            model?.iconId?.let {
                ivPaymentMethod.load(it)
            }.orElse {
                ivPaymentMethod.load(model?.method?.icon)
            }
            val alpha = if (model?.isExpired.orFalse()) 0.5f else 1f

            // Expired gives the secondary color, the expired-card icon and spacing_4 padding;
            // otherwise primary text color with 0 for both, which clears any icon left on a reused
            // row.
            val (color, icon, margin) = if (model?.isExpired.orFalse()) Triple(
                R.color.colorSecondary,
                R.drawable.expired_card_icon,
                root.context.resources.getDimensionPixelSize(R.dimen.spacing_4)
            ) else Triple(R.color.color_primary_text, 0, 0)
            tvPaymentMethodName.setTextColor(ContextCompat.getColor(root.context, color))
            tvPaymentMethodName.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
            tvPaymentMethodName.compoundDrawablePadding = margin
            ivPaymentMethod.alpha = alpha
            tvPaymentMethod.alpha = alpha
            tvPaymentMethod.text = model?.friendlyName
            tvPaymentMethodName.text =
                if (model?.isExpired.orFalse()) root.context.getString(R.string.payment_expiration_alert_text) else model?.friendlyType
            // Visibility depends only on friendlyType, so an expired method with an empty
            // friendlyType hides its alert text too.
            tvPaymentMethodName.visible(!(model?.friendlyType.orEmpty().isEmpty()))

            rbPaymentMethod.load(R.drawable.ic_delivery_check)
            rbPaymentMethod.visible(model?.selected.orFalse())
            // Resource 0 removes the highlight when a reused row is no longer selected.
            containerMainLayout.setBackgroundResource(
                if (model?.selected.orFalse()) R.drawable.yuno_payment_item else 0
            )
        }
    }

    inner class YunoPaymentMethodHolder : KotlinEpoxyHolder<YunoItemPaymentMethodBinding>() {
        override val getBinding: (View) -> YunoItemPaymentMethodBinding = YunoItemPaymentMethodBinding::bind
    }
}
