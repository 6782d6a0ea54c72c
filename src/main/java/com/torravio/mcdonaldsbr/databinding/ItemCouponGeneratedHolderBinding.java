/*
 * Binds the generated coupon holder layout, a LinearLayout root with eleven child views: eight
 * text views, two images and a RelativeLayout. Both inflate overloads inflate the layout and pass
 * its root to bind. bind resolves the children one by one in a fixed order and stops at the first
 * missing id, throwing a NullPointerException that names it. When all eleven resolve, bind casts
 * the root and calls the private constructor, so a returned instance has every field set to a
 * non-null view.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class ItemCouponGeneratedHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView daysLeftText;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView mcCodeCoupon;

  @NonNull
  public final TextView mcDescription;

  @NonNull
  public final TextView mcDetailFQC;

  @NonNull
  public final TextView mcExpiration;

  @NonNull
  public final ImageView mcImage;

  @NonNull
  public final TextView mcInit;

  @NonNull
  public final TextView mcInitFQC;

  @NonNull
  public final RelativeLayout mcLayout;

  @NonNull
  public final TextView mcTitle;

  /**
   * Parameters follow the same order as the fields and the lookups in bind, which is the only
   * caller.
   */
  private ItemCouponGeneratedHolderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView daysLeftText, @NonNull ImageView imageView2,
      @NonNull TextView mcCodeCoupon, @NonNull TextView mcDescription,
      @NonNull TextView mcDetailFQC, @NonNull TextView mcExpiration, @NonNull ImageView mcImage,
      @NonNull TextView mcInit, @NonNull TextView mcInitFQC, @NonNull RelativeLayout mcLayout,
      @NonNull TextView mcTitle) {
    this.rootView = rootView;
    this.daysLeftText = daysLeftText;
    this.imageView2 = imageView2;
    this.mcCodeCoupon = mcCodeCoupon;
    this.mcDescription = mcDescription;
    this.mcDetailFQC = mcDetailFQC;
    this.mcExpiration = mcExpiration;
    this.mcImage = mcImage;
    this.mcInit = mcInit;
    this.mcInitFQC = mcInitFQC;
    this.mcLayout = mcLayout;
    this.mcTitle = mcTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponGeneratedHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, giving a detached root that the caller must add
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponGeneratedHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root. When
    // attachToParent is true, the root is added through parent.addView, which throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_coupon_generated_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponGeneratedHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each of the eleven steps assigns id before its lookup, so after a break id names the missing
    // view. For example, if only mcInitFQC is absent, the eight lookups before it succeed and the
    // message names mcInitFQC.
    missingId: {
      id = R.id.daysLeftText;
      TextView daysLeftText = ViewBindings.findChildViewById(rootView, id);
      if (daysLeftText == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.mcCodeCoupon;
      TextView mcCodeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (mcCodeCoupon == null) {
        break missingId;
      }

      id = R.id.mcDescription;
      TextView mcDescription = ViewBindings.findChildViewById(rootView, id);
      if (mcDescription == null) {
        break missingId;
      }

      id = R.id.mcDetailFQC;
      TextView mcDetailFQC = ViewBindings.findChildViewById(rootView, id);
      if (mcDetailFQC == null) {
        break missingId;
      }

      id = R.id.mcExpiration;
      TextView mcExpiration = ViewBindings.findChildViewById(rootView, id);
      if (mcExpiration == null) {
        break missingId;
      }

      id = R.id.mcImage;
      ImageView mcImage = ViewBindings.findChildViewById(rootView, id);
      if (mcImage == null) {
        break missingId;
      }

      id = R.id.mcInit;
      TextView mcInit = ViewBindings.findChildViewById(rootView, id);
      if (mcInit == null) {
        break missingId;
      }

      id = R.id.mcInitFQC;
      TextView mcInitFQC = ViewBindings.findChildViewById(rootView, id);
      if (mcInitFQC == null) {
        break missingId;
      }

      id = R.id.mcLayout;
      RelativeLayout mcLayout = ViewBindings.findChildViewById(rootView, id);
      if (mcLayout == null) {
        break missingId;
      }

      id = R.id.mcTitle;
      TextView mcTitle = ViewBindings.findChildViewById(rootView, id);
      if (mcTitle == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a wrong root type surfaces as ClassCastException only
      // after every child has been found.
      return new ItemCouponGeneratedHolderBinding((LinearLayout) rootView, daysLeftText, imageView2,
          mcCodeCoupon, mcDescription, mcDetailFQC, mcExpiration, mcImage, mcInit, mcInitFQC,
          mcLayout, mcTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
