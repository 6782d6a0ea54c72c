/*
 * A frame layout holding two tab-layout indicators, of which one is made visible and the other
 * gone, chosen by the first styleable boolean. The chosen indicator is kept in tabLayout and later
 * linked to a ViewPager2 so its tabs track the pager's pages. Attributes are read while fields
 * initialize and released in init.
 */
package com.torravio.mcdonaldsbr.ui.commons.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.CarouselIndicatorLayoutBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norvevex.mcdonalds.core_domain.domain.extensions.case
import com.norvevex.mcdonalds.core_ui.extensions.gone
import com.norvevex.mcdonalds.core_ui.extensions.viewBinding
import com.norvevex.mcdonalds.core_ui.extensions.visible

class CarouselIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding by viewBinding(CarouselIndicatorLayoutBinding::inflate)
    /**
     * The TypedArray is recycled once the indicator has been chosen.
     */
    private var at = context.obtainStyledAttributes(attrs, R.styleable.CarouselIndicator)
    // The first styleable attribute picks the symmetric indicator (default) or the asymmetric one
    private var tabLayout: TabLayout = at.getBoolean(0, true).case(
        {
            binding.indicatorAsymmetric.gone()
            binding.indicatorSymmetric.visible()
            binding.indicatorSymmetric
        },
        {
            binding.indicatorSymmetric.gone()
            binding.indicatorAsymmetric.visible()
            binding.indicatorAsymmetric
        }
    )
    init {
        // Property initializers and init blocks run in declaration order, so tabLayout has already
        // read the attributes before they are recycled here.
        at.recycle()
    }
    fun bindViewPager(viewPager: ViewPager2) {
        // The empty configure lambda gives each tab no text or icon, so the tabs act only as
        // position markers.
        TabLayoutMediator(tabLayout, viewPager) { _, _ -> }.attach()
    }
}
