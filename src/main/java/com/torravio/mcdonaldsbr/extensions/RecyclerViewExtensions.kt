package com.torravio.mcdonaldsbr.extensions

import androidx.recyclerview.widget.RecyclerView

/**
 * Each call adds a new listener that is never removed; dx and dy are not passed to the callback.
 */
fun RecyclerView.onScrolled(callback: () -> Unit) = addOnScrollListener(
    object : RecyclerView.OnScrollListener(){
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            callback()
        }
    }
)

fun RecyclerView.clearDividerItemDecorations() {
    // Index 0 is removed repeatedly because indices shift after each removal, which clears every
    // decoration of any type.
    while (itemDecorationCount > 0) removeItemDecorationAt(0)
}
