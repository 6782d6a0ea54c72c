/*
 * Gives typed access to the loading view and the base container of the restaurant_selection_dialog
 * layout, both held as plain View. Inflation always goes through bind. bind throws a
 * NullPointerException naming the first absent ID instead of returning a partial binding.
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
 * Holds typed references to the views of the restaurant_selection_dialog layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class RestaurantSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View loading;

  @NonNull
  public final View restaurantSelectionBaseContainer;

  private RestaurantSelectionDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View loading, @NonNull View restaurantSelectionBaseContainer) {
    this.rootView = rootView;
    this.loading = loading;
    this.restaurantSelectionBaseContainer = restaurantSelectionBaseContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the inflater attaching the root; addView then
    // attaches it. A null parent with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.restaurant_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantSelectionDialogBinding bind(@NonNull View rootView) {
    // Records the ID under lookup. loading is checked before restaurantSelectionBaseContainer, so
    // if both are missing the message names loading.
    int id;
    missingId: {
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.restaurantSelectionBaseContainer;
      View restaurantSelectionBaseContainer = ViewBindings.findChildViewById(rootView, id);
      if (restaurantSelectionBaseContainer == null) {
        break missingId;
      }

      return new RestaurantSelectionDialogBinding((ConstraintLayout) rootView, loading, restaurantSelectionBaseContainer);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
