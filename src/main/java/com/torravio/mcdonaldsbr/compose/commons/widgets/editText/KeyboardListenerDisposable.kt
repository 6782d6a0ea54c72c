/*
 * Removes a global layout listener from a view's tree observer when the Compose effect that
 * returns this result leaves composition.
 */
package com.torravio.mcdonaldsbr.compose.commons.widgets.editText

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

class KeyboardListenerDisposable(
  private val view: View,
  private val listener: ViewTreeObserver.OnGlobalLayoutListener
) : DisposableEffectResult {
  /**
   * Removal matches by instance, so this must be the same listener object that was added.
   */
  override fun dispose() {
    view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
  }
}
