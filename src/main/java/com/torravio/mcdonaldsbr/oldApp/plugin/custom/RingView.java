/*
 * Draws a yellow, round-capped ring arc whose sweep shows a percentage from 0 to 100. The arc
 * starts at the top and runs clockwise. The percentage lives only in this view's field, and
 * RingAnimation changes it through setPercentage.
 */
package com.torravio.mcdonaldsbr.oldApp.plugin.custom;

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

    @Override
    protected void onDraw(Canvas canvas) {
        Paint p = new Paint();
        int dimen6 = getResources().getDimensionPixelOffset(R.dimen.dimen6);
        // Insets the oval by half the stroke width on every side, because a stroke is centred on
        // its path and would otherwise be clipped at the view's edges.
        RectF rectF = new RectF(dimen6/2, dimen6/2, getWidth()-(dimen6/2), getHeight()-(dimen6/2));
        p.setColor(getResources().getColor(R.color.yellow));
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(dimen6);
        p.setAntiAlias(true);
        p.setStrokeCap(Paint.Cap.ROUND);
        // A start angle of -90 is twelve o'clock, and the sweep is the percentage scaled to
        // degrees, e.g. 25 gives 90 degrees and 100 a full circle.
        canvas.drawArc(rectF, -90, percentage*360/100, false, p);
    }

    public float getPercentage() {
        return percentage;
    }

    public void setPercentage(float percentage) {
        this.percentage = percentage;
    }

}
