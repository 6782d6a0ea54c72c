/*
 * Extension helpers for Android views: Glide image loading, a bottom slide animation that toggles
 * visibility, an editor-action filter, a click wrapper and margin editing. verticalSlide calls
 * visible(Boolean) from the same package only after the transition has begun.
 */
package com.norvevex.mcdonalds.core_ui.extensions

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide

fun ImageView.loadImage(url: String) {
    Glide.with(context)
        .load(url)
        .into(this)
}

fun View.verticalSlide(show: Boolean, durationInMillis: Long = 600, onTransitionEnd: (() -> Unit)? = null){
    val transition = Slide(Gravity.BOTTOM)
    transition.duration = durationInMillis
    transition.addTarget(this)
    transition.addListener(object : SlideOutTransitionListener {
        override fun onTransitionEnd(transition: Transition) {
            onTransitionEnd?.invoke()
        }
    })
    // The cast throws when the view has no parent or its parent is not a ViewGroup.
    val rootView = parent as ViewGroup
    // The transition must begin before visible(show) so it can capture the starting state and
    // animate the change. show = false yields GONE, not INVISIBLE.
    TransitionManager.go(Scene(rootView), transition)
    visible(show)
}

fun TextView.doOnAction(action: Int,
                        block: (view: TextView)->Unit)
{
    setOnEditorActionListener { textView, actionId, _ ->
        if (actionId == action){
            block(textView)
        }
        // Returning false leaves the event unconsumed, so the editor's default handling still runs
        // after the block.
        return@setOnEditorActionListener false
    }
}

fun View.onSingleClick(click: (View)-> Unit){
    setOnClickListener(OnSingleClickListener(onSingleClick = click))
}

/**
 * Each side defaults to its current margin, so setMargins(top = 8) changes only the top margin.
 * The cast in the body throws if the params are not MarginLayoutParams.
 */
fun View.setMargins(
    left: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    top: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    right: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
    bottom: Int = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
) {
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        setMargins(left, top, right, bottom)
        // Reassigning layoutParams requests a new layout so the edited margins take effect.
        layoutParams = this
    }
}
