/*
 * Two-tab header over a Material TabLayout. Labels come from XML attributes with string-resource
 * fallbacks, or from setTabText, and are stored so that bindViewPager can name tabs the mediator
 * creates later. A listener added in initView makes the selected label bold and the unselected one
 * regular, then forwards the position to the callback from setOnTabSelectedListener.
 */
package com.torravio.mcdonaldsbr.ui.commons.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.TabTwoOptionsLayoutBinding
import com.torravio.mcdonaldsbr.ui.commons.TabSelectedListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.extensions.viewBinding

class TabTwoOptions @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    // Null until setOnTabSelectedListener is called; selections before that still change fonts but
    // reach no callback.
    private var onTabSelected: ((tab: Int) -> Unit)? = null
    private val binding by viewBinding(TabTwoOptionsLayoutBinding::inflate)
    private var tab0Text: String
    private var tab1Text: String

    init {
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.TabTwoOptions
        )
        // Indexes 0 and 1 of the TabTwoOptions styleable; a missing attribute falls back to a
        // string resource.
        tab0Text = attributes.getString(0)
            ?: context.getString(com.torravio.mcdonaldsbr.R.string.welcome_button_register)
        tab1Text = attributes.getString(1)
            ?: context.getString(com.torravio.mcdonaldsbr.R.string.register_button)
        attributes.recycle()
        // Runs after both fields are assigned, since initView reads tab0Text and tab1Text.
        initView()
    }

    // Reading gives -1 when no tab is selected; setting looks the tab up by index.
    var selectedTabPosition: Int
        get() = binding.userTabLayout.selectedTabPosition
        set(value) {
            binding.userTabLayout.selectTab(binding.userTabLayout.getTabAt(value))
        }


    private fun initView() {
        setTabText(tab0Text, tab1Text)
        // Tab 0 starts in bold before any selection event arrives.
        changeTypeFaceLabel(0, com.torravio.mcdonaldsbr.R.font.speedee_bold)

        binding.userTabLayout.addOnTabSelectedListener(object : TabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                changeTypeFaceLabel(tab?.position.orZero(), com.torravio.mcdonaldsbr.R.font.speedee_bold)
                onTabSelected?.invoke(tab?.position.orZero())
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                changeTypeFaceLabel(tab?.position.orZero(), com.torravio.mcdonaldsbr.R.font.speedee_regular)
            }
        })
    }

    fun setTabText(tab0Text: Int, tab1Text: Int) {
        this.tab0Text = context.getString(tab0Text)
        this.tab1Text = context.getString(tab1Text)
        setTextInTab(0, this.tab0Text)
        setTextInTab(1, this.tab1Text)
    }

    private fun setTabText(tab0Text: String, tab1Text: String) {
        this.tab0Text = tab0Text
        this.tab1Text = tab1Text
        setTextInTab(0, tab0Text)
        setTextInTab(1, tab1Text)
    }

    fun bindViewPager(viewPager: ViewPager2) {
        TabLayoutMediator(
            binding.userTabLayout, viewPager
        ) { tab, position ->
            tab.text = when (position) {
                // Positions past 1 get an empty label, so a three-page pager leaves its third tab
                // blank.
                0 -> tab0Text
                1 -> tab1Text
                else -> ""
            }
        }.attach()
    }

    // Walks the TabLayout's internal hierarchy: tab strip -> tab view -> label at index 1
    private fun changeTypeFaceLabel(position: Int, fontFamily: Int) {
        // Every cast assumes a tab view already exists at position; a different hierarchy makes a
        // cast fail with an exception.
        val tabLayout = binding.userTabLayout.getChildAt(0) as ViewGroup
        val tabLayoutMargin = tabLayout.getChildAt(position) as LinearLayout
        val tabTextView = tabLayoutMargin.getChildAt(1) as TextView
        tabTextView.typeface =
            resources.getFont(fontFamily)
    }

    fun setOnTabSelectedListener(onTabSelected: (tab: Int) -> Unit) {
        this.onTabSelected = onTabSelected
    }

    private fun setTextInTab(index: Int, text: String) {
        // getTabAt gives null for an index with no tab yet, so the text is then only kept in the
        // fields.
        binding.userTabLayout.getTabAt(index)?.text = text
    }
}
