/*
 * Binds the coupon QR dialog layout, rooted in a CardView, to typed references for one image view
 * and five text views. Either inflate overload or a direct call to bind can produce a holder, and
 * every path ends in bind, which looks up each child by id and builds the holder only when all six
 * are found. The fields are final and set once, so a holder keeps pointing at the views it was
 * built from.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class AlertDialogCouponQrBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView mcCouponPosHelpText;

  @NonNull
  public final TextView mcCouponValidity;

  @NonNull
  public final TextView mcCouponValidityFQC;

  @NonNull
  public final TextView qrCode;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final TextView titleCoupon;

  private AlertDialogCouponQrBinding(@NonNull CardView rootView,
      @NonNull TextView mcCouponPosHelpText, @NonNull TextView mcCouponValidity,
      @NonNull TextView mcCouponValidityFQC, @NonNull TextView qrCode,
      @NonNull ImageView qrImage, @NonNull TextView titleCoupon) {
    this.rootView = rootView;
    this.mcCouponPosHelpText = mcCouponPosHelpText;
    this.mcCouponValidity = mcCouponValidity;
    this.mcCouponValidityFQC = mcCouponValidityFQC;
    this.qrCode = qrCode;
    this.qrImage = qrImage;
    this.titleCoupon = titleCoupon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogCouponQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from a container and the
    // caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogCouponQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only supplies layout params, and attaching
    // happens below through addView, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog_coupon_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogCouponQrBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the first view not
    // found; if qrCode is absent after three hits, the message names qrCode's resource.
    missingId: {
      id = R.id.mcCouponPosHelpText;
      TextView mcCouponPosHelpText = ViewBindings.findChildViewById(rootView, id);
      if (mcCouponPosHelpText == null) {
        break missingId;
      }

      id = R.id.mcCouponValidity;
      TextView mcCouponValidity = ViewBindings.findChildViewById(rootView, id);
      if (mcCouponValidity == null) {
        break missingId;
      }

      id = R.id.mcCouponValidityFQC;
      TextView mcCouponValidityFQC = ViewBindings.findChildViewById(rootView, id);
      if (mcCouponValidityFQC == null) {
        break missingId;
      }

      id = R.id.qrCode;
      TextView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.qrImage;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.titleCoupon;
      TextView titleCoupon = ViewBindings.findChildViewById(rootView, id);
      if (titleCoupon == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a layout whose root is not a CardView fails here
      // with ClassCastException instead of the missing-view message.
      return new AlertDialogCouponQrBinding((CardView) rootView, mcCouponPosHelpText,
          mcCouponValidity, mcCouponValidityFQC, qrCode, qrImage, titleCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
