/*
 * Binds the alert_dialog_two_options_default layout, a LinearLayout root with four TextViews.
 * inflate creates the tree and passes it to bind, which looks up the four IDs in a fixed order and
 * constructs the binding only when every one is found. Fields are final and non-null, so a binding
 * stays tied to the tree it was made from.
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

public final class AlertDialogTwoOptionsDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogAcceptButton;

  @NonNull
  public final TextView dialogCancelButton;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Private, so the non-null guarantee on every field rests on bind's checks.
   */
  private AlertDialogTwoOptionsDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogAcceptButton, @NonNull TextView dialogCancelButton,
      @NonNull TextView dialogMessage, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogAcceptButton = dialogAcceptButton;
    this.dialogCancelButton = dialogCancelButton;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogTwoOptionsDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogTwoOptionsDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call and done by addView below; attachToParent true
    // with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.alert_dialog_two_options_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogTwoOptionsDefaultBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.dialogAcceptButton;
      TextView dialogAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogAcceptButton == null) {
        break missingId;
      }

      id = R.id.dialogCancelButton;
      TextView dialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelButton == null) {
        break missingId;
      }

      id = R.id.dialogMessage;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new AlertDialogTwoOptionsDefaultBinding((LinearLayout) rootView, dialogAcceptButton,
          dialogCancelButton, dialogMessage, dialogTitle);
    }
    // id is last set before the failing check. If only dialogTitle is missing, the three earlier
    // lookups pass and the message names id/dialogTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
