/*
 * Bottom bar view that shows the cart item count and a delivery-type icon, and forwards taps.
 * Assigning info runs onCartInfoChanged, which maps the CartInfo to a count and a drawable and
 * then updates the bound views.
 */
package com.torravio.mcdonaldsbr.ui.delivery.custom_views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.torravio.domain.data_extensions.isNotZero
import com.torravio.domain.delivery.DeliveryType
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ViewCartOrderBottonBarBinding
import com.norvevex.mcdonalds.core_ui.extensions.observable
import com.torravio.mcdonaldsbr.extensions.viewBindingMerge
import com.torravio.mcdonaldsbr.extensions.visible

class CartOrderBottomBar @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

  private val binding: ViewCartOrderBottonBarBinding by viewBindingMerge(ViewCartOrderBottonBarBinding::inflate)

  /**
   * onCartInfoChanged is registered as the delegate's callback, and the starting value is Empty.
   */
  var info: CartInfo by observable<CartInfo>(CartInfo.Empty, ::onCartInfoChanged)
  var onClick: () -> Unit = {}

  init {
    // The lambda reads onClick at tap time, so reassigning onClick later takes effect without
    // re-registering.
    binding.bgCart.setOnClickListener { onClick() }
  }


  private fun onCartInfoChanged(info: CartInfo) {
    // Empty maps to count 0 and icon resource 0, while Filled(3, Delivery) gives 3 and
    // ic_scooter_cart.
    val (count, icon) = when (info) {
      is CartInfo.Empty -> Pair(0, 0)
      is CartInfo.Filled -> Pair(info.items, when (info.type) {
        DeliveryType.PickUp -> R.drawable.ic_bag_cart
        DeliveryType.Delivery -> R.drawable.ic_scooter_cart
      })
    }
    // Filled with zero items takes the same visibility path as Empty.
    binding.groupCart.visible(count.isNotZero())
    binding.tvNumCartItems.text = count.toString()
    binding.ivIconCart.setImageResource(icon)
  }

}
