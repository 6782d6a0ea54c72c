/*
 * One styled segment of span text, with an optional URL.
 */
package com.valrenix.components.models.spanText

import com.valrenix.components.models.text.TextStyle

class SpanTextItem(
        val text: String,
        val textStyle: TextStyle = TextStyle(),
        val url: String? = null
)
