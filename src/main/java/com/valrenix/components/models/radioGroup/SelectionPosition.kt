/*
 * Enumerates the four sides used by radioPosition; radio models default to left.
 */
package com.valrenix.components.models.radioGroup

enum class SelectionPosition {
    left,top,right,bottom
}
