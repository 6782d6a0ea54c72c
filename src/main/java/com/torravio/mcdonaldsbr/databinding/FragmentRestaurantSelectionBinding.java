/*
 * Binds the fragment_restaurant_selection layout, whose root is a CoordinatorLayout, to eight
 * typed children: a DeliveryTypeToggle, a SearchBar, the mapContainer FrameLayout, the listLayout
 * LinearLayout, two TextViews, an ImageView and a RecyclerView. inflate builds the tree and passes
 * it to bind. bind resolves the children in field order and throws at the first one missing, so a
 * returned binding has every reference set. The root must be a CoordinatorLayout, otherwise the
 * final cast fails.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torravio.mcdonaldsbr.R;
import com.torravio.mcdonaldsbr.ui.commons.custom_views.SearchBar;
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.DeliveryTypeToggle;

/**
 * Holds typed references to the views of the fragment_restaurant_selection layout, whose root is a CoordinatorLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class FragmentRestaurantSelectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DeliveryTypeToggle pickupToggle;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView txtListRestaurantDelivery;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final TextView noRestaurantAlert;

  @NonNull
  public final RecyclerView rvDetailRestaurantDelivery;

  /**
   * The constructor is private, so every instance comes from bind with all eight views non-null.
   */
  private FragmentRestaurantSelectionBinding(@NonNull CoordinatorLayout rootView, @NonNull DeliveryTypeToggle pickupToggle, @NonNull SearchBar searchBar, @NonNull FrameLayout mapContainer, @NonNull LinearLayout listLayout, @NonNull TextView txtListRestaurantDelivery, @NonNull ImageView ivIndicator, @NonNull TextView noRestaurantAlert, @NonNull RecyclerView rvDetailRestaurantDelivery) {
    this.rootView = rootView;
    this.pickupToggle = pickupToggle;
    this.searchBar = searchBar;
    this.mapContainer = mapContainer;
    this.listLayout = listLayout;
    this.txtListRestaurantDelivery = txtListRestaurantDelivery;
    this.ivIndicator = ivIndicator;
    this.noRestaurantAlert = noRestaurantAlert;
    this.rvDetailRestaurantDelivery = rvDetailRestaurantDelivery;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout root, which the caller uses as the view to attach or to return
    // as the fragment's content.
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means parent shapes only the root's layout params; the
    // explicit addView handles attachment.
    View root = inflater.inflate(R.layout.fragment_restaurant_selection, parent, false);
    // With attachToParent true, parent is used directly, so a null parent cannot be combined with
    // attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantSelectionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the view that could not be found;
    // the remaining lookups never run.
    missingId: {
      id = R.id.pickupToggle;
      // findChildViewById looks only among rootView's descendants and casts the result to
      // DeliveryTypeToggle on assignment, so a view of another type with this ID throws
      // ClassCastException.
      DeliveryTypeToggle pickupToggle = ViewBindings.findChildViewById(rootView, id);
      if (pickupToggle == null) {
        break missingId;
      }

      id = R.id.searchBar;
      SearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      // mapContainer is typed as FrameLayout, so this ID must sit on a FrameLayout or one of its
      // subclasses.
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.listLayout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      // Both TextViews are looked up by distinct IDs; txtListRestaurantDelivery comes before
      // noRestaurantAlert, so it is reported first if both are missing.
      id = R.id.txtListRestaurantDelivery;
      TextView txtListRestaurantDelivery = ViewBindings.findChildViewById(rootView, id);
      if (txtListRestaurantDelivery == null) {
        break missingId;
      }

      id = R.id.ivIndicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.noRestaurantAlert;
      TextView noRestaurantAlert = ViewBindings.findChildViewById(rootView, id);
      if (noRestaurantAlert == null) {
        break missingId;
      }

      // rvDetailRestaurantDelivery is the last lookup, so it is reported missing only when the
      // seven views before it were all found.
      id = R.id.rvDetailRestaurantDelivery;
      RecyclerView rvDetailRestaurantDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailRestaurantDelivery == null) {
        break missingId;
      }

      // The CoordinatorLayout cast happens only after all eight children resolve, so a root of
      // another type fails here rather than at a lookup.
      return new FragmentRestaurantSelectionBinding((CoordinatorLayout) rootView, pickupToggle, searchBar, mapContainer, listLayout, txtListRestaurantDelivery, ivIndicator, noRestaurantAlert, rvDetailRestaurantDelivery);
    }
    // For example, if searchBar is absent, the toggle lookup passes, the next one breaks out with
    // id at R.id.searchBar, and the message names id/searchBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
