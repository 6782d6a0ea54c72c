/*
 * Draws a yellow, anti-aliased, round-capped arc whose length follows a stored percentage. The arc
 * starts at the top of the view and runs clockwise, and it is inset so the thick stroke stays
 * inside the view bounds.
 */
package com.norvevex.plugin.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.norvevex.plugin.R;

public class RingView extends View
{
  private float percentage;

  public RingView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onDraw(Canvas canvas)
  {
    Paint p = new Paint();
    int strokeWidth = this.getResources().getDimensionPixelOffset(R.dimen.dimen6);
    // The stroke is centred on the oval's edge, so insetting by half its width keeps it from being
    // clipped.
    RectF rectF = new RectF(strokeWidth/2, strokeWidth/2, this.getWidth() - strokeWidth/2 , this.getHeight() - strokeWidth/2);
    p.setColor(this.getResources().getColor(R.color.yellow));
    p.setStyle(Paint.Style.STROKE);
    p.setStrokeWidth(strokeWidth);
    p.setAntiAlias(true);
    p.setStrokeCap(Paint.Cap.ROUND);

    // A value of 100 gives a full 360-degree circle and 25 gives 90 degrees. Values outside 0 to
    // 100 are not clamped.
    float sweepAngle = 360 * percentage / 100;

    // In Canvas angles -90 degrees is twelve o'clock, and a positive sweep goes clockwise.
    canvas.drawArc(rectF, -90, sweepAngle, false, p);
  }

  public float getPercentage() {
    return percentage;
  }

  /**
   * Only stores the value without invalidating the view, so the new arc appears on the next draw.
   */
  public void setPercentage(float percentage) {
    this.percentage = percentage;
  }
}
