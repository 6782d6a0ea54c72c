/*
 * Binds the terms and conditions dialog layout, rooted in a LinearLayout, to three text views.
 * Both inflate overloads end in bind, which finds the three children in order and throws if any is
 * absent.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class AlertDialogTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogAcceptButton;

  @NonNull
  public final TextView dialogRateSkipButton;

  @NonNull
  public final TextView termsMessage;

  private AlertDialogTermsAndConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogAcceptButton, @NonNull TextView dialogRateSkipButton,
      @NonNull TextView termsMessage) {
    this.rootView = rootView;
    this.dialogAcceptButton = dialogAcceptButton;
    this.dialogRateSkipButton = dialogRateSkipButton;
    this.termsMessage = termsMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; attachment is decided by the flag below.
    View root = inflater.inflate(R.layout.alert_dialog_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogTermsAndConditionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // dialogAcceptButton is bound as a TextView here, while FragmentAlertCoachMarkingBinding
      // binds the same id as a Button; each type check applies only to its own layout.
      id = R.id.dialogAcceptButton;
      TextView dialogAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogAcceptButton == null) {
        break missingId;
      }

      // The skip field is filled from R.id.dialog_rate_skip_button, the same id
      // AlertDialogRateBinding uses; since the search stays under this rootView, the other
      // layout's view is never picked up.
      id = R.id.dialog_rate_skip_button;
      TextView dialogRateSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogRateSkipButton == null) {
        break missingId;
      }

      id = R.id.termsMessage;
      TextView termsMessage = ViewBindings.findChildViewById(rootView, id);
      if (termsMessage == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout; any other root class throws ClassCastException here.
      return new AlertDialogTermsAndConditionsBinding((LinearLayout) rootView, dialogAcceptButton,
          dialogRateSkipButton, termsMessage);
    }
    // Resolves the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
