/*
 * Gives typed access to the search text field and the extra image button of the search_bar layout.
 * The inflate overloads build the tree and call bind. bind requires both children under a
 * ConstraintLayout root and otherwise throws instead of returning a partial binding.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torravio.mcdonaldsbr.R;

/**
 * Holds typed references to the views of the search_bar layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etxSearch;

  @NonNull
  public final ImageView additionalButton;

  private SearchBarBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etxSearch, @NonNull ImageView additionalButton) {
    this.rootView = rootView;
    this.etxSearch = etxSearch;
    this.additionalButton = additionalButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even when the root is not attached. Attaching is done
    // explicitly afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // Holds the ID just looked up. etxSearch is checked first, so it is the one reported when both
    // views are missing.
    int id;
    missingId: {
      id = R.id.etxSearch;
      EditText etxSearch = ViewBindings.findChildViewById(rootView, id);
      if (etxSearch == null) {
        break missingId;
      }

      id = R.id.additionalButton;
      // The lookup matches by ID only, so a view with this ID that is not an ImageView fails at
      // this assignment with ClassCastException, not with the missing-view error.
      ImageView additionalButton = ViewBindings.findChildViewById(rootView, id);
      if (additionalButton == null) {
        break missingId;
      }

      return new SearchBarBinding((ConstraintLayout) rootView, etxSearch, additionalButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
