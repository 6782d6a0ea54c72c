package com.norvevex.plugin.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Row that shows it is pressed: it dims while the finger is on it and comes back when released.
 */
public class PushableLinearLayout extends LinearLayout {

	private static final float PRESSED_ALPHA = 0.6f;

	public PushableLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setPressed(boolean pressed) {
		super.setPressed(pressed);
		setAlpha(pressed ? PRESSED_ALPHA : 1f);
	}
}
