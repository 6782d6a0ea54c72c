/*
 * Watches every touch event passing through this RelativeLayout and compares it with the point
 * where the current gesture went down. Once the pointer has moved more than 15 pixels on either
 * axis, the registered listener receives that event and each later one, while normal dispatch to
 * the children carries on.
 */
package com.norvevex.plugin.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class DragListenerFrameLayout extends RelativeLayout {

  /**
   * Listener para detectar si se esta arrastrando
   * el layout
   */
  public interface OnDragListener {
    public void onDrag(MotionEvent ev);
  }
  
  
  private OnDragListener mOnDragListener;
  
  private float initX;
  private float initY;
  private final static Integer DRAG_THRESHOLD = 15;

  public DragListenerFrameLayout(Context context, AttributeSet attr) {
    super(context, attr);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      initX = ev.getX();
      initY = ev.getY();
    }
    if (mOnDragListener != null && 
       (Math.abs(ev.getX() - initX) > DRAG_THRESHOLD ||
        Math.abs(ev.getY() - initY) > DRAG_THRESHOLD)) {
      mOnDragListener.onDrag(ev);
    }
    
    // The listener only observes events, because the superclass result is returned either way and
    // the callback never consumes anything.
    return super.dispatchTouchEvent(ev);
  }
  
  public void setOnDragListener(OnDragListener listener) {
    mOnDragListener = listener;
  }
  
}
