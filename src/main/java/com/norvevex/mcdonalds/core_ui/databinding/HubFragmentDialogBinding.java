/*
 * Binds the hub_fragment_dialog layout, whose ConstraintLayout root must hold a
 * FragmentContainerView with id hubFragmentContainer. inflate creates the tree, optionally
 * attaches it, then passes the root to bind. bind checks for the container and wraps both views in
 * an instance, and a missing container ends in a NullPointerException naming its id.
 */
package com.norvevex.mcdonalds.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvevex.mcdonalds.core_ui.R;

public final class HubFragmentDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView hubFragmentContainer;

  private HubFragmentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView hubFragmentContainer) {
    this.rootView = rootView;
    this.hubFragmentContainer = hubFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HubFragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HubFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot false keeps the inflated root as
    // the value bind receives, and addView attaches it when asked. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.hub_fragment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HubFragmentDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which the exception reports.
    int id;
    missingId: {
      id = R.id.hubFragmentContainer;
      FragmentContainerView hubFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (hubFragmentContainer == null) {
        break missingId;
      }

      // With one child to check, any break means hubFragmentContainer was absent. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new HubFragmentDialogBinding((ConstraintLayout) rootView, hubFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
