/*
 * Binds the alert_dialog_terms_and_conditions layout to a LinearLayout root and three TextViews
 * held in final fields. Creation always goes through bind, either directly on an existing tree or
 * via inflate, and bind constructs the binding only after all three lookups succeed.
 */
package com.norvevex.mcdonalds.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvevex.mcdonalds.core_ui.R;

public final class AlertDialogTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogAcceptButton;

  /**
   * Holds the view with ID dialog_rate_skip_button, the same ID name the rate dialog binding looks
   * up; the field name follows that ID.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the parent shape the root's layout params. addView
    // then attaches only on request and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.alert_dialog_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.dialogAcceptButton;
      TextView dialogAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogAcceptButton == null) {
        break missingId;
      }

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

      // All three views exist at this point; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new AlertDialogTermsAndConditionsBinding((LinearLayout) rootView, dialogAcceptButton,
          dialogRateSkipButton, termsMessage);
    }
    // getResourceName turns the int ID into a readable name; a missing termsMessage, for example,
    // yields a message ending in id/termsMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
