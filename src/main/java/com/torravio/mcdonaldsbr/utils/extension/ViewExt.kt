/*
 * Sets a nullable view's visibility: VISIBLE, else INVISIBLE when invisible is set, else GONE. A
 * null view is ignored.
 */
package com.torravio.mcdonaldsbr.utils.extension

import android.view.View

fun View?.visible(isVisible: Boolean, invisible: Boolean = false) {
    this?.let {
        visibility = if (isVisible) {
            View.VISIBLE
        } else {
            if (invisible) View.INVISIBLE else View.GONE
        }
    }
}
