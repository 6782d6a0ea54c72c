/*
 * Gives typed access to a list, a toolbar and a ComposeView inside one inflated layout. Both
 * inflate overloads end in bind, which looks the three children up in a fixed order and builds the
 * binding only when every one is found, otherwise throwing with the first missing id. Instances
 * come only from bind and their fields never change.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torravio.mcdonaldsbr.R;

/**
 * Holds typed references to the views of the fragment_restaurant_selection_campaign layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class FragmentRestaurantSelectionCampaignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ComposeView loading;

  /**
   * Private so every instance comes from bind, after all lookups succeeded.
   */
  private FragmentRestaurantSelectionCampaignBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvItems, @NonNull Toolbar toolbar, @NonNull ComposeView loading) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.toolbar = toolbar;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantSelectionCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantSelectionCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to get its layout params, then attaches by hand so the
    // layout root, not the parent, is bound; callers passing true must give a non-null parent.
    View root = inflater.inflate(R.layout.fragment_restaurant_selection_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantSelectionCampaignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the id that was not found; for
      // example, with rvItems and toolbar present but loading absent, the thrown message names
      // loading.
      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.loading;
      ComposeView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new FragmentRestaurantSelectionCampaignBinding((ConstraintLayout) rootView, rvItems, toolbar, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, in its package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
