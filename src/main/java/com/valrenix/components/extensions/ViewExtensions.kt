/*
 * Extension functions that turn component view models into Android view styling (size, margins,
 * padding, state-dependent backgrounds, text appearance), read and write nested state maps through
 * dotted keys, and hide the soft keyboard. setUpStyle defers size and spacing into post and sets
 * the background at once. Backgrounds are StateListDrawables whose entries are each built by
 * createDrawableDecorator. Text views go through setDynamicStyle, which applies spacing,
 * background, alignment and text style but no size.
 */
package com.valrenix.components.extensions

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.StateSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.valrenix.components.models.base.BoxColorDecorator
import com.valrenix.components.models.base.BoxDecorator
import com.valrenix.components.models.base.ComponentViewModel
import com.valrenix.components.models.base.CornerRadius
import com.valrenix.components.models.base.SpaceModelView
import com.valrenix.components.models.text.BaseTextComponentViewModelModel
import com.valrenix.components.models.text.TextAlign
import com.valrenix.components.models.text.TextDecorator
import com.valrenix.components.models.text.TextStyle

internal fun View.setUpStyle(model: ComponentViewModel) {
    // Size and spacing are applied once the view has been laid out
    post {
        this.setSize(model)
        this.setMargins(model.margin)
        this.setPadding(model.padding)
    }
    // The background is set immediately, outside post, so it does not wait for the posted size and
    // spacing.
    this.setBackground(model.decorator, model.cornerRadius)
}

@JvmName("setUpStyleOf")
internal fun setUpStyle(view: View, model: ComponentViewModel) = view.setUpStyle(model)

/**
 * Only positive sizes are treated as dp and converted; zero and negative values pass through
 * unchanged, so constants such as MATCH_PARENT (-1) and WRAP_CONTENT (-2) keep their meaning, e.g.
 * height 48 becomes 48.toDpDimension() while -2 stays -2. The view must already have layout
 * params.
 */
internal fun View.setSize(model: ComponentViewModel) {
    this.layoutParams.height = if (model.height > 0) model.height.toDpDimension() else model.height
    this.layoutParams.width = if (model.width > 0) model.width.toDpDimension() else model.width
}

/**
 * Margins are applied only when the layout params support them; otherwise nothing happens.
 */
internal fun View.setMargins(model: SpaceModelView) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        this.setMargins(model.left.toDpDimension(), model.top.toDpDimension(), model.right.toDpDimension(), model.bottom.toDpDimension())
    }
}

internal fun View.setPadding(model: SpaceModelView) =
    this.setPadding(model.left.toDpDimension(), model.top.toDpDimension(), model.right.toDpDimension(), model.bottom.toDpDimension())

/**
 * A null decorator leaves the view's current background untouched.
 */
internal fun View.setBackground(model: BoxDecorator?, cornerRadius: CornerRadius) {
    model?.let {
       this.setViewDecorator(model, cornerRadius)
    }
}

/**
 * StateListDrawable uses the first entry whose states match, in insertion order, so selected beats
 * disabled, pressed and focused. The active entry uses WILD_CARD, which matches any state, so it
 * is added last as the fallback; with no active decorator a view in none of the listed states
 * draws no background.
 */
private fun View.setViewDecorator(boxDecorator: BoxDecorator, cornerRadius: CornerRadius) {
    val states: StateListDrawable =
        StateListDrawable().apply {
            boxDecorator.selected?.let { addState(intArrayOf(android.R.attr.state_selected), createDrawableDecorator(it, cornerRadius, it.borderWidth)) }
            boxDecorator.disabled?.let { addState(intArrayOf(-android.R.attr.state_enabled), createDrawableDecorator(it, cornerRadius, it.borderWidth)) }
            boxDecorator.pressed?.let { addState(intArrayOf(android.R.attr.state_pressed), createDrawableDecorator(it, cornerRadius, it.borderWidth)) }
            boxDecorator.focused?.let { addState(intArrayOf(android.R.attr.state_focused), createDrawableDecorator(it, cornerRadius, it.borderWidth)) }
            boxDecorator.active?.let { addState(StateSet.WILD_CARD, createDrawableDecorator(it, cornerRadius, it.borderWidth)) }
        }
    this.background = states
}

fun createDrawableDecorator(boxDecorator: BoxColorDecorator, cornerRadius: CornerRadius?, strokeWidth: Int?): Drawable {
    val shape =  GradientDrawable()
    cornerRadius?.let {
        // GradientDrawable takes an x and y radius per corner, in the order top-left, top-right,
        // bottom-right, bottom-left. Each radius is truncated by toInt before dp conversion, so
        // 4.7 becomes 4 dp.
        shape.cornerRadii = floatArrayOf(
            cornerRadius.topLeft.toInt().toDpDimension().toFloat(),
            cornerRadius.topLeft.toInt().toDpDimension().toFloat(),
            cornerRadius.topRight.toInt().toDpDimension().toFloat(),
            cornerRadius.topRight.toInt().toDpDimension().toFloat(),
            cornerRadius.bottomRight.toInt().toDpDimension().toFloat(),
            cornerRadius.bottomRight.toInt().toDpDimension().toFloat(),
            cornerRadius.bottomLeft.toInt().toDpDimension().toFloat(),
            cornerRadius.bottomLeft.toInt().toDpDimension().toFloat()
        )
    }
    boxDecorator.borderColor?.let {
        // A stroke is drawn only when the border color passes regexHexColor; a null strokeWidth
        // gives a zero-width stroke.
        if (it.regexHexColor())
            shape.setStroke(strokeWidth?.toDpDimension() ?: 0, Color.parseColor(it))
    }
    boxDecorator.backgroundColor?.let {
        shape.setColor(Color.parseColor(it))
    }
    return shape
}

