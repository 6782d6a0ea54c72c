/*
 * Builds layout params whose height is derived from the view's width. Because width is 0 before
 * layout, applying them is deferred to the first global layout pass.
 */
package com.torravio.mcdonaldsbr.extensions

import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Height is width times 0.840625, truncated toward zero, so a width of 1000 gives 840.
 */
fun View.calculateConstraintLayoutParamsByWidthAndHeight(): ConstraintLayout.LayoutParams{
    return ConstraintLayout.LayoutParams(
        width,(width * 0.840625f).toInt()
    )
}

fun View.calculateLinearLayoutParamsByWidthAndHeight(): LinearLayout.LayoutParams {
   return LinearLayout.LayoutParams(
       width,(width * 0.840625f).toInt()
   )
}

fun View.calculateConstraintLayoutParams() {
    val view = this
    view.viewTreeObserver?.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                view.layoutParams = view.calculateConstraintLayoutParamsByWidthAndHeight()
                // Removing the listener makes this one-shot. Assigning layoutParams requests
                // another layout, which would otherwise fire this listener again indefinitely.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })
}
