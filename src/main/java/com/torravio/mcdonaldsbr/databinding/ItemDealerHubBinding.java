/*
 * Binds a dealer entry layout: an image and a placeholder name label under a ConstraintLayout
 * root. inflate inflates and delegates to bind. bind resolves dealer_image and then
 * dealer_placeholder_name, throwing for the first one it cannot find.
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

public final class ItemDealerHubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dealerImage;

  @NonNull
  public final TextView dealerPlaceholderName;

  private ItemDealerHubBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dealerImage,
      @NonNull TextView dealerPlaceholderName) {
    this.rootView = rootView;
    this.dealerImage = dealerImage;
    this.dealerPlaceholderName = dealerPlaceholderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealerHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealerHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent without
    // adding it. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_dealer_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealerHubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dealer_image;
      // A missing dealer_image ends the block at once, so the name label is not looked up.
      ImageView dealerImage = ViewBindings.findChildViewById(rootView, id);
      if (dealerImage == null) {
        break missingId;
      }

      id = R.id.dealer_placeholder_name;
      TextView dealerPlaceholderName = ViewBindings.findChildViewById(rootView, id);
      if (dealerPlaceholderName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another root type throws ClassCastException.
      return new ItemDealerHubBinding((ConstraintLayout) rootView, dealerImage,
          dealerPlaceholderName);
    }
    // The resource name of id is resolved through the root's Resources, so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
