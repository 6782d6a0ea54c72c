/*
 * A ViewPager that shows views added as pages and reports page selection and taps through its own
 * listeners. Its pages list is the same list object that PagingPagesAdapter reads, so addPage only
 * changes the list, and reload must be called before the new page appears. onTouchEvent tracks
 * each gesture from its down point. It swallows drags that start vertically and reports short,
 * small touches as clicks on the current page view. nextPage and prevPage step one page at a time
 * and are clamped to the valid range.
 */
package com.torravio.mcdonaldsbr.plugin.custom

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class PagingViewPager<T>(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    /**
     * T must in practice be a View, because both the adapter and the click path cast each page to
     * View.
     */
    private val pages: MutableList<T> = ArrayList()
    private val pagesAdapter: PagingPagesAdapter<T>

    /**
     * initPoint is set on ACTION_DOWN, lastPoint follows each move, and absMove is the total
     * horizontal pixels moved since the down event.
     */
    private var initPoint: Point? = null
    private var lastPoint: Point? = null
    private var absMove: Float = 0.toFloat()
    private var onClickListener: OnClickListener? = null
    private var onPageSelectedListener: OnPageSelectedListener? = null
    /**
     * Stays true until the first onPageScrolled callback, which then reports the page shown at
     * startup.
     */
    private var isViewPagerCreated = true

    /**
     * Moves forward one page and posts itself again, so once it is started it repeats every
     * AUTO_ROTATE_INTERVAL ms until stopAutoRotate removes it. On the last page the clamp in
     * goToPage keeps the pager where it is.
     */
    private val autoRotateRunnable: () -> Unit = {
        nextPage()
        autoRotate()
    }

    private val autoRotateHandler = Handler()

    val isFirstPage: Boolean
        get() = currentItem == 0

    val isLastPage: Boolean
        get() = currentItem == pages.size - 1

    init {
        pagesAdapter = PagingPagesAdapter(pages)

        addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Report the initial page once, on the first scroll callback after creation
                if (isViewPagerCreated) {
                    isViewPagerCreated = false

                    if (onPageSelectedListener != null) {
                        // Both callbacks report currentItem rather than the position argument.
                        onPageSelectedListener?.onPageSelected(currentItem)
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                if (onPageSelectedListener != null) {
                    onPageSelectedListener?.onPageSelected(currentItem)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        adapter = pagesAdapter
        isHorizontalFadingEdgeEnabled = false
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A pager with no pages does not handle touches at all, so the events go to the parent.
        if (currentItem == 0 && childCount == 0) {
            return false
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                initPoint = Point(event.rawX.toInt(), event.rawY.toInt())
                lastPoint = initPoint
                absMove = 0f
            }

            MotionEvent.ACTION_MOVE -> {
                // If no ACTION_DOWN was seen, the first move becomes the start of the gesture.
                if (initPoint == null) {
                    initPoint = Point(event.rawX.toInt(), event.rawY.toInt())
                    lastPoint = initPoint
                }

                stopAutoRotate()

                // A mostly vertical gesture before any horizontal movement is consumed here
                if (initPoint != null) {
                    // Because MOVE_THRESHOLD is tiny, this applies only before any horizontal
                    // pixel has moved. For example, a down at (100,100) followed by a move to
                    // (100,130) gives dy 30 > dx 0, so the move is consumed. ViewPager never
                    // receives it, and absMove and lastPoint stay unchanged.
                    if (absMove < MOVE_THRESHOLD &&
                        abs(initPoint!!.y - event.rawY) > abs(initPoint!!.x - event.rawX)
                    ) {
                        return true
                    }
                }

                val newPoint = Point(event.rawX.toInt(), event.rawY.toInt())
                // For example, a lastPoint x of 100 and a new x of 104 add 4 to absMove.
                // Back-and-forth movement keeps adding to the total.
                val move = abs(newPoint.x - (lastPoint?.x ?: 0))
                absMove += move.toFloat()
                lastPoint = newPoint
            }

            // Fires a click on the current page when total horizontal travel and vertical distance
            // stayed under 10 px. The event still reaches ViewPager afterwards.
            MotionEvent.ACTION_UP -> if (absMove < CLICK_THRESHOLD &&
                abs((initPoint?.y?.toFloat() ?: event.rawY) - event.rawY) < CLICK_THRESHOLD
            ) {
                // For example, an absMove of 6 with a vertical offset of 3 fires the click, while
                // an absMove of 12 does not. The listener receives the page view, not the pager.
                if (onClickListener != null) {
                    onClickListener?.onClick(pages[currentItem] as View)
                }
            }

            else -> {}
        }

        // Every path that does not return early still goes to ViewPager, so normal swiping keeps
        // working.
        return super.onTouchEvent(event)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Each scroll change asks the parent not to intercept touches, which keeps the gesture in
        // the pager inside scrolling containers.
        parent.requestDisallowInterceptTouchEvent(true)
    }

    private fun autoRotate() {
        autoRotateHandler.postDelayed(autoRotateRunnable, AUTO_ROTATE_INTERVAL.toLong())
    }

    private fun stopAutoRotate() {
        autoRotateHandler.removeCallbacks(autoRotateRunnable)
    }

    fun addPage(page: T) {
        pages.add(page)
    }

    fun reload() {
        pagesAdapter.reload()
    }

    private fun goToPage(page: Int) {
        // Clamps the target to 0 through count-1. For example, with 3 pages, nextPage on page 2
        // stays on 2, and prevPage on page 0 stays on 0. With no pages the target is 0.
        setCurrentItem(Math.max(0, Math.min(pagesAdapter.count - 1, page)), true)
    }

    fun nextPage() {
        goToPage(currentItem + 1)
    }

    fun prevPage() {
        goToPage(currentItem - 1)
    }

    /**
     * Returns the live backing list typed as read-only, so changes made through addPage show up in
     * it.
     */
    fun getPages(): List<T> {
        return pages
    }

    /**
     * Replaces View's click handling: the listener is only stored here, and it fires only from the
     * tap check in onTouchEvent.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        onClickListener = listener
    }

    fun setOnPageSelectedListener(onPageSelectedListener: OnPageSelectedListener) {
        this.onPageSelectedListener = onPageSelectedListener
    }

    interface OnPageSelectedListener {
        fun onPageSelected(page: Int)
    }

    companion object {
        /**
         * Measured in raw screen pixels, and used both for total horizontal travel and for
         * vertical distance.
         */
        private const val CLICK_THRESHOLD = 10.0f
        private const val MOVE_THRESHOLD = 0.0001
        private const val AUTO_ROTATE_INTERVAL = 3000
    }
}
