/*
 * Binds the two-option tab layout, holding its LinearLayout root and the TabLayout found inside
 * it. inflate inflates the layout without attaching, adds it to the parent only when asked and
 * then binds it. bind has a single required child, so besides a wrong root type its only failure
 * is a missing userTabLayout id, reported by resource name.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;
import com.google.android.material.tabs.TabLayout;

public final class TabTwoOptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout userTabLayout;

  private TabTwoOptionsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout userTabLayout) {
    this.rootView = rootView;
    this.userTabLayout = userTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTwoOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTwoOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false gives the view layout parameters based on the
    // parent, and the inflater still returns the tab layout itself.
    View root = inflater.inflate(R.layout.tab_two_options_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTwoOptionsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.userTabLayout;
      TabLayout userTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (userTabLayout == null) {
        break missingId;
      }

      return new TabTwoOptionsLayoutBinding((LinearLayout) rootView, userTabLayout);
    }
    // Reached only when the TabLayout lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
