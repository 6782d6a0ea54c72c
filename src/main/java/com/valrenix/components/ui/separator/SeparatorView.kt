/*
 * Draws a horizontal separator, either as a plain colored bar or as two colored lines on either
 * side of a centered text label. The init block picks the layout from whether model.text is empty.
 * Both paths size from model.width and model.height and fall back to black when model.color is
 * null.
 */
package com.valrenix.components.ui.separator

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.valrenix.components.extensions.getFontByWeight
import com.valrenix.components.models.separator.SeparatorViewModelModel

class SeparatorView(context: Context, val model: SeparatorViewModelModel) :
    LinearLayout(context) {
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // An empty text gives the plain bar, with no child views.
        if (model.text.isNotEmpty()) {
            setStyleView(model)
        } else {
            setStyleViewWithoutText(model)
        }
    }

    /**
     * The view itself becomes the bar, so its own layout params and background carry the model's
     * size and color.
     */
    private fun setStyleViewWithoutText(model: SeparatorViewModelModel) {
        layoutParams = ViewGroup.LayoutParams(model.width, model.height)
        setBackgroundColor(Color.parseColor(model.color ?: "#000000"))
    }

    private fun setStyleView(model: SeparatorViewModelModel) {
        val leftLine = View(context)
        val rightLine = View(context)
        val textView = TextView(context)
        textView.text = model.text
        textView.textSize = model.textStyle.fontSize
        textView.typeface = getFontByWeight(context, model.textStyle.fontWeight)
        textView.setTextColor(Color.parseColor(model.textStyle.color))
        val params = ViewGroup.LayoutParams(
            model.width, model.height
        )
        // Both lines share this one params object, so with equal weight 1 they split the width
        // left over beside the text evenly, and each line gets the model's left and right margins.
        val linearLayoutLine = LayoutParams(params).apply {
            weight = 1.0f
            setMargins(model.margin.left, 0, model.margin.right, 0)
        }
        leftLine.layoutParams = linearLayoutLine
        rightLine.layoutParams = linearLayoutLine
        leftLine.setBackgroundColor(Color.parseColor(model.color ?: "#000000"))
        rightLine.setBackgroundColor(Color.parseColor(model.color ?: "#000000"))
        // Adding the children in this order puts the label between the two lines.
        addView(leftLine)
        addView(textView)
        addView(rightLine)
    }
}
