/*
 * A RelativeLayout that reports drags to one listener and still passes every touch on to its
 * children. It stores the ACTION_DOWN point, and any later event farther than the threshold on
 * either axis triggers onDrag.
 */
package com.torravio.mcdonaldsbr.plugin.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class DragListenerFrameLayout extends RelativeLayout {

  private static final Integer DRAG_THRESHOLD = 15;
  private float initX;
  private float initY;
  private OnDragListener mOnDragListener;

  public DragListenerFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public boolean dispatchTouchEvent(MotionEvent ev) {
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      initX = ev.getX();
      initY = ev.getY();
    }

    if (mOnDragListener != null) {
      float dx = Math.abs(ev.getX() - initX);
      float dy = Math.abs(ev.getY() - initY);

      // E.g. down at (100,100), then a move to (110,120): dy is 20, over 15, so onDrag fires.
      // Until the next ACTION_DOWN, later events are also measured from that same point.
      if (dx > DRAG_THRESHOLD || dy > DRAG_THRESHOLD) {
        mOnDragListener.onDrag(ev);
      }
    }
    return super.dispatchTouchEvent(ev);
  }

  public void setOnDragListener(OnDragListener onDragListener) {
    mOnDragListener = onDragListener;
  }

  public interface OnDragListener {
    void onDrag(MotionEvent ev);
  }
}
