/*
 * A GridView with no added behavior; its three constructors pass straight to GridView, so it can
 * be built in code or from XML.
 */
package com.torravio.mcdonaldsbr.plugin.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ZSGridView extends GridView {

  public ZSGridView(Context context) {
    super(context);
  }

  public ZSGridView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ZSGridView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
