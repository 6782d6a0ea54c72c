/*
 * Gives the two directions a grid's main axis can take.
 */
package com.valrenix.components.models.gridView

enum class GridOrientation {
    vertical,
    horizontal
}
