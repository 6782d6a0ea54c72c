/*
 * Binds the three text views of a restaurant marker layout whose root is a LinearLayout. inflate
 * builds the layout from its resource and hands the root to bind, which looks up the address,
 * campaign info and title views by id. If any of them is absent, bind throws a
 * NullPointerException naming the first missing id in that order; otherwise every field is
 * non-null.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class OldRestaurantMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textMarkerAddress;

  @NonNull
  public final TextView textMarkerCampaignInfo;

  @NonNull
  public final TextView textMarkerTitle;

  private OldRestaurantMarkerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textMarkerAddress, @NonNull TextView textMarkerCampaignInfo,
      @NonNull TextView textMarkerTitle) {
    this.rootView = rootView;
    this.textMarkerAddress = textMarkerAddress;
    this.textMarkerCampaignInfo = textMarkerCampaignInfo;
    this.textMarkerTitle = textMarkerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldRestaurantMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldRestaurantMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view itself; when attachToParent is true the code adds it
    // explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.old_restaurant_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldRestaurantMarkerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the error path below can name the view that was not found.
    int id;
    missingId: {
      id = R.id.textMarkerAddress;
      TextView textMarkerAddress = ViewBindings.findChildViewById(rootView, id);
      if (textMarkerAddress == null) {
        break missingId;
      }

      id = R.id.textMarkerCampaignInfo;
      TextView textMarkerCampaignInfo = ViewBindings.findChildViewById(rootView, id);
      if (textMarkerCampaignInfo == null) {
        break missingId;
      }

      id = R.id.textMarkerTitle;
      TextView textMarkerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMarkerTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type throws
      // ClassCastException even after all three children were found.
      return new OldRestaurantMarkerBinding((LinearLayout) rootView, textMarkerAddress,
          textMarkerCampaignInfo, textMarkerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
