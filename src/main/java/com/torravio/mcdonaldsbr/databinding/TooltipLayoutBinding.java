/*
 * Holds the views of a tooltip layout: a button, two images, a title and the LinearLayout root,
 * which is also exposed as llTooltipViewParent. inflate inflates the layout and then binds it.
 * bind finds the button, the close image, the icon and the title by id, in that order, and stops
 * at the first one that is missing. That id's resource name is put into a NullPointerException, so
 * a caller gets either a fully filled binding or an exception.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class TooltipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShowRestaurants;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Always the same object as getRoot, since bind takes it from the root instead of looking it up
   * by id.
   */
  @NonNull
  public final LinearLayout llTooltipViewParent;

  @NonNull
  public final TextView tvTitle;

  private TooltipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnShowRestaurants, @NonNull ImageView ivClose, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llTooltipViewParent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnShowRestaurants = btnShowRestaurants;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.llTooltipViewParent = llTooltipViewParent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the tooltip view itself. The view is added to the
    // parent afterward, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.tooltip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnShowRestaurants;
      Button btnShowRestaurants = ViewBindings.findChildViewById(rootView, id);
      if (btnShowRestaurants == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the id lookups only cover the root's
      // children. A root that is not a LinearLayout throws a ClassCastException here, before
      // tvTitle is checked.
      LinearLayout llTooltipViewParent = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TooltipLayoutBinding((LinearLayout) rootView, btnShowRestaurants, ivClose, ivIcon,
          llTooltipViewParent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
