/*
 * Lists the decorations a text style can carry. TextStyle uses none by default.
 */
package com.valrenix.components.models.text

enum class TextDecorator {
    none,
    underline,
    italic,
    regular,
}
