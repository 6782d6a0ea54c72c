/*
 * Draws a yellow ring arc that starts at the top and whose sweep follows a stored percentage;
 * RingAnimation changes that percentage over time.
 */
package com.torravio.mcdonaldsbr.plugin.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.torravio.mcdonaldsbr.R;

public class RingView extends View {

  private float percentage;

  public RingView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected void onDraw(Canvas canvas) {
    Paint p = new Paint();
    int strokeWidth = getResources().getDimensionPixelOffset(R.dimen.dimen6);

    // Insetting the bounds by half the stroke width keeps the stroke inside the view; the integer
    // division rounds down, so a 7 px stroke insets 3 px.
    RectF rect = new RectF(strokeWidth / 2, strokeWidth / 2, getWidth() - (strokeWidth / 2),
        getHeight() - (strokeWidth / 2));
    p.setColor(getResources().getColor(R.color.yellow));
    p.setStyle(Paint.Style.STROKE);
    p.setStrokeWidth(strokeWidth);
    p.setAntiAlias(true);
    p.setStrokeCap(Paint.Cap.ROUND);

    // An angle of -90 starts at 12 o'clock; 25 percent sweeps 90 degrees clockwise and 100 percent
    // draws a full circle.
    canvas.drawArc(rect, -90, percentage * 360 / 100, false, p);
  }

  public float getPercentage() {
    return percentage;
  }

  public void setPercentage(float percentage) {
    this.percentage = percentage;
  }
}
