// Stand-in for the PageIndicatorView library (not served by any registry here): only the members this app calls.
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A row of dots, one per page of a ViewPager2, with the selected one filled. The selection
 * follows the pager once it is set with {@link #setViewPager}, or is set with
 * {@link #setSelection}.
 */
public class PageIndicatorView2 extends View {
  private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final float radius;
  private ViewPager2 viewPager;
  private int selection;

  private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
    @Override
    public void onPageSelected(int position) {
      setSelection(position);
    }
  };

  private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
    @Override
    public void onChanged() {
      requestLayout();
      invalidate();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
      onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
      onChanged();
    }
  };

  public PageIndicatorView2(Context context) {
    this(context, null);
  }

  public PageIndicatorView2(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * The AttributeSet and style reach only View, so no indicator attribute is read and the radius
   * and both colours stay fixed; the library's indicator view instead reads its radius, colours
   * and count from its XML attributes.
   */
  public PageIndicatorView2(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    radius = 3 * getResources().getDisplayMetrics().density;
    selectedPaint.setColor(Color.DKGRAY);
    unselectedPaint.setColor(Color.LTGRAY);
  }

  public void setViewPager(ViewPager2 pager) {
    if (viewPager != null) {
      viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
      if (viewPager.getAdapter() != null) {
        viewPager.getAdapter().unregisterAdapterDataObserver(dataObserver);
      }
    }
    viewPager = pager;
    if (pager != null) {
      pager.registerOnPageChangeCallback(pageChangeCallback);
      if (pager.getAdapter() != null) {
        pager.getAdapter().registerAdapterDataObserver(dataObserver);
      }
      selection = pager.getCurrentItem();
    }
    requestLayout();
    invalidate();
  }

  public int getSelection() {
    return selection;
  }

  public void setSelection(int position) {
    int count = getCount();
    selection = count == 0 ? 0 : Math.max(0, Math.min(position, count - 1));
    invalidate();
  }

  private int getCount() {
    RecyclerView.Adapter<?> adapter = viewPager != null ? viewPager.getAdapter() : null;
    return adapter != null ? adapter.getItemCount() : 0;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int count = getCount();
    int width = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius
        + Math.max(0, count - 1) * 2 * radius + 1);
    int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + 1);
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int count = getCount();
    float rowWidth = count * 2 * radius + Math.max(0, count - 1) * 2 * radius;
    float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2f;
    float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    for (int i = 0; i < count; i++) {
      canvas.drawCircle(left + radius + i * 4 * radius, cy, radius, i == selection ? selectedPaint : unselectedPaint);
    }
  }
}
