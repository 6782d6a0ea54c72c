/*
 * RecyclerView that gives layout animations grid row and column values, so a grid animation
 * controller can stagger children across the grid. When an adapter is set, it fills each child's
 * grid parameters. Without an adapter it falls back to the default handling.
 */
package com.torravio.macentrega.presentation.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.GridLayoutAnimationController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun attachLayoutAnimationParameters(child: View,
                                        params: ViewGroup.LayoutParams,
                                        index: Int,
                                        count: Int) {
        // The column count comes from this new two-span manager, not from the view's own layout
        // manager, so animation positions always assume 2 columns.
        val gridLayoutManager = GridLayoutManager(context, 2)

        if (adapter != null) {
            // Reuses parameters already attached to the child; when they are absent or of another
            // type, new ones are created and stored on params.
            var animationParams =
                    params.layoutAnimationParameters as? GridLayoutAnimationController.AnimationParameters

            if (animationParams == null) {
                animationParams = GridLayoutAnimationController.AnimationParameters()
                params.layoutAnimationParameters = animationParams
            }

            val columns = gridLayoutManager.spanCount

            animationParams.count = count
            animationParams.index = index
            animationParams.columnsCount = columns
            // Rounded up: 5 items in 2 columns gives 3 rows, so a partial row is
            // counted.
            animationParams.rowsCount = (count + columns - 1) / columns

            // Counts from the last item so the final item lands in the bottom-right cell. With
            // count 5 and index 4, invertedIndex is 0, giving column 1 and row 2.
            val invertedIndex = count - 1 - index
            // With count 5 and index 0, invertedIndex is 4, giving column 1 and row 0, so the
            // partial row sits at the top with its empty cell on the left.
            animationParams.column = columns - 1 - invertedIndex % columns
            animationParams.row = animationParams.rowsCount - 1 - invertedIndex / columns
        } else {
            super.attachLayoutAnimationParameters(child, params, index, count)
        }
    }
}
