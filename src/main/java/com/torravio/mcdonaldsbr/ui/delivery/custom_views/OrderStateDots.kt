/*
 * Shows a three-step order progress bar: three dots joined by two lines, each dot with a label.
 * The starting step is read from an XML attribute, and selectOrderDot changes it later. Selecting
 * a step checks every dot and line up to it and leaves the rest unchecked. Only the selected
 * step's label is bold. The last step also switches the first two dots to their secondary colour.
 */
package com.torravio.mcdonaldsbr.ui.delivery.custom_views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ViewOrderStateDotsBinding
import com.torravio.mcdonaldsbr.extensions.viewBinding

class OrderStateDots @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: ViewOrderStateDotsBinding by viewBinding(ViewOrderStateDotsBinding::inflate)

    /**
     * The step index: 0 is first, 1 is middle, 2 is last. selectDot changes no views for any other
     * value.
     */
    private var selectedDot = 0

    init {
        // Reads the first attribute of the OrderStateDots styleable, falling back to 0 (the first
        // step). The attribute array is recycled right after.
        context.obtainStyledAttributes(attrs, R.styleable.OrderStateDots).apply {
            selectedDot = getInt(0, 0)
        }.recycle()

        selectDot()
    }

    private fun selectDot() {
        when (selectedDot) {
            0 -> selectFirst()
            1 -> selectMiddle()
            2 -> selectLast()
        }
    }

    private fun selectFirst() {
        with(binding) {
            doOrderDot.isChecked = true
            line1.isChecked = false
            orderComingDot.isChecked = false
            line2.isChecked = false
            takeOrderDot.isChecked = false

            tvDoOrder.typeface = Typeface.DEFAULT_BOLD
            tvOrderComing.typeface = Typeface.DEFAULT
            tvTakeOrder.typeface = Typeface.DEFAULT
        }
    }

    private fun selectMiddle() {
        with(binding) {
            doOrderDot.isChecked = true
            line1.isChecked = true
            orderComingDot.isChecked = true
            line2.isChecked = false
            takeOrderDot.isChecked = false

            tvDoOrder.typeface = Typeface.DEFAULT
            tvOrderComing.typeface = Typeface.DEFAULT_BOLD
            tvTakeOrder.typeface = Typeface.DEFAULT
        }
    }

    private fun selectLast() {
        with(binding) {
            doOrderDot.isChecked = true
            doOrderDot.setSecondaryColor(true)
            line1.isChecked = true
            orderComingDot.isChecked = true
            orderComingDot.setSecondaryColor(true)
            line2.isChecked = true
            takeOrderDot.isChecked = true

            tvDoOrder.typeface = Typeface.DEFAULT
            tvOrderComing.typeface = Typeface.DEFAULT
            tvTakeOrder.typeface = Typeface.DEFAULT_BOLD
        }
    }

    /**
     * Takes string resource ids and resolves them through the view's context.
     */
    fun setTexts(@StringRes firstTitle: Int, @StringRes middleTitle: Int, @StringRes lastTitle: Int) {
        with(binding) {
            tvDoOrder.text = context.getString(firstTitle)
            tvOrderComing.text = context.getString(middleTitle)
            tvTakeOrder.text = context.getString(lastTitle)
        }
    }

    /**
     * Maps the enum to the same 0–2 index the XML attribute uses, then redraws.
     */
    fun selectOrderDot(selectedDot: SelectedDot) {
        this.selectedDot = when (selectedDot) {
            SelectedDot.FIRST -> 0
            SelectedDot.MIDDLE -> 1
            SelectedDot.LAST -> 2
        }
        selectDot()
    }

}
