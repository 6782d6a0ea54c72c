/*
 * Draws a plain block sized and coloured by the given model.
 */
package com.valrenix.components.ui

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import com.valrenix.components.models.SeparatorViewModelModel

class SeparatorView(context: Context, val model: SeparatorViewModelModel) :
    View(context) {

    init {
        layoutParams = ViewGroup.LayoutParams(model.width, model.height)
        // A null color falls back to black, and a string that parseColor cannot read makes it
        // throw.
        setBackgroundColor(Color.parseColor(model.color ?: "#000000"))
    }
}
