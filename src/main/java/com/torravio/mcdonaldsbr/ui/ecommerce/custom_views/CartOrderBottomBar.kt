/*
 * Bottom bar view that shows the cart's item count and an icon for its delivery type. Each new
 * value assigned to info is drawn immediately, and taps on the background call the onClick lambda.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ViewCartOrderBottonBarBinding
import com.norvevex.mcdonalds.core_domain.domain.extensions.isNotZero
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.visible
import com.norvevex.mcdonalds.core_ui.extensions.observable
import com.norvevex.mcdonalds.core_ui.extensions.viewBindingMerge
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

class CartOrderBottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding by viewBindingMerge(ViewCartOrderBottonBarBinding::inflate)

    /**
     * Starts as Empty, and every assignment redraws the bar.
     */
    var info : CartInfo by observable(CartInfo.Empty) {
        onCartInfoChanged(it)
    }

    /**
     * Defaults to a no-op, so taps before assignment do nothing.
     */
    var onClick : () -> Unit = { }

    init {
        // Reads onClick at tap time, so later reassignments take effect.
        binding.bgCart.setOnClickListener { onClick() }
    }

    private fun onCartInfoChanged(info : CartInfo) {

        // For example, Filled(3, Delivery) gives 3 and the scooter icon, while Empty gives 0 and
        // resource 0.
        val (numItems, drawable) = when (info) {
            is CartInfo.Empty -> 0 to 0
            is CartInfo.Filled -> info.items to when (info.type) {
                DeliveryType.PickUp -> R.drawable.ic_bag_cart
                DeliveryType.Delivery -> R.drawable.ic_scooter_cart
            }
        }

        // A zero count hides the group, including Filled with 0 items.
        binding.groupCart.visible(numItems.isNotZero())
        binding.tvNumCartItems.text = numItems.toString()
        binding.ivIconCart.setImageResource(drawable)
    }
}
