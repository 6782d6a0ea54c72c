/*
 * Gives typed access to the eleven required views of the fragment_alert_confirmation layout. These
 * include nested containers, an accept and a cancel button, a close button, an image and two text
 * views. inflate creates the view tree and hands the root to bind. bind resolves every view by ID
 * in declaration order and throws on the first one that is absent. An instance is therefore only
 * ever built with every field set, and getRoot() returns the FrameLayout at the top of the tree.
 */
package com.norvevex.mcdonalds.core_ui.databinding;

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

import com.norvevex.mcdonalds.core_ui.R;

public final class FragmentAlertConfirmationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * All public fields are final and set once in the private constructor, so they keep pointing at
   * the views found when bind ran.
   */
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

  /**
   * divider is typed as plain View, so any widget with that ID is accepted. No view-specific
   * methods are available on it without a further cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgAlertConfirmation;

  @NonNull
  public final TextView txtAlertMessageText;

  @NonNull
  public final TextView txtAlertTitleText;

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
    // Without a parent the root gets no parent-derived LayoutParams and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false. When attachToParent is true the root is added by hand,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_alert_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: any null lookup breaks out with id still
    // set to the ID just searched. For example, if the first ten views are found but
    // txt_alert_title_text is not, the break leaves id at R.id.txt_alert_title_text. The exception
    // names that ID, and no instance is created.
    missingId: {
      id = R.id.alert_confirmation;
      // If a view with this ID exists but is not a RelativeLayout, the assignment throws
      // ClassCastException rather than taking the missing-view path.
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

      // The root cast to FrameLayout happens only after every lookup has succeeded. A root of
      // another type fails here with ClassCastException.
      return new FragmentAlertConfirmationBinding((FrameLayout) rootView, alertConfirmation,
          alertConfirmationContainer, appbarContainer, btnAcceptDelivery, btnCancelDelivery,
          closeButton, deliveryBtnContainer, divider, imgAlertConfirmation, txtAlertMessageText,
          txtAlertTitleText);
    }
    // The numeric ID is turned into its resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
