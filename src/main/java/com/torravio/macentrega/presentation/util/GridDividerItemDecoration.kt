/*
 * Draws separators for a RecyclerView grid with a fixed column count. getItemOffsets reserves
 * space left of every non-first column and above every row after the first. onDraw then paints
 * mHorizontalDivider as full-height strips right of first-row children, and mVerticalDivider as
 * full-width bands under rows. Gap sizes come from each drawable's intrinsic width or height.
 */
package com.torravio.macentrega.presentation.util

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridDividerItemDecoration(private val mHorizontalDivider: Drawable,
                                private val mVerticalDivider: Drawable,
                                private val mNumColumns: Int)
    : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        drawHorizontalDividers(canvas, parent)
        drawVerticalDividers(canvas, parent)
    }

    override fun getItemOffsets(outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // Example with 3 columns: position 4 is column 1, so it gets a left gap, and being at
        // least 3 it also gets a top gap.
        val column = position % mNumColumns

        if (column != 0) {
            outRect.left = mHorizontalDivider.intrinsicWidth
        }

        if (parent.getChildAdapterPosition(view) >= mNumColumns) {
            outRect.top = mVerticalDivider.intrinsicHeight
        }
    }

    private fun drawHorizontalDividers(canvas: Canvas, parent: RecyclerView) {
        val parentTop = parent.paddingTop
        val parentBottom = parent.height - parent.paddingBottom

        val childCount = parent.childCount
        // One child needs no separator.
        if (childCount == 1) {
            return
        }

        var i = 0
        // Only the first mNumColumns children are used; each strip spans the padded height, so it
        // also separates the rows below.
        while (i < mNumColumns) {
            // Fewer children than columns ends the loop early.
            val child = parent.getChildAt(i) ?: return

            val params = child.layoutParams as RecyclerView.LayoutParams
            val left = child.right + params.rightMargin
            val right = left + mHorizontalDivider.intrinsicWidth
            val bottom = parentBottom

            mHorizontalDivider.setBounds(left, parentTop, right, bottom)
            mHorizontalDivider.draw(canvas)
            i++
        }
    }

    private fun drawVerticalDividers(canvas: Canvas, parent: RecyclerView) {
        val parentLeft = parent.paddingLeft
        val parentRight = parent.width - parent.paddingRight

        val childCount = parent.childCount
        // Holds the count of children in a partial last row; when the last row is full, one band
        // fewer is drawn, so none sits under it. Example with 3 columns: 6 children give 1 band,
        // and 7 give 2.
        val rowsCount = childCount % mNumColumns
        val childrenCount = if (rowsCount == 0) {
            childCount / mNumColumns - 1
        } else {
            childCount / mNumColumns
        }
        if (childrenCount <= 0) {
            return
        }

        var i = 0
        while (i < childrenCount) {
            // Takes the first child of each row; indices are among the laid-out children, not
            // adapter positions.
            val child = parent.getChildAt(i * mNumColumns) ?: return

            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            val bottom = top + mVerticalDivider.intrinsicHeight

            mVerticalDivider.setBounds(parentLeft, top, parentRight, bottom)
            mVerticalDivider.draw(canvas)
            i++
        }
    }
}
