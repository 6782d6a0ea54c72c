/*
 * Named positions a tooltip can take relative to its anchor view.
 */
package com.valrenix.components.extensions

enum class ToolTipOrientation {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT,
    DROPDOWN
}
