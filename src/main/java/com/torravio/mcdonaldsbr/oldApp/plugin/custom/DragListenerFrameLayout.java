/*
 * Sends touch events to an optional OnDragListener once the pointer is more than DRAG_THRESHOLD
 * pixels from the last ACTION_DOWN on either axis. Every event is still passed on to normal child
 * dispatch.
 */
package com.torravio.mcdonaldsbr.oldApp.plugin.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class DragListenerFrameLayout extends RelativeLayout {

  private static final Integer DRAG_THRESHOLD = 15;
  private OnDragListener mOnDragListener;
  private float initX;
  private float initY;

  @SuppressWarnings("UnusedDeclaration")
  public DragListenerFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override public boolean dispatchTouchEvent(MotionEvent ev) {

    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      initX = ev.getX();
      initY = ev.getY();
    }

    if (mOnDragListener != null) {

      // For example, with a down at (100,100), a move to (110,120) exceeds the threshold on Y (20
      // > 15) and fires onDrag, but a move to (110,110) does not.
      if (Math.abs(ev.getX() - initX) > DRAG_THRESHOLD || Math.abs(ev.getY() - initY) > DRAG_THRESHOLD) {
        mOnDragListener.onDrag(ev);
      }
    }

    return super.dispatchTouchEvent(ev);
  }

  public void setOnDragListener(OnDragListener mOnDragListener) {
    this.mOnDragListener = mOnDragListener;
  }

  public interface OnDragListener {
    void onDrag(MotionEvent event);
  }
}
