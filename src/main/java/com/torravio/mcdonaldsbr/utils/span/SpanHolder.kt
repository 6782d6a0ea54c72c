/*
 * Wraps a span object, possibly null, for use in span lists.
 */
package com.torravio.mcdonaldsbr.utils.span

interface SpanHolder {
  val span: Any?
}
