/*
 * Shows a quantity with decrement and increment buttons bounded by a Config range. Button clicks
 * only report the proposed value through onChanged; the owner must assign quantity for the display
 * to change. Assignments outside the range are vetoed and keep the old value, while accepted ones
 * refresh the count, the enabled states and the icon. A config change clamps the current quantity
 * into the new range.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ViewQuantitySelectorBinding
import com.norvevex.mcdonalds.core_ui.extensions.observable
import com.torravio.mcdonaldsbr.extensions.viewBinding
import kotlin.properties.Delegates

class QuantitySelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: ViewQuantitySelectorBinding by viewBinding(ViewQuantitySelectorBinding::inflate)

    /**
     * Define the selectable quantity range, and define if the decrement button
     * should show always a trash icon or only on item count == 1.
     */
    class Config(
        val min: Int = 0,
        val max: Int = Int.MAX_VALUE,
        val trashIcon: Boolean = false,
        val alwaysTrashIcon: Boolean = false
    )

    /**
     * qty chosen callback
     */
    var onChanged: (Int) -> Unit = {}

    /**
     * Selectable range; a change clamps the current quantity into it
     */
    var config: Config by observable(QuantitySelectorView.Config(), ::onConfigChanged)

    /**
     * Selected quantity; values outside the config range are rejected
     */
    var quantity: Int by Delegates.vetoable(0) { _, _, newValue ->
        val isValid = isQuantityValid(newValue)
        // The delegate has not stored newValue yet, so the UI is refreshed from the parameter
        // rather than from quantity.
        if (isValid) {
            onQuantityChanged(newValue)
        }
        isValid
    }

    init {
        binding.btDec.setOnClickListener {
            onChanged(quantity - 1)
        }
        binding.btAdd.setOnClickListener {
            onChanged(quantity + 1)
        }
        // Assigning 0 runs the veto check and draws the initial state; with the default config, 0
        // is in range.
        quantity = 0
    }

    private fun onQuantityChanged(quantity: Int) {
        val canDecrement = quantity > config.min
        val canIncrement = quantity < config.max
        binding.btDec.isEnabled = canDecrement
        binding.btAdd.isEnabled = canIncrement
        binding.btDec.alpha = if (canDecrement) 1f else 0.25f
        binding.btAdd.alpha = if (canIncrement) 1f else 0.25f
        binding.tvCount.text = quantity.toString()

        // Without trashIcon the decrement image is never set here. With it, quantity 1 shows the
        // bin and any other value shows the minus, unless alwaysTrashIcon is set.
        if (config.trashIcon) {
            if (quantity == 1 || config.alwaysTrashIcon) {
                binding.btDec.setImageResource(R.drawable.ic_bin_small)
            } else {
                binding.btDec.setImageResource(R.drawable.ic_minus)
            }
        }
    }

    private fun onConfigChanged(config: Config) {
        if (quantity < config.min) {
            quantity = config.min
        }

        if (quantity > config.max) {
            quantity = config.max
        }

        // Refreshes even when the quantity stays in range, so the buttons follow the new bounds.
        onQuantityChanged(quantity)
    }

    private fun isQuantityValid(quantity: Int): Boolean {
        return quantity in config.min..config.max
    }
}
