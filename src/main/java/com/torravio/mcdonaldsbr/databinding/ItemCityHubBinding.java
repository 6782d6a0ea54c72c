/*
 * Binds one city entry layout: a ConstraintLayout root holding a name TextView and two plain
 * decorator Views. inflate creates the layout, optionally attaches it, and calls bind. bind
 * resolves the three children in order and either returns the binding or throws naming the first
 * missing id.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class ItemCityHubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final View decoratorEnd;

  @NonNull
  public final View decoratorStart;

  private ItemCityHubBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cityName,
      @NonNull View decoratorEnd, @NonNull View decoratorStart) {
    this.rootView = rootView;
    this.cityName = cityName;
    this.decoratorEnd = decoratorEnd;
    this.decoratorStart = decoratorStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityHubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup assigns id before searching. That way, a break from any of the three checks
      // leaves the failing id available for the message.
      id = R.id.city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.decorator_end;
      View decoratorEnd = ViewBindings.findChildViewById(rootView, id);
      if (decoratorEnd == null) {
        break missingId;
      }

      id = R.id.decorator_start;
      View decoratorStart = ViewBindings.findChildViewById(rootView, id);
      if (decoratorStart == null) {
        break missingId;
      }

      // All three children were found by this point; the root must still be a ConstraintLayout, or
      // the cast throws.
      return new ItemCityHubBinding((ConstraintLayout) rootView, cityName, decoratorEnd,
          decoratorStart);
    }
    // Only the first missing id is reported; later ids are never checked once a break occurs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
