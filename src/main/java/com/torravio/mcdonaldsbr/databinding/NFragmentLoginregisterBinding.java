/*
 * Inflates or wraps the login/register layout and exposes its root ConstraintLayout, a close
 * ImageView, a ViewPager2 and a TabLayout as typed fields. Both inflate overloads end in bind,
 * which checks closeButton, then userPager, then userTabLayout. Only the first view found missing
 * is reported.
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
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding for the {@code n_fragment_loginregister} layout resource. This class holds
 * view references.
 */
@SuppressWarnings("all")
public final class NFragmentLoginregisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ViewPager2 userPager;

  @NonNull
  public final TabLayout userTabLayout;

  /**
   * Private, so every instance has passed bind's lookups and holds no null view.
   */
  private NFragmentLoginregisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ViewPager2 userPager,
      @NonNull TabLayout userTabLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.userPager = userPager;
    this.userTabLayout = userTabLayout;
  }

  /**
   * Returns the reference to the root of this view binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NFragmentLoginregisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NFragmentLoginregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attaching is done separately, so bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.n_fragment_loginregister, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NFragmentLoginregisterBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, so the error can name it.
    int id;
    // The lookups run in field order, and each failure jumps past the return with id naming the
    // view that is absent.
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
      TabLayout userTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (userTabLayout == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new NFragmentLoginregisterBinding((ConstraintLayout) rootView, closeButton, userPager,
          userTabLayout);
    }
    // If userPager is missing, id is R.id.userPager and the message ends with its resource name,
    // id/userPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
