package com.torravio.mcdonaldsbr.extensions

import android.app.Activity
import android.view.View

/** Shows the status and navigation bars again after a screen hid them. */
fun Activity.showSystemUI() {
  window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
}
