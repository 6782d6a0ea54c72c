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
import com.torravio.mcdonaldsbr.ui.commons.custom_views.SearchBar;
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.DeliveryTypeToggle;

/**
 * Holds typed references to the views of the fragment_restaurant_selection layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class FragmentRestaurantSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDetailRestaurantDelivery;

  @NonNull
  public final View listLayout;

  @NonNull
  public final View ivIndicator;

  @NonNull
  public final View txtListRestaurantDelivery;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final DeliveryTypeToggle pickupToggle;

  @NonNull
  public final View mapContainer;

  @NonNull
  public final View noRestaurantAlert;

  private FragmentRestaurantSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvDetailRestaurantDelivery, @NonNull View listLayout, @NonNull View ivIndicator, @NonNull View txtListRestaurantDelivery, @NonNull SearchBar searchBar, @NonNull DeliveryTypeToggle pickupToggle, @NonNull View mapContainer, @NonNull View noRestaurantAlert) {
    this.rootView = rootView;
    this.rvDetailRestaurantDelivery = rvDetailRestaurantDelivery;
    this.listLayout = listLayout;
    this.ivIndicator = ivIndicator;
    this.txtListRestaurantDelivery = txtListRestaurantDelivery;
    this.searchBar = searchBar;
    this.pickupToggle = pickupToggle;
    this.mapContainer = mapContainer;
    this.noRestaurantAlert = noRestaurantAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_restaurant_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvDetailRestaurantDelivery;
      RecyclerView rvDetailRestaurantDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailRestaurantDelivery == null) {
        break missingId;
      }

      id = R.id.listLayout;
      View listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.ivIndicator;
      View ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.txtListRestaurantDelivery;
      View txtListRestaurantDelivery = ViewBindings.findChildViewById(rootView, id);
      if (txtListRestaurantDelivery == null) {
        break missingId;
      }

      id = R.id.searchBar;
      SearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.pickupToggle;
      DeliveryTypeToggle pickupToggle = ViewBindings.findChildViewById(rootView, id);
      if (pickupToggle == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      View mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.noRestaurantAlert;
      View noRestaurantAlert = ViewBindings.findChildViewById(rootView, id);
      if (noRestaurantAlert == null) {
        break missingId;
      }

      return new FragmentRestaurantSelectionBinding((ConstraintLayout) rootView, rvDetailRestaurantDelivery, listLayout, ivIndicator, txtListRestaurantDelivery, searchBar, pickupToggle, mapContainer, noRestaurantAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
