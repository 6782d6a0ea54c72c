/*
 * Wraps an inflated fragment_favourite_on_boarding_dialog tree, exposing its cancel, accept and
 * loading views as plain View fields. The inflate overloads feed the root into bind, which checks
 * the three children in a fixed order and throws on the first one that is absent. An instance
 * therefore exists only when all three were found.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torravio.mcdonaldsbr.R;

/**
 * Holds typed references to the views of the fragment_favourite_on_boarding_dialog layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class FragmentFavouriteOnBoardingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btnCancel;

  @NonNull
  public final View btnAccept;

  @NonNull
  public final View loading;

  private FragmentFavouriteOnBoardingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View btnCancel, @NonNull View btnAccept, @NonNull View loading) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnAccept = btnAccept;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteOnBoardingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteOnBoardingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; when it is true, parent.addView below
    // attaches the root instead, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_favourite_on_boarding_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteOnBoardingDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the missing view;
    // with cancel present but accept absent, id ends as R.id.btn_accept and the loading lookup
    // never runs.
    missingId: {
      id = R.id.btnCancel;
      View btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      View btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new FragmentFavouriteOnBoardingDialogBinding((ConstraintLayout) rootView, btnCancel, btnAccept, loading);
    }
    // Turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
