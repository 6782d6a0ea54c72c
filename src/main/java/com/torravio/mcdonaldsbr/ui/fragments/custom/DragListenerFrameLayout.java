/*
 * Layout that reports any touch that has moved past a fixed distance from where it began to an
 * optional listener, then dispatches the event as usual.
 */
package com.torravio.mcdonaldsbr.ui.fragments.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class DragListenerFrameLayout extends RelativeLayout {

    public interface OnDragListener {

        void onDrag(MotionEvent ev);
    }

    private final static Integer DRAG_THRESHOLD = 15;

    private float initX;
    private float initY;

    private OnDragListener mOnDragListener;

    public DragListenerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Only ACTION_DOWN resets the origin, so later events in the gesture are measured from
        // where the finger first landed.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            initX = ev.getX();
            initY = ev.getY();
        }


        if (mOnDragListener != null) {
            // Either axis alone counts and the test is strict: a move from (0,0) to (16,3) fires,
            // (15,0) or (10,10) does not, and it keeps firing for every later event past the
            // threshold, ACTION_UP included.
            if ((Math.abs(ev.getX() - initX) > DRAG_THRESHOLD) ||
                    (Math.abs(ev.getY() - initY) > DRAG_THRESHOLD)) {

                mOnDragListener.onDrag(ev);
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    public void setOnDragListener(OnDragListener onDragListener) {
        mOnDragListener = onDragListener;
    }
}
