package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torravio.mcdonaldsbr.R;

/**
 * Holds typed references to the views of the fragment_my_coupons layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class FragmentMyCouponsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View switchView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final View rvItems;

  @NonNull
  public final TextView viewEmptyLayout;

  private FragmentMyCouponsBinding(@NonNull ConstraintLayout rootView, @NonNull View switchView, @NonNull SwipeRefreshLayout swipeContainer, @NonNull View rvItems, @NonNull TextView viewEmptyLayout) {
    this.rootView = rootView;
    this.switchView = switchView;
    this.swipeContainer = swipeContainer;
    this.rvItems = rvItems;
    this.viewEmptyLayout = viewEmptyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCouponsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switchView;
      View switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.rvItems;
      View rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.viewEmptyLayout;
      TextView viewEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyLayout == null) {
        break missingId;
      }

      return new FragmentMyCouponsBinding((ConstraintLayout) rootView, switchView, swipeContainer, rvItems, viewEmptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
