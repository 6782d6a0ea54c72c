/*
 * A two-tab toggle that switches between pickup and delivery, with tab position matching
 * DeliveryType entry order. Assigning `type` runs setDeliveryType, which selects the matching tab
 * and bolds its label. A tap on a tab maps the tab position to a DeliveryType. It updates `type`
 * unless the toggle is locked, and then passes the tapped type to onTypeSelected. A tab that loses
 * selection goes back to the regular font. setTexts replaces the tab labels only when it is given
 * non-empty text.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.DeliveryTypeToggleBinding
import com.torravio.mcdonaldsbr.ui.commons.TabSelectedListener
import com.google.android.material.tabs.TabLayout
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.extensions.observable
import com.norvevex.mcdonalds.core_ui.extensions.viewBindingMerge
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

class DeliveryTypeToggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: DeliveryTypeToggleBinding by viewBindingMerge(DeliveryTypeToggleBinding::inflate)

    var onTypeSelected: (DeliveryType) -> Unit = {}

    /**
     * The observable callback sends each new value to setDeliveryType, so the selected tab and the
     * bold label follow this property.
     */
    var type: DeliveryType by observable(DeliveryType.PickUp) { setDeliveryType(it) }

    private var pickupText: String
        get() = binding.tabLayout.getTabAt(0)?.text.toString()
        set(value) {
            binding.tabLayout.getTabAt(0)?.text = value
        }

    private var deliveryText: String
        get() = binding.tabLayout.getTabAt(1)?.text.toString()
        set(value) {
            binding.tabLayout.getTabAt(1)?.text = value
        }

    /**
     * This is cleared while setDeliveryType selects a tab in code, so the listener does not treat
     * that selection as a user tap.
     */
    private var fromUserInteraction = true

    private var locked = false

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.PickupToggle, 0, 0)

        // Attribute index 1 holds the initial delivery type, index 0 the locked flag
        type =
            DeliveryType.entries[array.getInteger(
                1,
                DeliveryType.PickUp.ordinal
            )]

        locked = array.getBoolean(0, false)

        // A TypedArray must be recycled after use. The attributes are already copied into `type`
        // and `locked`.
        array.recycle()

        binding.tabLayout.addOnTabSelectedListener(object : TabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (fromUserInteraction) {
                    // Tab position 1 selects entries[1], so the tab order must match the enum
                    // order.
                    val newType = DeliveryType.entries[tab?.position.orZero()]
                    // When locked, the current type is kept, but the tapped type is still passed
                    // to onTypeSelected.
                    type = if (locked) type else newType
                    onTypeSelected(newType)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                setTypefaceTabItem(tab?.position.orZero(), R.font.speedee_regular)
            }
        })
    }

    internal fun setDeliveryType(type: DeliveryType) {
        fromUserInteraction = false

        binding.tabLayout.getTabAt(type.ordinal)?.select()
        setTypefaceTabItem(type.ordinal, R.font.speedee_bold)

        fromUserInteraction = true
    }

    private fun setTypefaceTabItem(selected: Int, typefaceRes: Int) {
        // This walks the TabLayout's child views: the first child holds the tab views, and each
        // tab's label is child 1 of its LinearLayout. Any cast that fails leaves `view` null, and
        // nothing changes.
        val view = ((binding.tabLayout.getChildAt(0) as? ViewGroup)?.getChildAt(selected)
                as? LinearLayout)?.getChildAt(1) as? TextView

        view?.typeface = ResourcesCompat.getFont(context, typefaceRes)
    }

    fun setTexts(deliveryType: DeliveryType, setup: DeliveryTypeToggleUi) {
        if (setup.pickupText.isNotEmpty()) pickupText = setup.pickupText
        if (setup.deliveryText.isNotEmpty()) deliveryText = setup.deliveryText
        // This only bolds the tab for the given type. It does not select that tab.
        setTypefaceTabItem(deliveryType.ordinal, R.font.speedee_bold)
    }
}
