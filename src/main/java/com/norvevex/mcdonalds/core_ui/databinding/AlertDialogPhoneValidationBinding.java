/*
 * Binds the alert_dialog_phone_validation layout, exposing its LinearLayout root, four TextViews
 * and one ImageView as public final fields. Callers either inflate, which creates the view tree
 * and passes it to bind, or call bind on a tree they already have. bind resolves the five IDs in a
 * fixed order and hands them to the private constructor only when all are present, so no field of
 * a returned binding is null.
 */
package com.norvevex.mcdonalds.core_ui.databinding;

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

import com.norvevex.mcdonalds.core_ui.R;

public final class AlertDialogPhoneValidationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogAcceptButton;

  @NonNull
  public final TextView dialogDismissButton;

  /**
   * The only ImageView among the children. bind assigns it to an ImageView variable, so a view of
   * another class under this ID fails with ClassCastException.
   */
  @NonNull
  public final ImageView ivWhatsappValidation;

  @NonNull
  public final TextView optinMessage;

  @NonNull
  public final TextView termsMessage;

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
    // Shorthand for inflate with no parent; the root is neither given parent-derived layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogPhoneValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_dialog_phone_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogPhoneValidationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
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

      // Reached only when all five lookups succeeded. The cast to LinearLayout requires that the
      // root passed to bind is the layout's top view.
      return new AlertDialogPhoneValidationBinding((LinearLayout) rootView, dialogAcceptButton,
          dialogDismissButton, ivWhatsappValidation, optinMessage, termsMessage);
    }
    // Turns the numeric id of the first missing view into its resource name so the exception text
    // is readable, for example ending in id/termsMessage when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
