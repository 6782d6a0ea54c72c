/*
 * Binds the restaurant detail layout. Its ConstraintLayout root must contain one FrameLayout
 * container, which callers read through detailRestaurantContainer. inflate builds the layout and
 * delegates to bind. bind performs the single lookup and throws if the container is missing.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class FragmentRestaurantDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout detailRestaurantContainer;

  private FragmentRestaurantDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout detailRestaurantContainer) {
    this.rootView = rootView;
    this.detailRestaurantContainer = detailRestaurantContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned View is the layout's own root rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_restaurant_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantDetailBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, the labeled block has one exit; id names the container in the
    // error message.
    missingId: {
      id = R.id.detailRestaurantContainer;
      FrameLayout detailRestaurantContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailRestaurantContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentRestaurantDetailBinding((ConstraintLayout) rootView,
          detailRestaurantContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
