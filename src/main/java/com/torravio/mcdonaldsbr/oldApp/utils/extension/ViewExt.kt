/*
 * Sets visibility on a view that may be null, doing nothing for null; hidden means GONE unless
 * invisible is true.
 */
package com.torravio.mcdonaldsbr.oldApp.utils.extension

import android.view.View

fun View?.visible(isVisible: Boolean, invisible: Boolean = false) {
    this ?: return

    visibility = if (isVisible) {
        View.VISIBLE
    } else if (!invisible) {
        View.GONE
    } else {
        View.INVISIBLE
    }
}
