/*
 * Plus/minus counter whose buttons never change the count themselves: they pass quantity ± 1 to
 * onChanged, and the owner is expected to assign quantity. Assignments outside config's min..max
 * are rejected and leave the display untouched; accepted ones redraw the buttons, the count and
 * the icon. A new config clamps the current quantity into range and redraws.
 */
package com.norvevex.mcdonalds.core_ui.ui.synthetic.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.databinding.ViewQuantitySelectorBinding
import com.norvevex.mcdonalds.core_ui.extensions.observable
import com.norvevex.mcdonalds.core_ui.extensions.viewBinding

import kotlin.properties.Delegates

class QuantitySelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    class Config(
        val min: Int = 0,
        val max: Int = Int.MAX_VALUE,
        val trashIcon: Boolean = false,
        val alwaysTrashIcon: Boolean = false
    )

    private val binding by viewBinding(ViewQuantitySelectorBinding::inflate)
    var onChanged: (value: Int) -> Unit = { _ -> }
    var config: Config by observable(Config(), ::onConfigChanged)
    /**
     * A veto keeps the old value: with max 5, assigning 6 leaves 5 and skips the redraw.
     */
    var quantity: Int by Delegates.vetoable(0) { _, _, value ->
        isQuantityValid(value).also {
            if (it) onQuantityChanged(value)
        }
    }

    init {
        binding.btDec.setOnClickListener { onChanged(quantity - 1) }
        binding.btAdd.setOnClickListener { onChanged(quantity + 1) }
        // Assigning 0 runs the veto check even though 0 is already stored, so the initial state is
        // drawn.
        quantity = 0
    }

    @SuppressLint("SetTextI18n")
    private fun onQuantityChanged(quantity: Int) {
        val canDecrement = quantity > config.min
        val canIncrement = quantity < config.max
        binding.btDec.isEnabled = canDecrement
        binding.btAdd.isEnabled = canIncrement
        // Disabled buttons are dimmed to a quarter of full opacity.
        binding.btDec.alpha = if (canDecrement) 1f else 0.25f
        binding.btAdd.alpha = if (canIncrement) 1f else 0.25f
        binding.tvCount.text = quantity.toString()

        if (config.trashIcon) {
            // With trashIcon on, the minus button shows a bin at 1, or always when alwaysTrashIcon
            // is set; with trashIcon off, the icon is left as it is.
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

        // The redraw runs even when no clamping happened, so the enabled states follow the new
        // limits.
        onQuantityChanged(quantity)
    }

    private fun isQuantityValid(quantity: Int): Boolean {
        return quantity >= config.min && quantity <= config.max
    }
}
