/*
 * Connects the restaurant selection layout to typed references to its views. inflate loads the
 * layout resource and hands the root to bind, which looks up each required child by id and builds
 * the binding only when all five are found. Callers keep the returned instance and reach the views
 * through its public final fields. getRoot gives them the top-level ConstraintLayout to install as
 * content.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class ActivityRestaurantSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView loading;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final View separatorList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private, so bind is the only way in, and it never passes a null view.
   */
  private ActivityRestaurantSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView loading, @NonNull RecyclerView rvItems, @NonNull View separatorList,
      @NonNull Toolbar toolbar, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.loading = loading;
    this.rvItems = rvItems;
    this.separatorList = separatorList;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestaurantSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestaurantSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, so parent only supplies layout params here;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_restaurant_selection, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestaurantSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found. The error therefore names the first missing view in this order: loading, rvItems,
    // separatorList, toolbar, tvMessage.
    missingId: {
      id = R.id.loading;
      ComposeView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.separatorList;
      View separatorList = ViewBindings.findChildViewById(rootView, id);
      if (separatorList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivityRestaurantSelectionBinding((ConstraintLayout) rootView, loading, rvItems,
          separatorList, toolbar, tvMessage);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
