/*
 * A FrameLayout that inflates a status-bubble layout through view binding and exposes the bubble's
 * label as a plain String property.
 */
package com.torravio.mcdonaldsbr.ui.commons.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.torravio.mcdonaldsbr.databinding.RestaurantStatusBubbleLayoutBinding
import com.norvevex.mcdonalds.core_ui.extensions.viewBinding

class RestaurantStatusBubble @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding: RestaurantStatusBubbleLayoutBinding by viewBinding(RestaurantStatusBubbleLayoutBinding::inflate)

    /**
     * The getter calls toString on the label's CharSequence, so any styling spans on it are
     * dropped when the value is read.
     */
    var text: String
        get() = binding.stateBubble.text.toString()
        set(value) {
            binding.stateBubble.text = value
        }
}
