/*
 * Binds the item_restaurant_detail_title layout, giving direct access to ivLoyaltyIcon, a
 * SpecialEventBubble, a RestaurantStatusBubble and tvTitle under a ConstraintLayout root. inflate
 * builds the tree and delegates to bind, which resolves each child once by id. Callers then read
 * the public fields instead of searching the hierarchy again.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;
import com.torravio.mcdonaldsbr.ui.commons.custom_views.RestaurantStatusBubble;
import com.torravio.mcdonaldsbr.ui.commons.custom_views.SpecialEventBubble;

public final class ItemRestaurantDetailTitleBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView ivLoyaltyIcon;

  public final SpecialEventBubble specialEventBubble;

  public final RestaurantStatusBubble stateBubble;

  public final TextView tvTitle;

  private ItemRestaurantDetailTitleBinding(ConstraintLayout rootView, ImageView ivLoyaltyIcon,
      SpecialEventBubble specialEventBubble, RestaurantStatusBubble stateBubble, TextView tvTitle) {
    this.rootView = rootView;
    this.ivLoyaltyIcon = ivLoyaltyIcon;
    this.specialEventBubble = specialEventBubble;
    this.stateBubble = stateBubble;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestaurantDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and never attaches, so the caller must
    // place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestaurantDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through inflate would make the inflater return the parent rather than the layout
    // root, so the root is added by hand and bind always receives the inflated layout itself.
    View root = inflater.inflate(R.layout.item_restaurant_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestaurantDetailTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivLoyaltyIcon;
      ImageView ivLoyaltyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoyaltyIcon == null) {
        break missingId;
      }

      id = R.id.specialEventBubble;
      // findChildViewById is generic, so its result is cast to SpecialEventBubble on assignment; a
      // view with this id of another class throws ClassCastException instead of reaching the null
      // check.
      SpecialEventBubble specialEventBubble = ViewBindings.findChildViewById(rootView, id);
      if (specialEventBubble == null) {
        break missingId;
      }

      id = R.id.stateBubble;
      RestaurantStatusBubble stateBubble = ViewBindings.findChildViewById(rootView, id);
      if (stateBubble == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRestaurantDetailTitleBinding((ConstraintLayout) rootView, ivLoyaltyIcon,
          specialEventBubble, stateBubble, tvTitle);
    }
    // Checks run in field order, so when several views are absent only the earliest is reported;
    // for example, a missing ivLoyaltyIcon hides any later gaps. getResourceName turns the int id
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
