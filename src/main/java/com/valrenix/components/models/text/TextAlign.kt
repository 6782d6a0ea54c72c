/*
 * Lists the horizontal alignments a text component can take.
 */
package com.valrenix.components.models.text

/**
 * The constant names are lowercase, so name yields strings such as "left".
 */
enum class TextAlign {
    left,
    right,
    center,
}
