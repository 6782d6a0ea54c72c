/*
 * A toolbar variant whose getToolbarLayout override inflates a layout with a centered ImageView;
 * setCenterLogo sets that image from a resource id and returns this, so calls can be chained.
 */
package com.torravio.mcdonaldsbr.ui.toolbars;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.Bind;

import com.torravio.mcdonaldsbr.R;

public class GGGToolbarWithCenterIcon extends GGGToolbar {

  @Bind(R.id.toolbarCenterIcon) ImageView toolbarCenterIcon;

  public GGGToolbarWithCenterIcon(Context context) {
    super(context);
  }

  public GGGToolbarWithCenterIcon(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override protected int getToolbarLayout() {
    return R.layout.toolbar_center_icon_layout;
  }

  public GGGToolbar setCenterLogo(int logoId) {
    toolbarCenterIcon.setImageResource(logoId);
    return this;
  }
}
