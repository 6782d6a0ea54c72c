/*
 * Length limits for the edit text, where -1 marks no limit.
 */
package com.torravio.mcdonaldsbr.compose.commons.widgets.editText

object SimpleEditTextMaxLength {
  const val UNLIMITED = -1
  const val MAX_LIMIT =254
}
