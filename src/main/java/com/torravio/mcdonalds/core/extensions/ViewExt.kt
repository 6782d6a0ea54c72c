/*
 * Switches a view between VISIBLE and GONE, so a hidden view takes no layout space.
 */
package com.torravio.mcdonalds.core.extensions

import android.view.View

fun View.visible(visible: Boolean) {
  this.visibility = if (visible) View.VISIBLE else View.GONE
}
