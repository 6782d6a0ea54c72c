/*
 * Binds the payment method item layout, a LinearLayout root with an icon ImageView, a second
 * ImageView and a TextView. inflate hands the inflated root to bind, which resolves the three
 * children in order. bind throws a NullPointerException naming the first missing id, or else wraps
 * the views in a new instance whose final fields are non-null.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class ItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPaymentMethod;

  @NonNull
  public final ImageView rbPaymentMethod;

  @NonNull
  public final TextView tvPaymentMethod;

  private ItemPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPaymentMethod, @NonNull ImageView rbPaymentMethod,
      @NonNull TextView tvPaymentMethod) {
    this.rootView = rootView;
    this.ivPaymentMethod = ivPaymentMethod;
    this.rbPaymentMethod = rbPaymentMethod;
    this.tvPaymentMethod = tvPaymentMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the item's LinearLayout. parent, when
    // given, only supplies layout parameters, and attaching is done by addView.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookup order is ivPaymentMethod, rbPaymentMethod, tvPaymentMethod; if the last two are both
    // missing, the message names rbPaymentMethod only.
    missingId: {
      id = R.id.ivPaymentMethod;
      ImageView ivPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethod == null) {
        break missingId;
      }

      id = R.id.rbPaymentMethod;
      ImageView rbPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rbPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      return new ItemPaymentMethodBinding((LinearLayout) rootView, ivPaymentMethod, rbPaymentMethod,
          tvPaymentMethod);
    }
    // id holds the id of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
