/*
 * A single shared () -> Unit whose invoke does nothing.
 */
package com.torravio.mcdonaldsbr.compose.commons.widgets.editText

internal object SimpleEditTextNoOpAction : () -> Unit {

  override fun invoke() {

  }
}
