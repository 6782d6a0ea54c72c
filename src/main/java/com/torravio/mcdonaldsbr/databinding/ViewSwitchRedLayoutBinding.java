/*
 * Binds the left and right text views of the view_switch_red_layout layout. The layout's children
 * are inflated straight into a caller-supplied parent, and that parent then serves as the
 * binding's root. Unlike an inflate that returns a separate root, there is no overload without a
 * parent.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class ViewSwitchRedLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView switchLeftSide;

  @NonNull
  public final TextView switchRightSide;

  private ViewSwitchRedLayoutBinding(@NonNull View rootView, @NonNull TextView switchLeftSide,
      @NonNull TextView switchRightSide) {
    this.rootView = rootView;
    this.switchLeftSide = switchLeftSide;
    this.switchRightSide = switchRightSide;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwitchRedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views are added into parent, so a null parent is rejected up front with an
    // exception that names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's children to parent.
    inflater.inflate(R.layout.view_switch_red_layout, parent);
    // The bound root is parent, not a new view, because the children now live inside it; getRoot
    // therefore returns the caller's own container.
    return bind(parent);
  }

  @NonNull
  public static ViewSwitchRedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The left side is checked first, so if both sides are missing the message names
    // switch_left_side.
    missingId: {
      id = R.id.switch_left_side;
      TextView switchLeftSide = ViewBindings.findChildViewById(rootView, id);
      if (switchLeftSide == null) {
        break missingId;
      }

      id = R.id.switch_right_side;
      TextView switchRightSide = ViewBindings.findChildViewById(rootView, id);
      if (switchRightSide == null) {
        break missingId;
      }

      return new ViewSwitchRedLayoutBinding(rootView, switchLeftSide, switchRightSide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
