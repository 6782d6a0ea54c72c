/*
 * Binds the five named child views of the view_cart_order_botton_bar layout, which is inflated
 * straight into a caller-supplied parent, so that parent becomes the root. inflate adds the
 * layout's views under parent and then calls bind, which looks up each id beneath that parent.
 * bind fails on the first id it cannot find.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class ViewCartOrderBottonBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bgCart;

  @NonNull
  public final TextView btnCart;

  @NonNull
  public final Group groupCart;

  @NonNull
  public final ImageView ivIconCart;

  @NonNull
  public final TextView tvNumCartItems;

  private ViewCartOrderBottonBarBinding(@NonNull View rootView, @NonNull View bgCart,
      @NonNull TextView btnCart, @NonNull Group groupCart, @NonNull ImageView ivIconCart,
      @NonNull TextView tvNumCartItems) {
    this.rootView = rootView;
    this.bgCart = bgCart;
    this.btnCart = btnCart;
    this.groupCart = groupCart;
    this.ivIconCart = ivIconCart;
    this.tvNumCartItems = tvNumCartItems;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent passed to inflate, or whatever view was given to bind, not a view created
    // by this layout.
    return rootView;
  }

  @NonNull
  public static ViewCartOrderBottonBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so no detached copy exists. That is why parent
    // is required and why bind receives parent rather than the inflated result.
    inflater.inflate(R.layout.view_cart_order_botton_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCartOrderBottonBarBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the missing view. For
    // example, if btnCart is absent, the break exits with id = R.id.btnCart and the message names
    // that resource. Lookups run in field order, so only the first miss is reported.
    missingId: {
      id = R.id.bgCart;
      View bgCart = ViewBindings.findChildViewById(rootView, id);
      if (bgCart == null) {
        break missingId;
      }

      id = R.id.btnCart;
      TextView btnCart = ViewBindings.findChildViewById(rootView, id);
      if (btnCart == null) {
        break missingId;
      }

      id = R.id.groupCart;
      Group groupCart = ViewBindings.findChildViewById(rootView, id);
      if (groupCart == null) {
        break missingId;
      }

      id = R.id.ivIconCart;
      ImageView ivIconCart = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCart == null) {
        break missingId;
      }

      id = R.id.tvNumCartItems;
      TextView tvNumCartItems = ViewBindings.findChildViewById(rootView, id);
      if (tvNumCartItems == null) {
        break missingId;
      }

      return new ViewCartOrderBottonBarBinding(rootView, bgCart, btnCart, groupCart, ivIconCart,
          tvNumCartItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
