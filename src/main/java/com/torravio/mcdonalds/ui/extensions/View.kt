/*
 * Visibility shortcuts for View: show and hide switch between VISIBLE and GONE, and the
 * nullable-receiver variants do nothing on null.
 */
package com.torravio.mcdonalds.ui.extensions

import android.view.View

fun View.show(visible: Boolean = true) {
  this.visibility = if (visible) View.VISIBLE else View.GONE
}

// Hides the view when [visible] is true
fun View.hide(visible: Boolean = true) {
  this.show(!visible)
}

fun View?.visible() {
  this ?: return
  this.visibility = View.VISIBLE
}

fun View?.invisible() {
  this ?: return
  this.visibility = View.INVISIBLE
}

fun View?.gone() {
  this ?: return
  this.visibility = View.GONE
}

/**
 * A null view counts as not visible, as do INVISIBLE and GONE.
 */
fun View?.isVisible() = this != null && visibility == View.VISIBLE
