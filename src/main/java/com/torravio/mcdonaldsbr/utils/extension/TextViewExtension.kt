/*
 * Shows the TextView when true and hides it as GONE when false.
 */
package com.torravio.mcdonaldsbr.utils.extension

import android.view.View
import android.widget.TextView

fun TextView.visible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
