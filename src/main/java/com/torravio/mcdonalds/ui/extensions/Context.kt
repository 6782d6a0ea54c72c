/*
 * Screen measurement and density conversion helpers. On API 30 and above they read the real
 * metrics of the activity's display, otherwise the window manager's default display metrics;
 * screenHeight and screenWidth repeat the same branch for a single dimension.
 */
package com.torravio.mcdonalds.ui.extensions

import android.app.Activity
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics

fun Activity.screenSize(): DisplayMetrics {
  val metrics: DisplayMetrics

  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
    // If display is null the metrics keep their default zero fields, so callers can get a size of
    // 0.
    metrics = DisplayMetrics().also { it.let { this.display?.getRealMetrics(it) } }
  } else {
    metrics = DisplayMetrics()
    @Suppress("DEPRECATION")
    windowManager.defaultDisplay.getMetrics(metrics)
  }

  return metrics
}

fun Activity.screenHeight(): Float {
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
    return DisplayMetrics().also {
      it.let { this.display?.getRealMetrics(it) }
    }.heightPixels.toFloat()

  }

  return DisplayMetrics().also {
    @Suppress("DEPRECATION")
    windowManager.defaultDisplay.getMetrics(it)
  }.heightPixels.toFloat()
}
fun Activity.screenWidth(): Float {
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
    return DisplayMetrics().also {
      it.let { this.display?.getRealMetrics(it) }
    }.widthPixels.toFloat()

  }

  return DisplayMetrics().also {
    @Suppress("DEPRECATION")
    windowManager.defaultDisplay.getMetrics(it)
  }.widthPixels.toFloat()
}


/**
 * The result is truncated toward zero: 10 dp at density 2.75 gives 27.5, returned as 27.
 */
fun Resources.dpToPx(dp: Int): Int = (dp * displayMetrics.density).toInt()

fun Resources.pxToDp(px: Int): Int = (px / displayMetrics.density).toInt()
