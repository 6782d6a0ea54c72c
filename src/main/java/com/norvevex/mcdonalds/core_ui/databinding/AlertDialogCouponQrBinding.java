/*
 * Wraps the alert_dialog_coupon_qr layout so callers get its CardView root and six child views as
 * typed, final fields instead of repeated lookups. Both inflate overloads lead into bind, which
 * finds every child by ID under the root and is the only place the private constructor is called.
 * A binding therefore exists only when all six views were found; otherwise bind throws and no
 * partial object escapes. The references are set at construction and never refreshed, so they stay
 * tied to the one view tree they came from.
 */
package com.norvevex.mcdonalds.core_ui.databinding;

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

import com.norvevex.mcdonalds.core_ui.R;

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
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogCouponQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can use its layout params, but attachToRoot stays
    // false. Attaching is done by addView below, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.alert_dialog_coupon_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogCouponQrBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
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

      // The unchecked cast throws ClassCastException if rootView is not a CardView, for example
      // when bind is handed a child view instead of the layout root.
      return new AlertDialogCouponQrBinding((CardView) rootView, mcCouponPosHelpText,
          mcCouponValidity, mcCouponValidityFQC, qrCode, qrImage, titleCoupon);
    }
    // id still holds the constant set just before the failed lookup. For a missing qrCode, the
    // message ends with id/qrCode in the resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
