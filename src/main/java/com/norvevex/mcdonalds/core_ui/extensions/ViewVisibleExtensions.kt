package com.norvevex.mcdonalds.core_ui.extensions

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible(isVisible: Boolean, invisible: Boolean = false) {
    // Choose a visibility
    visibility = when (isVisible) {
        // If the param is false, then option of handle View.invisible available.
        false -> if (invisible) View.INVISIBLE else View.GONE
        // If the param is true, then show the View
        true -> View.VISIBLE
    }
}

fun View?.isVisible(): Boolean = this?.visibility == View.VISIBLE
