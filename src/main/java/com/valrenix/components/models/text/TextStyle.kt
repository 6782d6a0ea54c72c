/*
 * Groups font and colour settings for text, defaulting to colour "#000000", size 14 and weight
 * 400.
 */
package com.valrenix.components.models.text

/**
 * This is not a data class, so styles compare by identity. textAlign is kept as an enum name
 * string, defaulting to "left".
 */
class TextStyle(
    val color: String = "#000000",
    val colorRes: String? = null,
    val fontSize: Float =  14.0f,
    val fontWeight: Int = 400,
    val letterSpacing: Float? = null,
    val fontFamily: String? = null,
    val textDecorator: TextDecorator = TextDecorator.none,
    val textAlign: String? = TextAlign.left.name,
)
