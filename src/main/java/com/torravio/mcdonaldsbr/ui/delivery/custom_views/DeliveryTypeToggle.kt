/*
 * Shows a two-tab toggle that selects a DeliveryType, keeping the tab selection and tab fonts in
 * step with the type property. Assigning type passes the new value to setDeliveryType, which
 * selects the matching tab and bolds its label. A tab tapped by the user goes through the tab
 * listener, which updates type unless the toggle is locked and always reports the tapped type
 * through onTypeSelected. The fromUserInteraction flag separates these two paths so that a
 * programmatic selection does not reach the callback.
 */
package com.torravio.mcdonaldsbr.ui.delivery.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.torravio.domain.data_extensions.orZero
import com.torravio.domain.delivery.DeliveryType
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.DeliveryTypeToggleBinding
import com.norvevex.mcdonalds.core_ui.extensions.observable
import com.torravio.mcdonaldsbr.extensions.viewBindingMerge
import com.torravio.mcdonaldsbr.ui.commons.TabSelectedListener
import com.google.android.material.tabs.TabLayout

class DeliveryTypeToggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: DeliveryTypeToggleBinding by viewBindingMerge(DeliveryTypeToggleBinding::inflate)

    var onTypeSelected: (DeliveryType) -> Unit = {}
    /**
     * Tab index and DeliveryType ordinal are used interchangeably, so tab order must match the
     * enum order.
     */
    var type: DeliveryType by observable(DeliveryType.PickUp, ::setDeliveryType)
    /**
     * This stays false only while setDeliveryType selects a tab; without it, that select() would
     * run the listener, reassign type and call onTypeSelected.
     */
    private var fromUserInteraction = true
    private var locked = false

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.PickupToggle, 0, 0)
        // The stored integer must be a valid DeliveryType ordinal, because it indexes values()
        // directly.
        val typeInt = array.getInteger(1, DeliveryType.PickUp.ordinal)
        // This runs before the listener is added, so the initial selection never reaches
        // onTypeSelected.
        type = DeliveryType.values()[typeInt]
        locked = array.getBoolean(0, false)
        array.recycle()
        binding.tabLayout.addOnTabSelectedListener(object : TabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (fromUserInteraction) {
                    val selectedType = DeliveryType.values()[tab?.position ?: 0]
                    // When locked, type keeps its current value, but the tapped type is still
                    // reported. For example, with type PickUp and tab 1 tapped, type remains
                    // PickUp and onTypeSelected receives values()[1].
                    type = if (locked) type else selectedType
                    onTypeSelected(selectedType)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTypefaceTabItem(tab?.position.orZero(), R.font.speedee_regular)
            }
        })
    }

    private fun setDeliveryType(type: DeliveryType) {
        fromUserInteraction = false
        binding.tabLayout.getTabAt(type.ordinal)?.select()
        setTypefaceTabItem(type.ordinal, R.font.speedee_bold)
        fromUserInteraction = true
    }

    /**
     * This walks TabLayout's child views (strip, then tab at the given index, then child 1 as its
     * label). The safe casts make it do nothing if the hierarchy has a different shape.
     */
    private fun setTypefaceTabItem(selected: Int, font: Int) {
        (binding.tabLayout.getChildAt(0) as? ViewGroup)?.run {
            (getChildAt(selected) as? LinearLayout)?.run {
                (getChildAt(1) as? TextView)?.typeface =
                    ResourcesCompat.getFont(this@DeliveryTypeToggle.context, font)
            }
        }
    }
}
