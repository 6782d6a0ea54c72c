/*
 * A two-tab toggle for choosing a delivery type, where tab positions serve as DeliveryType
 * ordinals. The starting type and a locked flag come from XML attributes. Taps on a tab are passed
 * to onTypeSelected, while assigning type selects the matching tab in code and makes its label
 * bold. The fromUserInteraction flag keeps those code-driven selections from being reported as
 * user choices.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.torravio.domain.delivery.DeliveryType
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.DeliveryTypeToggleNewBinding
import com.norvevex.mcdonalds.core_ui.extensions.observable
import com.torravio.mcdonaldsbr.extensions.viewBindingMerge
import com.torravio.mcdonaldsbr.ui.commons.TabSelectedListener
import com.google.android.material.tabs.TabLayout
import com.norvevex.mcdonalds.core_domain.domain_extensions.orZero

class DeliveryTypeToggleNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: DeliveryTypeToggleNewBinding by viewBindingMerge(DeliveryTypeToggleNewBinding::inflate)

    var onTypeSelected: (DeliveryType) -> Unit = {}
    var type: DeliveryType by observable(DeliveryType.PickUp, ::setDeliveryType)

    /**
     * setDeliveryType clears this while it selects a tab, so the listener ignores selections made
     * in code.
     */
    private var fromUserInteraction = true
    private var locked = false

    init {
        val attributes = R.styleable.PickupToggle
        val array = context.obtainStyledAttributes(attrs, attributes, 0, 0)
        // Index 1: default delivery type, index 0: locked flag
        type = DeliveryType.values()[array.getInteger(
            1,
            DeliveryType.PickUp.ordinal
        )]
        locked = array.getBoolean(0, false)
        array.recycle()

        binding.tabLayout.addOnTabSelectedListener(object : TabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (fromUserInteraction) {
                    val newType = DeliveryType.values()[tab?.position ?: 0]
                    // When locked is set, type keeps its value, but onTypeSelected still receives
                    // the type of the tapped tab.
                    type = if (locked) type else newType
                    onTypeSelected(newType)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // A null tab falls back to position 0, so the first tab's label is reset to the
                // regular font.
                tab?.position.orZero().setTypefaceTabItem(R.font.speedee_regular)
            }
        })
    }

    var pickupText: String
        get() = binding.tabLayout.getTabAt(0)?.text.toString()
        set(value) {
            binding.tabLayout.getTabAt(0)?.text = value
        }

    var deliveryText: String
        get() = binding.tabLayout.getTabAt(1)?.text.toString()
        set(value) {
            binding.tabLayout.getTabAt(1)?.text = value
        }

    private fun setDeliveryType(type: DeliveryType) {
        fromUserInteraction = false
        binding.tabLayout.getTabAt(type.ordinal)?.select()
        type.ordinal.setTypefaceTabItem(R.font.speedee_bold)
        fromUserInteraction = true

    }

    /**
     * Reaches the label through the tab strip (the first child), then the tab view at this index,
     * then that view's second child. If the views have any other shape, the safe casts make this
     * do nothing.
     */
    private fun Int.setTypefaceTabItem(font: Int) {
        (((binding.tabLayout.getChildAt(0) as? ViewGroup)
                ?.getChildAt(this) as? LinearLayout)
                ?.getChildAt(1) as? TextView)
                ?.typeface = ResourcesCompat.getFont(context, font)
    }

    fun setTexts(
        deliveryType: DeliveryType,
        setup: DeliveryTypeToggleUi,
    ) {
        // Empty texts are skipped, so the current tab labels stay in place.
        setup.pickupText.takeIf { it.isNotEmpty() }?.let { pickupText = it }
        setup.deliveryText.takeIf { it.isNotEmpty() }?.let { deliveryText = it }
        // Makes the given type's tab label bold without selecting the tab.
        deliveryType.ordinal.setTypefaceTabItem(R.font.speedee_bold)
    }
}
