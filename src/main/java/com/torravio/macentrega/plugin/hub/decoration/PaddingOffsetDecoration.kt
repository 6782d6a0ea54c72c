package com.torravio.macentrega.plugin.hub.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the rows of a list: [top] dp above the first row, [horizontal] dp on both sides of every
 * row and [bottom] dp below every row.
 */
class PaddingOffsetDecoration(
    private val top: Int,
    private val horizontal: Int,
    private val bottom: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val density = view.resources.displayMetrics.density
        val side = (horizontal * density).toInt()
        val first = parent.getChildAdapterPosition(view) == 0
        outRect.set(side, if (first) (top * density).toInt() else 0, side, (bottom * density).toInt())
    }
}
