/*
 * A ViewPager whose page objects also serve as page views through ZSPagesAdapter, with optional
 * timed auto-advance, tap detection and a switch to disable paging. A Handler reposts a runnable
 * every autoRotateInterval milliseconds, and each run moves one page forward. goToPage clamps at
 * the last page, so rotation stays there once it arrives. Touch handling works in raw screen
 * coordinates to tell taps from swipes, and any move cancels the pending rotation. Pages added
 * with addPage appear once reload is called.
 */
package com.norvevex.plugin.custom;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ZSViewPager<T> extends ViewPager
{
  private Handler autoRotateHandler;

  /**
   * Delay in milliseconds between automatic page advances.
   */
  private int autoRotateInterval = 3000;
  private Point initPoint;
  private Point lastPoint;
  /**
   * Sum of the horizontal pixel steps since the down event, used to tell a tap from a swipe.
   */
  private float absMove;
  private final static float CLICK_THRESHOLD = 10;
  private OnPageChangedListener onPageChangedListener;
  private List<T> pages;
  private ZSPagesAdapter<T> pagesAdapter;
  private boolean autoRotate;

  private OnClickListener onClickListener;

  /**
   * Starts or cancels the timer at once. The handler is created only outside edit mode.
   */
  public void setAutoRotate(boolean autoRotate)
  {
    this.autoRotate = autoRotate;
    if (this.autoRotate)
    {
      autoRotate();
    }
    else
    {
      stopAutoRotate();
    }
  }

  /**
   * Advances one page and then reschedules itself, so it repeats until stopAutoRotate or a touch
   * move removes it.
   */
  private Runnable autoRotateRunnable = new Runnable()
  {
    @Override
    public void run()
    {
      nextPage();
      autoRotate();
    }
  };

  public void autoRotate()
  {
    // Removing first keeps at most one post pending, so repeated calls do not stack rotations.
    autoRotateHandler.removeCallbacks(autoRotateRunnable);
    autoRotateHandler.postDelayed(autoRotateRunnable, autoRotateInterval);
  }

  public void stopAutoRotate()
  {
    autoRotateHandler.removeCallbacks(autoRotateRunnable);
  }

  private boolean enabled;

  public ZSViewPager(Context context, AttributeSet attrs)
  {
    super(context, attrs);

    // In the layout editor nothing else is set up, leaving the handler, the page list and the
    // adapter null.
    if (!this.isInEditMode())
    {
      autoRotateHandler = new Handler();
      enabled = true;
      autoRotate = false;
      pages = new ArrayList<T>();
      pagesAdapter = new ZSPagesAdapter<T>(pages, this);
      setAdapter(pagesAdapter);
      setHorizontalFadingEdgeEnabled(false);
      // setOverScrollMode exists from API level 9.
      if (Build.VERSION.SDK_INT >= 9)
      {
        setOverScrollMode(OVER_SCROLL_NEVER);
      }
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {

    switch (event.getAction())
    {
    case MotionEvent.ACTION_DOWN:
      initPoint = lastPoint = new Point((int) event.getRawX(), (int) event.getRawY());
      absMove = 0;
      break;
    case MotionEvent.ACTION_UP:
      // A tap is an up event whose summed horizontal movement and vertical distance stay under
      // CLICK_THRESHOLD pixels.
      if (absMove < CLICK_THRESHOLD
          && (initPoint == null || Math.abs(initPoint.y - event.getRawY()) < CLICK_THRESHOLD))
      {
        if (onClickListener != null)
        {
          // The current page object is cast to View and passed as the clicked view.
          onClickListener.onClick((View) getPages().get(getCurrentItem()));
        }
      }
      break;
    case MotionEvent.ACTION_MOVE:
      if (initPoint == null)
      {
        initPoint = lastPoint = new Point((int) event.getRawX(), (int) event.getRawY());
      }

      stopAutoRotate();

      // On the first move, if vertical distance exceeds horizontal distance, the event is consumed
      // without reaching ViewPager. absMove stays 0 in that case, so later moves go through the
      // same check.
      if ((absMove == 0) && ((Math.abs(initPoint.y - event.getRawY())) > (Math.abs(initPoint.x -
          event.getRawX()))))
      {
        return true;
      }
      Point currentPoint = new Point((int) event.getRawX(), (int) event.getRawY());
      // Only horizontal steps add up. Example: moving 4 px right and then 4 px left gives absMove
      // 8, which is still a tap under 10.
      int distance = Math.abs(currentPoint.x - lastPoint.x);
      absMove += distance;
      lastPoint = currentPoint;
      break;
    }
    if (!enabled)
    {
      // With paging disabled, taps are still tracked above, but the event is consumed here instead
      // of scrolling.
      return true;
    }
    return super.onTouchEvent(event);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event)
  {
    return enabled && super.onInterceptTouchEvent(event);
  }

  @Override
  public void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    // Each scroll change asks the parent not to intercept, so an enclosing scroller does not take
    // over a horizontal swipe.
    getParent().requestDisallowInterceptTouchEvent(true);
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    if (autoRotate && (position == (pages.size() - 1)))
    {
    }
    if (onPageChangedListener != null)
    {
      // Called on every scroll callback, so the listener fires repeatedly during a swipe and not
      // only once per page change.
      onPageChangedListener.onPageChanged(getCurrentItem());
    }
  }

  public void setPagingEnabled(boolean enabled)
  {
    this.enabled = enabled;
  }

  public void addPage(T page) {
    pages.add(page);
  }

  public void clear() {
    pages.clear();
  }

  public void reload()
  {
    pagesAdapter.reload();
  }

  public void goToPage(int pageNumber)
  {
    // Clamps the target to 0 through count - 1. Example: with 5 pages, a target of 7 goes to 4.
    // With no pages the upper bound is -1, and Math.max turns it into 0.
    setCurrentItem(Math.max(0, Math.min(((getAdapter()).getCount()) - 1, pageNumber)), true);
  }

  public void nextPage()
  {
    int currentPage = getCurrentItem();
    goToPage((currentPage + 1));
  }

  public void prevPage()
  {
    int currentPage = getCurrentItem();
    goToPage((currentPage - 1));
  }

  public Boolean isFirstPage()
  {
    return getCurrentItem() == 0;
  }

  public Boolean isLastPage() {
    return (getCurrentItem() == (pages.size() - 1));
  }

  public List<T> getPages() {
    // Returns the live list used by the adapter, but the pager only notices changes after reload.
    return pages;
  }

  @Override
  public void setOnClickListener(OnClickListener listener)
  {
    // Replaces View's click handling. onTouchEvent calls this listener on a tap, passing the
    // current page view rather than the pager.
    this.onClickListener = listener;
  }

  public OnPageChangedListener getOnPageChangedListener()
  {
    return onPageChangedListener;
  }

  public void setOnPageChangedListener(OnPageChangedListener onPageChangedListener)
  {
    this.onPageChangedListener = onPageChangedListener;
  }

  public interface OnPageChangedListener
  {
    public void onPageChanged(int currentPage);
  }



}
