/*
 * Wraps the alert confirmation layout so a caller gets typed references to its eleven named views
 * instead of looking each one up. Either inflate overload loads the layout and hands the new root
 * to bind, or a caller passes an already inflated root straight to bind. bind resolves every id in
 * a fixed order and builds the object only when all of them are found; otherwise it throws before
 * any instance exists. After construction the object holds only final references and no other
 * state.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class FragmentAlertConfirmationBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot as the FrameLayout that bind casts
   * it to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout alertConfirmation;

  @NonNull
  public final LinearLayout alertConfirmationContainer;

  @NonNull
  public final RelativeLayout appbarContainer;

  @NonNull
  public final Button btnAcceptDelivery;

  @NonNull
  public final Button btnCancelDelivery;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout deliveryBtnContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgAlertConfirmation;

  @NonNull
  public final TextView txtAlertMessageText;

  @NonNull
  public final TextView txtAlertTitleText;

  /**
   * Private so that bind is the only way to create an instance; since bind gets here only after
   * every lookup succeeded, each public field is non-null for the life of the object.
   */
  private FragmentAlertConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout alertConfirmation, @NonNull LinearLayout alertConfirmationContainer,
      @NonNull RelativeLayout appbarContainer, @NonNull Button btnAcceptDelivery,
      @NonNull Button btnCancelDelivery, @NonNull ImageView closeButton,
      @NonNull LinearLayout deliveryBtnContainer, @NonNull View divider,
      @NonNull ImageView imgAlertConfirmation, @NonNull TextView txtAlertMessageText,
      @NonNull TextView txtAlertTitleText) {
    this.rootView = rootView;
    this.alertConfirmation = alertConfirmation;
    this.alertConfirmationContainer = alertConfirmationContainer;
    this.appbarContainer = appbarContainer;
    this.btnAcceptDelivery = btnAcceptDelivery;
    this.btnCancelDelivery = btnCancelDelivery;
    this.closeButton = closeButton;
    this.deliveryBtnContainer = deliveryBtnContainer;
    this.divider = divider;
    this.imgAlertConfirmation = imgAlertConfirmation;
    this.txtAlertMessageText = txtAlertMessageText;
    this.txtAlertTitleText = txtAlertTitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: a given parent only supplies layout params, and
    // attaching happens below, so the returned root is the layout itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_alert_confirmation, parent, false);
    // Passing true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id, which skips
    // the constructor call and lands on the throw below.
    missingId: {
      id = R.id.alert_confirmation;
      RelativeLayout alertConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (alertConfirmation == null) {
        break missingId;
      }

      id = R.id.alert_confirmation_container;
      LinearLayout alertConfirmationContainer = ViewBindings.findChildViewById(rootView, id);
      if (alertConfirmationContainer == null) {
        break missingId;
      }

      id = R.id.appbar_container;
      RelativeLayout appbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (appbarContainer == null) {
        break missingId;
      }

      id = R.id.btn_accept_delivery;
      Button btnAcceptDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptDelivery == null) {
        break missingId;
      }

      id = R.id.btn_cancel_delivery;
      Button btnCancelDelivery = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDelivery == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.deliveryBtnContainer;
      LinearLayout deliveryBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryBtnContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_alert_confirmation;
      ImageView imgAlertConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (imgAlertConfirmation == null) {
        break missingId;
      }

      id = R.id.txt_alert_message_text;
      TextView txtAlertMessageText = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertMessageText == null) {
        break missingId;
      }

      id = R.id.txt_alert_title_text;
      TextView txtAlertTitleText = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertTitleText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; a different root type whose children
      // all match would throw ClassCastException here instead.
      return new FragmentAlertConfirmationBinding((FrameLayout) rootView, alertConfirmation,
          alertConfirmationContainer, appbarContainer, btnAcceptDelivery, btnCancelDelivery,
          closeButton, deliveryBtnContainer, divider, imgAlertConfirmation, txtAlertMessageText,
          txtAlertTitleText);
    }
    // Turns the numeric id into its full resource name: a layout missing only btn_cancel_delivery
    // ends here after the fifth lookup, with a message ending in id/btn_cancel_delivery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
