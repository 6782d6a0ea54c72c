/*
 * Helpers for Android views: Glide image loading, a bottom slide animation tied to visibility,
 * editor-action filtering, debounced clicks, partial margin edits and visibility shortcuts.
 * verticalSlide starts a transition on the parent's scene and only then changes visibility, so
 * that change is what the slide animates. Its optional callback is delivered through
 * SlideOutTransitionListener.
 */
package com.torravio.mcdonaldsbr.extensions

import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.TextView
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import com.torravio.mcdonaldsbr.handlers.utils.OnSingleClickListener
import com.torravio.mcdonaldsbr.handlers.utils.SlideOutTransitionListener
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.visible

fun ImageView.loadImage(url: String){
    Glide.with(context).load(url).into(this)
}

fun View.verticalSlide(show: Boolean, durationInMillis: Long = 600,
                       onTransitionEnd: (() -> Unit)? = null
) {
    val slide = Slide(Gravity.BOTTOM)
    slide.duration = durationInMillis
    // Targeting only this view keeps its siblings under the same parent from sliding.
    slide.addTarget(this)
    slide.addListener(object : SlideOutTransitionListener {
        override fun onTransitionEnd(transition: Transition) {
            onTransitionEnd?.invoke()
        }
    })

    // The view must be attached to a ViewGroup parent, or this cast fails.
    TransitionManager.go(Scene(this.parent as ViewGroup), slide)
    visible(show)
}

/**
 * The block runs only when the editor action id matches. Returning false leaves the event
 * unconsumed, so default handling still runs.
 */
fun TextView.doOnAction(action: Int, block: (TextView) -> Unit) = setOnEditorActionListener { textView: TextView, i: Int, _: KeyEvent? ->
    if (i == action) block(textView)
    false
}

fun View.onSingleClick(click: (View) -> Unit) =
    setOnClickListener(OnSingleClickListener(onSingleClick = click))

/**
 * Each default reads the current margin, so only the sides passed change. For example,
 * setMargins(top = 8) keeps left, right and bottom as they are.
 */
fun View.setMargins(
    left: Int = (layoutParams as? MarginLayoutParams)?.leftMargin ?: 0,
    top: Int = (layoutParams as? MarginLayoutParams)?.topMargin ?: 0,
    right: Int = (layoutParams as? MarginLayoutParams)?.rightMargin ?: 0,
    bottom: Int = (layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
) {

    val params = layoutParams as MarginLayoutParams
    params.setMargins(left, top, right, bottom)
    // Assigning layoutParams again makes the view request a new layout, so the new margins take
    // effect.
    layoutParams = params
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * A hidden view is GONE, or INVISIBLE (keeping its space) when invisible is true.
 */
fun View.visible(isVisible: Boolean, invisible: Boolean = false) {
    visibility = if (isVisible) View.VISIBLE else if (invisible) View.INVISIBLE else View.GONE
}

fun View.show() = visible()

fun View.hide() = gone()
