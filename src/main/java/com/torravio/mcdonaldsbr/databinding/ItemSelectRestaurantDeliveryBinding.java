/*
 * Binds an item_select_restaurant_delivery row, exposing sixteen children: nine TextViews for
 * restaurant, address, distance and bubble text, an ImageView for ivFavorite, and six views kept
 * as plain View. inflate produces the view tree and passes it to bind. bind looks each child up
 * under the root in declaration order and builds the binding once all are found; otherwise it
 * throws a NullPointerException naming the first missing id. Every field is final and set once, so
 * a binding reflects only the row it was bound to.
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

/**
 * Holds typed references to the views of the item_select_restaurant_delivery layout, whose root is a ConstraintLayout.
 * Written in the generated style of the bindings beside it.
 */
public final class ItemSelectRestaurantDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtNameRestaurantItem;

  @NonNull
  public final TextView txtAddressRestaurantItem;

  @NonNull
  public final TextView txtDistanceRestaurantItem;

  /**
   * Plain View, so only View methods are available without a cast; unlike
   * txtDistanceRestaurantItem it is not a TextView.
   */
  @NonNull
  public final View distance;

  @NonNull
  public final View btWhite;

  @NonNull
  public final View btYellow;

  @NonNull
  public final TextView txtAddressDetailItem;

  @NonNull
  public final TextView txtCityDetailItem;

  /**
   * Same id name as the field in the address delivery binding; each binding resolves it under its
   * own root, so the two lookups never mix.
   */
  @NonNull
  public final TextView txtDistanceAddressItem;

  @NonNull
  public final View btYellowGroup;

  @NonNull
  public final View ivLoyaltyIcon;

  @NonNull
  public final ImageView ivFavorite;

  /**
   * Kept as View even though stateBubble and specialEventBubble are TextViews found separately
   * under the root, not through this frame.
   */
  @NonNull
  public final View bubbleFrame;

  @NonNull
  public final TextView stateBubble;

  @NonNull
  public final TextView specialEventBubble;

  @NonNull
  public final TextView txtSpecialEvent;

  /**
   * Private; arguments follow bind's lookup order, sixteen children after the root, all already
   * checked.
   */
  private ItemSelectRestaurantDeliveryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtNameRestaurantItem, @NonNull TextView txtAddressRestaurantItem, @NonNull TextView txtDistanceRestaurantItem, @NonNull View distance, @NonNull View btWhite, @NonNull View btYellow, @NonNull TextView txtAddressDetailItem, @NonNull TextView txtCityDetailItem, @NonNull TextView txtDistanceAddressItem, @NonNull View btYellowGroup, @NonNull View ivLoyaltyIcon, @NonNull ImageView ivFavorite, @NonNull View bubbleFrame, @NonNull TextView stateBubble, @NonNull TextView specialEventBubble, @NonNull TextView txtSpecialEvent) {
    this.rootView = rootView;
    this.txtNameRestaurantItem = txtNameRestaurantItem;
    this.txtAddressRestaurantItem = txtAddressRestaurantItem;
    this.txtDistanceRestaurantItem = txtDistanceRestaurantItem;
    this.distance = distance;
    this.btWhite = btWhite;
    this.btYellow = btYellow;
    this.txtAddressDetailItem = txtAddressDetailItem;
    this.txtCityDetailItem = txtCityDetailItem;
    this.txtDistanceAddressItem = txtDistanceAddressItem;
    this.btYellowGroup = btYellowGroup;
    this.ivLoyaltyIcon = ivLoyaltyIcon;
    this.ivFavorite = ivFavorite;
    this.bubbleFrame = bubbleFrame;
    this.stateBubble = stateBubble;
    this.specialEventBubble = specialEventBubble;
    this.txtSpecialEvent = txtSpecialEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectRestaurantDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater applies no parent layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectRestaurantDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params, and addView below
    // attaches when requested.
    View root = inflater.inflate(R.layout.item_select_restaurant_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectRestaurantDeliveryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the throw can name it after a break.
    int id;
    // Sixteen lookups run in declaration order, and the first null ends the block, so later ones
    // are skipped; a row missing both ivFavorite and txtSpecialEvent reports only ivFavorite.
    missingId: {
      id = R.id.txtNameRestaurantItem;
      TextView txtNameRestaurantItem = ViewBindings.findChildViewById(rootView, id);
      if (txtNameRestaurantItem == null) {
        break missingId;
      }

      id = R.id.txtAddressRestaurantItem;
      TextView txtAddressRestaurantItem = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressRestaurantItem == null) {
        break missingId;
      }

      id = R.id.txtDistanceRestaurantItem;
      TextView txtDistanceRestaurantItem = ViewBindings.findChildViewById(rootView, id);
      if (txtDistanceRestaurantItem == null) {
        break missingId;
      }

      id = R.id.distance;
      View distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.btWhite;
      View btWhite = ViewBindings.findChildViewById(rootView, id);
      if (btWhite == null) {
        break missingId;
      }

      id = R.id.btYellow;
      View btYellow = ViewBindings.findChildViewById(rootView, id);
      if (btYellow == null) {
        break missingId;
      }

      id = R.id.txtAddressDetailItem;
      TextView txtAddressDetailItem = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressDetailItem == null) {
        break missingId;
      }

      id = R.id.txtCityDetailItem;
      TextView txtCityDetailItem = ViewBindings.findChildViewById(rootView, id);
      if (txtCityDetailItem == null) {
        break missingId;
      }

      id = R.id.txtDistanceAddressItem;
      TextView txtDistanceAddressItem = ViewBindings.findChildViewById(rootView, id);
      if (txtDistanceAddressItem == null) {
        break missingId;
      }

      id = R.id.btYellowGroup;
      View btYellowGroup = ViewBindings.findChildViewById(rootView, id);
      if (btYellowGroup == null) {
        break missingId;
      }

      id = R.id.ivLoyaltyIcon;
      View ivLoyaltyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoyaltyIcon == null) {
        break missingId;
      }

      // The only ImageView lookup here; a view with this id of another type throws
      // ClassCastException on assignment rather than the missing-view error.
      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.bubbleFrame;
      View bubbleFrame = ViewBindings.findChildViewById(rootView, id);
      if (bubbleFrame == null) {
        break missingId;
      }

      id = R.id.stateBubble;
      TextView stateBubble = ViewBindings.findChildViewById(rootView, id);
      if (stateBubble == null) {
        break missingId;
      }

      id = R.id.specialEventBubble;
      TextView specialEventBubble = ViewBindings.findChildViewById(rootView, id);
      if (specialEventBubble == null) {
        break missingId;
      }

      id = R.id.txtSpecialEvent;
      TextView txtSpecialEvent = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialEvent == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemSelectRestaurantDeliveryBinding((ConstraintLayout) rootView, txtNameRestaurantItem, txtAddressRestaurantItem, txtDistanceRestaurantItem, distance, btWhite, btYellow, txtAddressDetailItem, txtCityDetailItem, txtDistanceAddressItem, btYellowGroup, ivLoyaltyIcon, ivFavorite, bubbleFrame, stateBubble, specialEventBubble, txtSpecialEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though nothing was dereferenced; the message is the
    // fixed prefix followed by the name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
