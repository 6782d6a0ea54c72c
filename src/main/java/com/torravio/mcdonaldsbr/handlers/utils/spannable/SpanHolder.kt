/*
 * Exposes one span object, typed Any, for BaseSpannedText to apply.
 */
package com.torravio.mcdonaldsbr.handlers.utils.spannable

interface SpanHolder {
  val span: Any
}
