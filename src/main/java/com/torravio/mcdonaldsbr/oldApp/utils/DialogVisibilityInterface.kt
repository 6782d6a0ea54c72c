/*
 * Callback for a dialog being shown; onDismiss defaults to nothing.
 */
package com.torravio.mcdonaldsbr.oldApp.utils

open interface DialogVisibilityInterface {
  fun onShowing(onShow: Boolean): Unit
  fun onDismiss(): Unit {}
}
