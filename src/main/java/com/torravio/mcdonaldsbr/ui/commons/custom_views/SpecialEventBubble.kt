/*
 * Shows a single text label inside a frame. The text property reads and writes that label
 * directly, so the view keeps no separate copy of the text.
 */
package com.torravio.mcdonaldsbr.ui.commons.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.torravio.mcdonaldsbr.databinding.SpecialEventBubbleLayoutBinding
import com.norvevex.mcdonalds.core_ui.extensions.viewBinding

class SpecialEventBubble  @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) :
        FrameLayout(context, attrs) {
    private val binding by viewBinding(SpecialEventBubbleLayoutBinding::inflate)

    var text : String
    get() = binding.specialEventBubble.text.toString()
    set(value) {
        binding.specialEventBubble.text = value
    }

}
