/*
 * Binds the phone validation dialog layout, rooted in a LinearLayout, to four text views and one
 * image view. Inflation and binding follow one path: inflate builds the view tree, optionally adds
 * it to a parent, and hands it to bind, which checks all five children before constructing the
 * holder.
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

public final class AlertDialogPhoneValidationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogAcceptButton;

  @NonNull
  public final TextView dialogDismissButton;

  @NonNull
  public final ImageView ivWhatsappValidation;

  @NonNull
  public final TextView optinMessage;

  @NonNull
  public final TextView termsMessage;

  /**
   * Private so that holders come only from bind, after each argument has been found non-null.
   */
  private AlertDialogPhoneValidationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogAcceptButton, @NonNull TextView dialogDismissButton,
      @NonNull ImageView ivWhatsappValidation, @NonNull TextView optinMessage,
      @NonNull TextView termsMessage) {
    this.rootView = rootView;
    this.dialogAcceptButton = dialogAcceptButton;
    this.dialogDismissButton = dialogDismissButton;
    this.ivWhatsappValidation = ivWhatsappValidation;
    this.optinMessage = optinMessage;
    this.termsMessage = termsMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogPhoneValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogPhoneValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's layout
    // params from parent without adding it yet.
    View root = inflater.inflate(R.layout.alert_dialog_phone_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogPhoneValidationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, which decides which id the error names when several views are
      // missing: if both dialogAcceptButton and termsMessage are absent, only dialogAcceptButton
      // is reported.
      id = R.id.dialogAcceptButton;
      TextView dialogAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogAcceptButton == null) {
        break missingId;
      }

      id = R.id.dialogDismissButton;
      TextView dialogDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogDismissButton == null) {
        break missingId;
      }

      id = R.id.ivWhatsappValidation;
      // The declared type is ImageView; if the view with this id is some other class, the cast
      // inserted for this assignment throws ClassCastException.
      ImageView ivWhatsappValidation = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsappValidation == null) {
        break missingId;
      }

      id = R.id.optinMessage;
      TextView optinMessage = ViewBindings.findChildViewById(rootView, id);
      if (optinMessage == null) {
        break missingId;
      }

      id = R.id.termsMessage;
      TextView termsMessage = ViewBindings.findChildViewById(rootView, id);
      if (termsMessage == null) {
        break missingId;
      }

      return new AlertDialogPhoneValidationBinding((LinearLayout) rootView, dialogAcceptButton,
          dialogDismissButton, ivWhatsappValidation, optinMessage, termsMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
