/*
 * Gives the four values CheckBoxComponentViewModel.checkPosition can take; it defaults to left.
 */
package com.valrenix.components.models.checkbox

enum class SelectionPosition { left, top, right, bottom }
