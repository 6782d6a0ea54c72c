/*
 * Passes each touch event to a GestureDetector built with GestureListener(this). It always returns
 * false, so the event is not consumed and the view's own handling still runs.
 */
package com.torravio.mcdonaldsbr.ui.listeners;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class OnSwipeTouchListener implements View.OnTouchListener {

  private final GestureDetector gestureDetector;
  private Boolean isUp;

  public OnSwipeTouchListener(Context ctx) {
    gestureDetector = new GestureDetector(ctx, new GestureListener(this));
    isUp = false;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    gestureDetector.onTouchEvent(event);
    return false;
  }

  public void onStop() {
  }

}
