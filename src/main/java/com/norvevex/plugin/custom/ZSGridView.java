package com.norvevex.plugin.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Grid of the product detail's grid mode; the fragment sets its columns, adapter and scroll
 * listener.
 */
public class ZSGridView extends GridView {

	public ZSGridView(Context context) {
		super(context);
	}

	public ZSGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
