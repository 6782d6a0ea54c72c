/*
 * Applies a text model's appearance to an AppCompatTextView at construction: shared styling
 * through setUpStyle, then gravity from the alignment, then color, size, typeface, letter spacing
 * and decoration from the style. Subclasses set the text itself, so this base fixes only
 * appearance. Inside setTextStyle the order matters: the weight typeface is set first, a found
 * font family replaces it, and the decorator then restyles whichever typeface is current.
 */
package com.valrenix.components.ui.text

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.valrenix.components.extensions.getFontByWeight
import com.valrenix.components.extensions.getResourceIdentifier
import com.valrenix.components.extensions.setUpStyle
import com.valrenix.components.models.text.BaseTextComponentViewModelModel
import com.valrenix.components.models.text.TextAlign
import com.valrenix.components.models.text.TextDecorator
import com.valrenix.components.models.text.TextStyle

internal abstract class BaseTextViewComponent(context: Context, model: BaseTextComponentViewModelModel) :
    AppCompatTextView(context) {

    init {
        setUpStyle(this, model)
        setTextAlign(model.textAlign)
        setTextStyle(model.style)
    }

    private fun setTextAlign(align: TextAlign) {
        // Right maps to Gravity.END, which follows layout direction, and any value other than
        // center or right falls to START.
        val gravity = when (align) {
            TextAlign.center -> Gravity.CENTER
            TextAlign.right -> Gravity.END
            else -> Gravity.START
        }
        this.gravity = gravity
    }

    private fun setTextStyle(style: TextStyle) {
        if (style.colorRes == null) {
            // With no color resource the color string is parsed directly, e.g. "#FF0000";
            // parseColor throws IllegalArgumentException on a string it cannot read.
            setTextColor(Color.parseColor(style.color))
        } else {
            val colorId: Int = getResourceIdentifier(context, style.colorRes, "color")
            setTextColor(resources.getColor(colorId))
        }
        // The size is taken in sp, so it scales with the user's font scale setting.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, style.fontSize)
        typeface = getFontByWeight(context, style.fontWeight)
        style.fontFamily?.let {
            val resourceIdFont: Int = getResourceIdentifier(context, it, "font")
            // A zero id is treated as not found, so the weight-based typeface set above stays in
            // place.
            if (resourceIdFont != 0) {
                typeface = ResourcesCompat.getFont(context, resourceIdFont)
            }
        }
        // A null spacing resets the view to 0 rather than keeping an earlier value.
        letterSpacing = style.letterSpacing ?: 0f
        setTextDecorator(style.textDecorator)
    }
    private fun setTextDecorator(decorator: TextDecorator) {
        when (decorator) {
            // OR keeps the paint flags already set, and the typeface style is left as it is.
            TextDecorator.underline -> paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // Passing the current typeface keeps any family chosen above; if that font has no
            // italic face, the platform skews the glyphs instead.
            TextDecorator.italic -> setTypeface(typeface, Typeface.ITALIC)
            else -> setTypeface(typeface, Typeface.NORMAL)
        }
    }
}
