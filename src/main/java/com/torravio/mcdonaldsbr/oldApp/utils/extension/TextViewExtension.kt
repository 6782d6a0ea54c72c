/*
 * Shows the TextView when true, otherwise sets GONE so it takes no layout space.
 */
package com.torravio.mcdonaldsbr.oldApp.utils.extension

import android.view.View
import android.widget.TextView

fun TextView.visible(visible: Boolean) {
    visibility = if (visible) {
        View.VISIBLE
    } else {
        View.GONE
    }
}
