/*
 * Subclasses GridView only to offer the three standard view constructors and adds no behaviour, so
 * layouts can name this class wherever a plain grid is wanted.
 */
package com.torravio.mcdonaldsbr.oldApp.plugin.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ZSGridView extends GridView {

    public ZSGridView(final Context context) {
        super(context);
    }

    public ZSGridView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ZSGridView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }
}
