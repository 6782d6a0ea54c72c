/*
 * Shows a three-step progress indicator made of three checkable dots joined by two checkable
 * lines, with a label under each step. A step index, read first from an XML attribute and later
 * set through selectOrderDot, picks one of three fixed states. Each state checks the dots and
 * lines up to the chosen step and bolds only that step's label. Only the last state tints the
 * first two dots with the finished colour.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ViewOrderStateDotsBinding
import com.norvevex.mcdonalds.core_ui.extensions.viewBinding

class OrderStateDots @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: ViewOrderStateDotsBinding by viewBinding(
        inflate = ViewOrderStateDotsBinding::inflate
    )

    /**
     * Holds 0, 1 or 2; any other value matches no branch in selectDot, so the views keep their
     * inflated state.
     */
    private var selectedDot = 0

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.OrderStateDots)
        // Reads the first attribute of the styleable, defaulting to 0, the first step.
        selectedDot = attributes.getInt(0, 0)
        // The typed array is recycled only after its value has been read.
        attributes.recycle()
        // Applies the XML step right away, so the view is correct before any call from code.
        selectDot()
    }

    private fun selectDot() {
        when (selectedDot) {
            0 -> selectFirst()
            1 -> selectMiddle()
            2 -> selectLast()
        }
    }

    /**
     * Resets the middle dot's tint too, so moving back from the last step clears the finished
     * colour.
     */
    private fun selectFirst() {
        binding.doOrderDot.isChecked = true
        binding.doOrderDot.setSecondaryColor(isSecondaryColor = false)

        binding.line1.isChecked = false

        binding.orderComingDot.isChecked = false
        binding.orderComingDot.setSecondaryColor(isSecondaryColor = false)

        binding.line2.isChecked = false

        binding.takeOrderDot.isChecked = false

        binding.tvDoOrder.typeface = Typeface.DEFAULT_BOLD
        binding.tvOrderComing.typeface = Typeface.DEFAULT
        binding.tvTakeOrder.typeface = Typeface.DEFAULT
    }

    /**
     * For the middle step, the first two dots and line1 are checked, while line2 and the last dot
     * are unchecked.
     */
    private fun selectMiddle() {
        binding.doOrderDot.isChecked = true
        binding.doOrderDot.setSecondaryColor(isSecondaryColor = false)

        binding.line1.isChecked = true

        binding.orderComingDot.isChecked = true
        binding.orderComingDot.setSecondaryColor(isSecondaryColor = false)

        binding.line2.isChecked = false

        binding.takeOrderDot.isChecked = false

        binding.tvDoOrder.typeface = Typeface.DEFAULT
        binding.tvOrderComing.typeface = Typeface.DEFAULT_BOLD
        binding.tvTakeOrder.typeface = Typeface.DEFAULT
    }

    private fun selectLast() {
        // Only the last step switches the earlier dots to the secondary color; the other select
        // methods reset it.
        binding.doOrderDot.apply {
            isChecked = true
            setSecondaryColor(isSecondaryColor = true)
        }

        binding.line1.isChecked = true

        binding.orderComingDot.apply {
            isChecked = true
            setSecondaryColor(isSecondaryColor = true)
        }

        binding.line2.isChecked = true

        binding.takeOrderDot.isChecked = true

        binding.tvDoOrder.typeface = Typeface.DEFAULT
        binding.tvOrderComing.typeface = Typeface.DEFAULT
        binding.tvTakeOrder.typeface = Typeface.DEFAULT_BOLD
    }

    fun setTexts(@StringRes firstTitle: Int, @StringRes middleTitle: Int, @StringRes lastTitle: Int) {
        binding.tvDoOrder.text = context.getString(firstTitle)
        binding.tvOrderComing.text = context.getString(middleTitle)
        binding.tvTakeOrder.text = context.getString(lastTitle)
    }

    fun selectOrderDot(selectedDot: SelectedDot){
        // Maps the enum to the same index the XML attribute uses, then redraws.
        this.selectedDot = when(selectedDot){
            SelectedDot.FIRST -> 0
            SelectedDot.MIDDLE -> 1
            SelectedDot.LAST -> 2
        }
        selectDot()
    }
}

/** A step already done is drawn in the secondary (finished) colour; otherwise the theme's own tint. */
private fun CheckBox.setSecondaryColor(isSecondaryColor: Boolean) {
    // valueOf gives one colour for every state, checked or not.
    buttonTintList = if (isSecondaryColor) {
        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.order_status_finished))
    } else {
        null
    }
}
