/*
 * Binds the delivery confirmation alert layout, giving callers typed, final references to its
 * twelve named views. The one-argument inflate delegates to the three-argument one, which inflates
 * the layout, optionally attaches it and then calls bind. bind looks up each id in a fixed order;
 * only when every view is found does it call the private constructor, so no partly filled instance
 * can exist. Any missing view ends the call with a NullPointerException naming the first id not
 * found.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class FragmentAlertDeliveryConfirmationBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it receives to FrameLayout to
   * fill it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout alertConfirmation;

  @NonNull
  public final LinearLayout alertConfirmationContainer;

  @NonNull
  public final RelativeLayout appbarContainer;

  /**
   * Held as a TextView, not a Button, so callers work with it through TextView and View methods
   * such as setting a click listener.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView closeButton;

  /**
   * Typed as a ConstraintLayout rather than a button; ivButtonImage, tvButtonTitle and
   * tvButtonDescription are bound as their own fields, so a caller sets that content through them
   * and not through this container.
   */
  @NonNull
  public final ConstraintLayout confirmButton;

  @NonNull
  public final ImageView imgAlertConfirmation;

  @NonNull
  public final ImageView ivButtonImage;

  @NonNull
  public final TextView tvButtonDescription;

  @NonNull
  public final TextView tvButtonTitle;

  @NonNull
  public final TextView txtAlertMessageText;

  @NonNull
  public final TextView txtAlertTitleText;

  /**
   * Private, so every instance comes from bind, which passes it only views that were all found.
   */
  private FragmentAlertDeliveryConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout alertConfirmation, @NonNull LinearLayout alertConfirmationContainer,
      @NonNull RelativeLayout appbarContainer, @NonNull TextView cancelButton,
      @NonNull ImageView closeButton, @NonNull ConstraintLayout confirmButton,
      @NonNull ImageView imgAlertConfirmation, @NonNull ImageView ivButtonImage,
      @NonNull TextView tvButtonDescription, @NonNull TextView tvButtonTitle,
      @NonNull TextView txtAlertMessageText, @NonNull TextView txtAlertTitleText) {
    this.rootView = rootView;
    this.alertConfirmation = alertConfirmation;
    this.alertConfirmationContainer = alertConfirmationContainer;
    this.appbarContainer = appbarContainer;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.imgAlertConfirmation = imgAlertConfirmation;
    this.ivButtonImage = ivButtonImage;
    this.tvButtonDescription = tvButtonDescription;
    this.tvButtonTitle = tvButtonTitle;
    this.txtAlertMessageText = txtAlertMessageText;
    this.txtAlertTitleText = txtAlertTitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertDeliveryConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root has no layout params from a container until
    // someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertDeliveryConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root; a parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_alert_delivery_confirmation, parent, false);
    // When true, parent must not be null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertDeliveryConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each null result breaks to just after this block, with id left at the failed lookup, so the
    // constructor call is skipped.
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

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      ConstraintLayout confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.img_alert_confirmation;
      ImageView imgAlertConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (imgAlertConfirmation == null) {
        break missingId;
      }

      id = R.id.ivButtonImage;
      ImageView ivButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (ivButtonImage == null) {
        break missingId;
      }

      id = R.id.tvButtonDescription;
      TextView tvButtonDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonDescription == null) {
        break missingId;
      }

      id = R.id.tvButtonTitle;
      TextView tvButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonTitle == null) {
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

      // ClassCastException is thrown here if the root passed in is not a FrameLayout, even when
      // all child ids were found.
      return new FragmentAlertDeliveryConfirmationBinding((FrameLayout) rootView,
          alertConfirmation, alertConfirmationContainer, appbarContainer, cancelButton, closeButton,
          confirmButton, imgAlertConfirmation, ivButtonImage, tvButtonDescription, tvButtonTitle,
          txtAlertMessageText, txtAlertTitleText);
    }
    // The resource name has the form package:id/entry, so a missing confirmButton yields a message
    // ending in id/confirmButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
