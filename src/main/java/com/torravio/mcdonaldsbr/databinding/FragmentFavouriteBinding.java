/*
 * Wraps an inflated fragment_favourite tree so callers reach its list through a field. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up the required child
 * once, fails with a named error if it is absent, and builds an immutable holder whose getRoot
 * returns the tree's root.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torravio.mcdonaldsbr.R;

/**
 * Holds typed references to the views of the fragment_favourite layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class FragmentFavouriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView favouriteList;

  /**
   * Private, so bind is the only way in, and a built instance never holds a null view.
   */
  private FragmentFavouriteBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView favouriteList) {
    this.rootView = rootView;
    this.favouriteList = favouriteList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a non-null parent still supplies layout params for the root, and
    // the root is attached by hand below.
    View root = inflater.inflate(R.layout.fragment_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.favourite_list;
      RecyclerView favouriteList = ViewBindings.findChildViewById(rootView, id);
      if (favouriteList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentFavouriteBinding((ConstraintLayout) rootView, favouriteList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
