/*
 * Gives typed access to the fragment_coupons_section_layout tree. inflate builds the tree, and
 * bind looks up the custom CategoryCouponRecyclerView, the SwipeRefreshLayout and a container view
 * under the ConstraintLayout root, in that order. The holder is created only after all three
 * lookups succeed, and a miss ends in a NullPointerException naming the absent ID.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torravio.mcdonaldsbr.R;
import com.torravio.mcdonaldsbr.modules.coupons.list.views.CategoryCouponRecyclerView;

/**
 * Holds typed references to the views of the fragment_coupons_section_layout layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class FragmentCouponsSectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared with the custom CategoryCouponRecyclerView type, so the view under this ID must be an
   * instance of it or bind fails with ClassCastException.
   */
  @NonNull
  public final CategoryCouponRecyclerView categoryVerticalRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View container;

  private FragmentCouponsSectionLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CategoryCouponRecyclerView categoryVerticalRecyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull View container) {
    this.rootView = rootView;
    this.categoryVerticalRecyclerView = categoryVerticalRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponsSectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsSectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves attaching to the explicit addView, so a null parent with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_coupons_section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsSectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.categoryVerticalRecyclerView;
      CategoryCouponRecyclerView categoryVerticalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryVerticalRecyclerView == null) {
        break missingId;
      }

      // The resource ID is swipe_refresh_layout and the field name is its camelCase form. Renaming
      // the ID in the layout means updating this line as well.
      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root cast runs last, after all children are found, and throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentCouponsSectionLayoutBinding((ConstraintLayout) rootView, categoryVerticalRecyclerView, swipeRefreshLayout, container);
    }
    // Example: if the recycler view and swipe layout are found but container is not, id still
    // equals R.id.container and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
