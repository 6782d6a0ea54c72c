/*
 * Extension helpers that set an Android View's visibility, plus a check for whether a view is
 * shown that tolerates null.
 */
package com.norvevex.mcdonalds.core_ui.compose.commons.extensions

import android.view.View

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

/**
 * With isVisible false, invisible=true gives INVISIBLE, which keeps the view's layout space.
 * isVisible false alone gives GONE.
 */
fun View.visible(isVisible: Boolean, invisible: Boolean = false) {
    this.visibility = if (isVisible) {
        View.VISIBLE
    } else {
        if (invisible) {
            View.INVISIBLE
        } else {
            View.GONE
        }
    }
}

/**
 * Returns false for a null receiver, and also for INVISIBLE or GONE.
 */
fun View?.isVisible(): Boolean {
    return this != null && this.visibility == View.VISIBLE
}
