/*
 * Supplies one span object for BaseSpannedText to lay across its text.
 */
package com.norvevex.mcdonalds.core_ui.handlers.spannable

interface SpanHolder {
    fun getSpan(): Any
}
