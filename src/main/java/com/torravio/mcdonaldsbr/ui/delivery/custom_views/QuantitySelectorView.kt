/*
 * Renders a stepper with decrement and increment buttons around a count label, keeping the count
 * inside the Config range. Each write to quantity is checked by isQuantityValid, and if accepted,
 * onQuantityChanged refreshes the label, the buttons' enabled state and alpha, and the optional
 * bin icon. Only button clicks report through onChanged.
 */
package com.torravio.mcdonaldsbr.ui.delivery.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ViewQuantitySelectorBinding
import com.norvevex.mcdonalds.core_ui.extensions.observable
import com.torravio.mcdonaldsbr.extensions.viewBinding
import kotlin.properties.Delegates

class QuantitySelectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding by viewBinding(ViewQuantitySelectorBinding::inflate)

    var onChanged: (quantity: Int) -> Unit = {}
    var config by observable(Config()) { onConfigChanged(it) }
    /**
     * A rejected value leaves quantity unchanged, so a click past a bound still calls onChanged
     * with the old count.
     */
    var quantity by Delegates.vetoable(0) { _, _, q -> isQuantityValid(q).also {
        if (it) onQuantityChanged(q)
    } }

    init {
        binding.btDec.setOnClickListener {
            --quantity
            onChanged(quantity)
        }
        binding.btAdd.setOnClickListener {
            ++quantity
            onChanged(quantity)
        }

        // Refreshes the UI once for the default range 0..Int.MAX_VALUE, so decrement starts
        // disabled.
        quantity = 0
    }

    internal fun onQuantityChanged(newQuantity: Int) {
        binding.btDec.isEnabled = newQuantity > config.min
        binding.btAdd.isEnabled = newQuantity < config.max
        binding.btDec.alpha = if(binding.btDec.isEnabled) 1f else 0.25f
        binding.btAdd.alpha = if(binding.btAdd.isEnabled) 1f else 0.25f
        binding.tvCount.text = newQuantity.toString()
        // With trashIcon on, the decrement button shows the bin icon only at a count of 1.
        if(config.trashIcon) {
            if(newQuantity == 1)
                binding.btDec.setImageResource(R.drawable.ic_bin_small)
            else
                binding.btDec.setImageResource(R.drawable.ic_minus)
        }
    }

    internal fun isQuantityValid(newQuantity: Int) =
        newQuantity in config.min..config.max

    /**
     * Clamps the current count into the new range (min 1, max 5 turns 0 into 1), then refreshes
     * even if the count did not move.
     */
    internal fun onConfigChanged(newConfig: Config) {
        if(quantity < newConfig.min)
            quantity = newConfig.min
        if(quantity > newConfig.max)
            quantity = newConfig.max
        onQuantityChanged(quantity)
    }

    class Config(
        val min: Int = 0,
        val max: Int = Int.MAX_VALUE,
        val trashIcon: Boolean = false
    )
}
