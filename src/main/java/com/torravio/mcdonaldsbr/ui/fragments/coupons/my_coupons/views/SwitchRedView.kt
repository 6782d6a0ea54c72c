/*
 * Provides a two-sided toggle built on a LinearLayout that inflates a layout holding a left and a
 * right text view. Each constructor calls initView, which inflates the layout into this view,
 * gives both sides the same font and this view as click listener, and selects Active. selectItem
 * stores the chosen tab, marks only the matching side as selected and recolors both texts. onClick
 * maps the tapped side to a tab, selects it and then calls onChangeListener. Calling selectItem
 * directly never notifies the listener.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.my_coupons.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.fragments.coupons.my_coupons.SwitchRedTab

@Deprecated("Refactor")
class SwitchRedView : LinearLayout, View.OnClickListener {

    fun interface OnChangeListener {
        fun getSelectedItem(selected: SwitchRedTab)
    }

    private var switchLeftSide: TextView? = null
    private var switchRightSide: TextView? = null

    /**
     * Holds the tab last passed to selectItem; changeTextColor reads it to pick the colors.
     */
    private var isFirstSelected = SwitchRedTab.Active


    /**
     * Invoked only from onClick, after the view is updated; while null, taps still switch the look
     * but nobody is told.
     */
    var onChangeListener: ((SwitchRedTab) -> Unit)? = null

    /** Sets the listener that hears each tap on either side. */
    fun setOnSwitch(listener: (SwitchRedTab) -> Unit) {
        onChangeListener = listener
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // With attachToRoot true the layout's children go into this LinearLayout, and the returned
        // view is this view itself, so the lookups below search it.
        val view: View = inflater.inflate(R.layout.view_switch_red_layout, this, true)

        val typeFace = ResourcesCompat.getFont(context, R.font.akzidenz_grotesk_medium)
        switchLeftSide = view.findViewById<View>(R.id.switch_left_side) as TextView
        switchLeftSide?.typeface = typeFace
        switchLeftSide?.setOnClickListener(this)

        switchRightSide = view.findViewById<View>(R.id.switch_right_side) as TextView
        switchRightSide?.typeface = typeFace
        switchRightSide?.setOnClickListener(this)

        // Starting on Active means one side is selected and colored before any tap or external
        // call.
        selectItem(SwitchRedTab.Active)
    }

    fun selectItem(selected: SwitchRedTab) {
        isFirstSelected = selected
        // The two comparisons are exclusive, so exactly one side is marked selected.
        switchLeftSide?.isSelected = selected == SwitchRedTab.Active
        switchRightSide?.isSelected = selected == SwitchRedTab.Inactive

        changeTextColor()
    }

    private fun changeTextColor() {
        // The selected side gets white text and the other gets colorSecondary; for Inactive, the
        // left side is colorSecondary and the right side is white.
        if (isFirstSelected == SwitchRedTab.Active) {
            switchLeftSide?.setTextColor(resources.getColor(R.color.white))
            switchRightSide?.setTextColor(resources.getColor(R.color.colorSecondary))
        } else {
            switchLeftSide?.setTextColor(resources.getColor(R.color.colorSecondary))
            switchRightSide?.setTextColor(resources.getColor(R.color.white))
        }
    }

    /**
     * Both arguments are string resource ids, and they replace whatever text the layout set.
     */
    fun setTextComponent(idLeftText: Int, idRightText: Int) {
        switchLeftSide?.setText(idLeftText)
        switchRightSide?.setText(idRightText)
    }

    /**
     * A click from a view with any other id matches neither branch and is ignored.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.switch_left_side) {
            selectItem(SwitchRedTab.Active)
            // Selecting before invoking means the listener sees the switch already showing the new
            // tab.
            onChangeListener?.invoke(SwitchRedTab.Active)
        } else if (v.id == R.id.switch_right_side) {
            selectItem(SwitchRedTab.Inactive)
            onChangeListener?.invoke(SwitchRedTab.Inactive)
        }
    }
}
