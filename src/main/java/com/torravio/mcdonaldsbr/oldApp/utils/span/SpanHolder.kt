/*
 * Holds one span object of any type for BaseSpannedText to apply.
 */
package com.torravio.mcdonaldsbr.oldApp.utils.span

interface SpanHolder {
  val span: Any
}
