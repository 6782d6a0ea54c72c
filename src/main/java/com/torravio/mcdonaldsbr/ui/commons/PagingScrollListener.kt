package com.torravio.mcdonaldsbr.ui.commons

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Fires onLoadMore once per page as the last visible item nears the end; page is the item count at
 * trigger time.
 */
class PagingScrollListener(
    private val layoutManager: RecyclerView.LayoutManager,
    private var visibleThreshold: Int = DefaultVisibleThreshold,
    private val onLoadMore: (page: Int) -> Unit
) : RecyclerView.OnScrollListener() {

    // The total number of items in the data set after the last load
    private var previousTotalItemCount = 0

    // True if we are still waiting for the last set of data to load.
    private var isLoading = true

    /**
     * Resolved once on first scroll, so the layout manager type must not change; an unsupported
     * type throws here.
     */
    private val layoutManagerExt: LayoutManagerExt<RecyclerView.LayoutManager> by lazy {
        // GridLayoutManager extends LinearLayoutManager, so the Linear branch matches grids too;
        // both give the same result.
        val ext: LayoutManagerExt<*> = when (layoutManager) {
            is LinearLayoutManager -> LinearLayoutManagerExt
            is GridLayoutManager -> GridLayoutManagerExt
            is StaggeredGridLayoutManager -> StaggeredGridLayoutManagerExt
            else -> throw IllegalStateException("${layoutManager.javaClass} not supported")
        }
        // The cast is sound because each ext was picked by the layoutManager's own runtime type.
        @Suppress("UNCHECKED_CAST")
        return@lazy ext as LayoutManagerExt<RecyclerView.LayoutManager>
    }

    // This happens many times a second during a scroll, so be wary of the code you place here.
    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val lastVisibleItem = layoutManagerExt.getLastVisibleItemPosition(layoutManager)
        val totalItemCount = layoutManager.itemCount

        // If the item count shrank, the data set was reset; an empty set means
        // we are waiting for a fresh load.
        if (totalItemCount < previousTotalItemCount) {
            previousTotalItemCount = totalItemCount
            // Without this, an emptied list would never register the next load as finished.
            if (totalItemCount == 0) isLoading = true
        }

        // If it's still loading and the item count has grown, we conclude
        // it has finished loading and update the total item count.
        if (isLoading && totalItemCount > previousTotalItemCount) {
            isLoading = false
            // The count has grown, so the pending load is taken as done.
            previousTotalItemCount = totalItemCount
        }

        // If it isn't currently loading and the visibleThreshold has been breached,
        // we execute onLoadMore to fetch more data.
        if (!isLoading && lastVisibleItem + visibleThreshold > totalItemCount) {
            onLoadMore(totalItemCount)
            // Blocks further calls until the item count grows.
            isLoading = true
        }
    }

    private interface LayoutManagerExt<T : RecyclerView.LayoutManager> {
        fun getLastVisibleItemPosition(layoutManager: T): Int
    }

    private object LinearLayoutManagerExt : LayoutManagerExt<LinearLayoutManager> {
        override fun getLastVisibleItemPosition(layoutManager: LinearLayoutManager): Int {
            return layoutManager.findLastVisibleItemPosition()
        }
    }

    private object GridLayoutManagerExt : LayoutManagerExt<GridLayoutManager> {
        override fun getLastVisibleItemPosition(layoutManager: GridLayoutManager): Int {
            return layoutManager.findLastVisibleItemPosition()
        }
    }

    private object StaggeredGridLayoutManagerExt : LayoutManagerExt<StaggeredGridLayoutManager> {
        override fun getLastVisibleItemPosition(layoutManager: StaggeredGridLayoutManager): Int {
            // One position per span; the largest counts, and -1 when there are no spans.
            return layoutManager.findLastVisibleItemPositions(null).maxOrNull() ?: -1
        }
    }

    companion object {
        private const val DefaultVisibleThreshold = 3
    }
}
