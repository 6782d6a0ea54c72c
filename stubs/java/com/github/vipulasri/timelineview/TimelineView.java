// Stand-in for the TimelineView library (not served by any registry here): only the members this app calls.
package com.github.vipulasri.timelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * One step of a vertical timeline: a marker in the middle, a line above it (not on the first
 * step) and a line below it (not on the last step). Line types: 0 middle step, 1 first step,
 * 2 last step.
 */
public class TimelineView extends View {
  private static final int LINE_NORMAL = 0;
  private static final int LINE_START = 1;
  private static final int LINE_END = 2;

  private final Paint startLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint endLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final int markerSize;
  private Drawable marker;
  private int lineType = LINE_NORMAL;

  public TimelineView(Context context) {
    this(context, null);
  }

  public TimelineView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    float density = getResources().getDisplayMetrics().density;
    markerSize = (int) (20 * density);
    startLinePaint.setColor(Color.GRAY);
    startLinePaint.setStrokeWidth(2 * density);
    endLinePaint.setColor(Color.GRAY);
    endLinePaint.setStrokeWidth(2 * density);
  }

  public void initLine(int viewType) {
    lineType = viewType;
    invalidate();
  }

  public void setMarker(Drawable marker) {
    this.marker = marker;
    invalidate();
  }

  public void setStartLineColor(int color, int viewType) {
    startLinePaint.setColor(color);
    initLine(viewType);
  }

  public void setEndLineColor(int color, int viewType) {
    endLinePaint.setColor(color);
    initLine(viewType);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int size = markerSize + getPaddingLeft() + getPaddingRight();
    setMeasuredDimension(resolveSize(size, widthMeasureSpec),
        resolveSize(markerSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    float half = markerSize / 2f;
    if (lineType != LINE_START) {
      canvas.drawLine(cx, 0, cx, cy - half, startLinePaint);
    }
    if (lineType != LINE_END) {
      canvas.drawLine(cx, cy + half, cx, getHeight(), endLinePaint);
    }
    if (marker != null) {
      marker.setBounds((int) (cx - half), (int) (cy - half), (int) (cx + half), (int) (cy + half));
      marker.draw(canvas);
    }
  }
}
