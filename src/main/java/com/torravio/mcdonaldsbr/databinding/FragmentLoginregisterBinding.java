/*
 * Binds the three child views of the fragment_loginregister layout to typed fields. inflate builds
 * the layout and passes its root to bind, which finds each child by ID and builds the object only
 * when all three exist; otherwise it throws, naming the first missing ID.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torravio.mcdonaldsbr.R;
import com.torravio.mcdonaldsbr.ui.commons.custom_views.TabTwoOptions;

public final class FragmentLoginregisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ViewPager2 userPager;

  /**
   * Typed as TabTwoOptions, so the layout must declare that class, or a subclass, under
   * userTabLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TabTwoOptions userTabLayout;

  private FragmentLoginregisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ViewPager2 userPager,
      @NonNull TabTwoOptions userTabLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.userPager = userPager;
    this.userTabLayout = userTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated view, not parent; attaching happens
    // below.
    View root = inflater.inflate(R.layout.fragment_loginregister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginregisterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in field order; with closeButton present and userPager absent, id is
    // R.id.userPager at the break and userTabLayout is never searched.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.userPager;
      ViewPager2 userPager = ViewBindings.findChildViewById(rootView, id);
      if (userPager == null) {
        break missingId;
      }

      id = R.id.userTabLayout;
      TabTwoOptions userTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (userTabLayout == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentLoginregisterBinding((ConstraintLayout) rootView, closeButton, userPager,
          userTabLayout);
    }
    // Reached only through a break; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
