/*
 * Turns the text_list attribute into span items, each carrying its text, URL and a style looked up
 * by style_ref in the shared style list, and reads the overall alignment. Style lookup falls back
 * in two layers: an item without a ref gets TextStyle(), while a ref with no match still builds a
 * style from the explicit defaults below.
 */
package com.valrenix.components.mappers

import com.valrenix.components.dtos.StyleRefDTO
import com.valrenix.components.models.spanText.SpanTextItem
import com.valrenix.components.models.text.TextAlign
import com.valrenix.components.models.text.TextDecorator
import com.valrenix.components.models.text.TextStyle

internal class SpanTextAttributes(
    private val attrs: Map<String, Any?>,
    private val styles: List<StyleRefDTO>? = null,
) {

    @Suppress("UNCHECKED_CAST")
    val textList: List<SpanTextItem>
        get() {
            return if (attrs.containsKey("text_list")) {
                val list = (attrs["text_list"] as List<Map<String, Any?>>)
                // In each entry, missing text becomes "", a missing URL stays null, and a
                // non-String value fails its cast.
                list.map { map ->
                    val text = (map["text"] as String?) ?: ""
                    SpanTextItem(
                        text = text,
                        textStyle = getStyle(map["style_ref"] as String?),
                        url = map["url"] as String?,
                    )
                }
            } else {
                emptyList()
            }
        }

    private fun getStyle(textStyleRef: String?): TextStyle {
        return textStyleRef?.let { style ->
            styles?.firstOrNull { it.ref == style }?.props.let {
                TextStyle(
                    color = it?.color ?: "#000000",
                    fontSize = it?.fontSize?.toFloat() ?: 14F,
                    fontWeight = it?.fontWeight?.toInt() ?: 400,
                    letterSpacing = it?.letterSpacing?.toFloat(),
                    fontFamily = it?.fontFamily,
                    textDecorator = TextDecorator.valueOf(it?.textDecorator ?: "none"),
                )
            }
        } ?: TextStyle()
    }

    val textAlign: TextAlign
        get() {
            // Any value is converted with toString and passed to valueOf, so an unknown name
            // throws; a missing key gives left.
            return attrs["text_align"]?.toString()?.let { TextAlign.valueOf(it) } ?: TextAlign.left
        }
}