@JvmName("createDrawableDecoratorOf")
fun BoxColorDecorator.createDrawableDecorator(cornerRadius: CornerRadius?, strokeWidth: Int?): Drawable =
    createDrawableDecorator(this, cornerRadius, strokeWidth)

/**
 * A dotted key walks nested maps one segment at a time: "user.address.city" reads "user", then
 * "address" from that map, then "city". A missing intermediate map yields null.
 */
fun Map<String, Any?>.getStateValue(key: String): Any? =
    if (key.contains("."))
        (this[key.substringBefore(".")] as Map<String, Any?>?)?.let {
            it.getStateValue(key.substringAfter("."))
        }
    else
        this[key]

@JvmName("getStateValueOf")
fun getStateValue(state: Map<String, Any?>?, key: String): Any? = state?.getStateValue(key)

/**
 * Writes value at the dotted path, creating any missing intermediate maps, and mutates and returns
 * the receiver, e.g. {} with "user.name" becomes {"user": {"name": value}}.
 */
fun MutableMap<String, Any?>.getNewStateMap(key: String, value: Any?): MutableMap<String, Any?> =
    if (key.contains(".")) {
        val nextKey = key.substringBefore(".")
        val nextMap = (this[nextKey] as MutableMap<String, Any?>?) ?: mutableMapOf()
        this[nextKey] = nextMap.getNewStateMap(key.substringAfter("."), value)
        this
    } else {
        this[key] = value
        this
    }

/**
 * Writes the same value at every key path. A null receiver starts from an empty map; each step
 * copies the top level with toMutableMap while nested maps stay shared, and with no keys the
 * receiver itself is returned.
 */
fun Map<String, Any?>?.updateStateMap(keys: List<String>, value: Any?): Map<String, Any?> {
    var resultMap: MutableMap<String, Any?> = (this as MutableMap<String, Any?>?) ?: mutableMapOf()
    keys.forEach { key ->
        resultMap = resultMap.getNewStateMap(key, value).toMutableMap()
    }
    return resultMap
}

/**
 * Unlike setUpStyle, no size is set and margins and padding are applied immediately rather than
 * posted.
 */
internal fun AppCompatTextView.setDynamicStyle(model: BaseTextComponentViewModelModel) {
    this.setMargins(model.margin)
    this.setPadding(model.padding)
    this.setBackground(model.decorator, model.cornerRadius)
    this.setTextAlign(model.textAlign)
    this.setTextStyle(model.style)
}

private fun AppCompatTextView.setTextAlign(align: TextAlign) {
    // Any alignment other than right or center falls back to START.
    this.gravity = when (align) {
        TextAlign.right -> Gravity.END
        TextAlign.center -> Gravity.CENTER
        else -> Gravity.START
    }
}

private fun AppCompatTextView.setTextStyle(style: TextStyle) {
    // The parseColor fallback runs only when colorRes is null; a colorRes name that resolves to no
    // resource leaves the current text color unchanged.
    style.colorRes?.let {
        val colorId = context.getResourceIdentifier(it, "color")
        if (colorId != 0)
            this.setTextColor(context.resources.getColor(colorId))
    }
        ?: this.setTextColor(Color.parseColor(style.color))
    // The size is in sp, so it follows the user's font scale.
    this.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.fontSize)
    // The weight typeface is applied before the font family, so a family that is found replaces it.
    this.setTypeface(context.getFontByWeight(style.fontWeight))
    style.fontFamily?.let {
        val fontFile = context.getResourceIdentifier(it, "font")
        if (fontFile != 0)
            this.typeface = ResourcesCompat.getFont(context, fontFile)
    }
    // A null letterSpacing resets spacing to 0 rather than keeping an earlier value.
    this.letterSpacing = style.letterSpacing ?: 0F
    this.setTextDecorator(style.textDecorator)
}

private fun AppCompatTextView.setTextDecorator(decorator: TextDecorator) {
    when (decorator) {
        // The underline is added to the paint flags already set.
        TextDecorator.underline -> setPaintFlags(paintFlags or Paint.UNDERLINE_TEXT_FLAG)
        // Italic and the default branch reapply the current typeface with a style; neither clears
        // an underline flag set earlier on the same view.
        TextDecorator.italic -> this.setTypeface(typeface, Typeface.ITALIC)
        else -> this.setTypeface(typeface, Typeface.NORMAL)
    }
}

/**
 * Hides the soft keyboard for the window this view is attached to, passing no flags.
 */
fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}
