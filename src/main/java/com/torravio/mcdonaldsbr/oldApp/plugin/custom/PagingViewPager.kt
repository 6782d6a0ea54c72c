/*
 * Hosts a horizontally paging carousel whose pages live in the pages list, which the
 * PagingPagesAdapter reads directly, so callers add pages with addPage and then call reload. Page
 * changes go to an optional OnPageSelectedListener, plus once on the first scroll callback. Touch
 * handling follows each gesture from ACTION_DOWN to ACTION_UP. It tells taps, which go to the
 * click listener with the current page, apart from drags, and lets vertical drags pass without
 * paging. Navigation methods clamp to the page range rather than wrapping.
 */
package com.torravio.mcdonaldsbr.oldApp.plugin.custom

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

class PagingViewPager<T>(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

  companion object {
    /**
     * Delay in milliseconds between automatic page advances.
     */
    private const val AUTO_ROTATE_INTERVAL = 3000
    private const val CLICK_THRESHOLD = 10f
    private const val MOVE_THRESHOLD = 0.0001

  }

  val pages: MutableList<T> = mutableListOf()
  private var onPageSelectedListener: OnPageSelectedListener? = null
  /**
   * Starts true so the first onPageScrolled call reports the page shown at start, which
   * onPageSelected does not announce.
   */
  private var isViewPagerCreated = true
  private val pagesAdapter: PagingPagesAdapter<T>

  init {
    addOnPageChangeListener(object : OnPageChangeListener {
      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (isViewPagerCreated) {
          isViewPagerCreated = false

          onPageSelectedListener?.onPageSelected(currentItem)
        }
      }

      override fun onPageScrollStateChanged(state: Int) {

      }

      override fun onPageSelected(position: Int) {
        onPageSelectedListener?.onPageSelected(currentItem)
      }
    })

    pagesAdapter = PagingPagesAdapter(pages)
    adapter = pagesAdapter


    setHorizontalFadingEdgeEnabled(false)
    overScrollMode = OVER_SCROLL_NEVER
  }

  /**
   * Advances one page and posts itself again after AUTO_ROTATE_INTERVAL; on the last page nextPage
   * leaves the pager where it is.
   */
  private val autoRotateRunnable: () -> Unit = {
    nextPage()

    autoRotate()
  }
  private val autoRotateHandler: Handler = Handler()
  private var initPoint: Point? = null
  private var lastPoint: Point? = null
  private var absMove = 0f
  private var clickListener: OnClickListener? = null

  fun isFirstPage(): Boolean {
    return currentItem == 0
  }

  fun isLastPage(): Boolean {
    return currentItem == pages.size - 1
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    // With no child views at page 0 nothing is shown, so the event is left unconsumed.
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
        // Covers a move that arrives without an ACTION_DOWN having passed through this method.
        if (initPoint == null) {
          initPoint = Point(event.rawX.toInt(), event.rawY.toInt())
          lastPoint = initPoint
        }

        stopAutoRotate()

        // A mostly vertical drag before any horizontal movement is consumed without paging
        initPoint?.let {
          if (absMove < MOVE_THRESHOLD && Math.abs(it.y - event.rawY) > Math.abs(it.x - event.rawX)) {
            return true
          }
        }

        val point = Point(event.rawX.toInt(), event.rawY.toInt())
        // absMove sums the horizontal steps between successive moves, e.g. x at 100, 104 and 110
        // adds 4 then 6 for a total of 10.
        val abs = Math.abs(point.x - (lastPoint?.x ?: 0))

        absMove += abs.toFloat()
        lastPoint = point
      }

      MotionEvent.ACTION_UP -> {
        // Under 10 px of total horizontal travel and of vertical distance the gesture is treated
        // as a tap on the current page, whose item must be a View.
        if (absMove < CLICK_THRESHOLD &&
          Math.abs((initPoint?.y?.toFloat() ?: event.rawY) - event.rawY) < CLICK_THRESHOLD) {
          clickListener?.onClick(pages[currentItem] as View)
        }
      }
    }

    return super.onTouchEvent(event)
  }

  override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
    super.onScrollChanged(l, t, oldl, oldt)
    // Once the pager scrolls, the parent is asked not to intercept the rest of the touch gesture.
    parent.requestDisallowInterceptTouchEvent(true)
  }

  private fun autoRotate() {
    autoRotateHandler.postDelayed(autoRotateRunnable, AUTO_ROTATE_INTERVAL.toLong())
  }

  private fun stopAutoRotate() {
    autoRotateHandler.removeCallbacks({ autoRotateRunnable }.invoke())
  }

  fun addPage(page: T) {
    pages.add(page)
  }

  fun reload() {
    pagesAdapter.reload()
  }

  private fun goToPage(page: Int) {
    // Clamps to 0..count-1: with 3 pages, 3 becomes 2 and -1 becomes 0; with no pages the result
    // is 0.
    val itemToGo = Math.max(0, Math.min(pagesAdapter.count - 1, page))
    setCurrentItem(itemToGo, true)
  }

  fun nextPage() {
    goToPage(currentItem + 1)
  }

  fun prevPage() {
    goToPage(currentItem - 1)
  }

  fun setupOnClickListener(listener: OnClickListener) {
    clickListener = listener
  }

  fun setOnPageSelectedListener(onPageSelectedListener: OnPageSelectedListener) {
    this.onPageSelectedListener = onPageSelectedListener
  }

  interface OnPageSelectedListener {
    fun onPageSelected(page: Int)
  }
}
