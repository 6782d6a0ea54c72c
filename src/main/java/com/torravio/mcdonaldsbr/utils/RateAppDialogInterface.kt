/*
 * Rating dialog callbacks, each of which does nothing unless overridden.
 */
package com.torravio.mcdonaldsbr.utils

interface RateAppDialogInterface {
  fun onLike() {}
  fun onDislike() {}
  fun onSkip() {}
  fun onShow(showing: Boolean) {}
  fun onDismiss() {}
}
