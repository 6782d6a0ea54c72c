/*
 * Shows a short toast from an Activity, given either literal text or a string resource id.
 */
package com.torravio.mcdonaldsbr.oldApp.utils.extension

import android.app.Activity
import android.widget.Toast
import androidx.annotation.StringRes

fun Activity.showToast(text: String) {
  Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

fun Activity.showToast(@StringRes text: Int) {
  Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}
