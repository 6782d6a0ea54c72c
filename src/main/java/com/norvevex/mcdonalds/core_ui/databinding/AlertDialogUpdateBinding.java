/*
 * Binds the alert_dialog_update layout, exposing its ConstraintLayout root and three TextViews
 * with IDs dialog_update_accept_button, dialog_update_dismiss_button and dialog_update_message.
 * inflate builds the tree and hands it to bind. bind resolves the three children under the root
 * and calls the private constructor only if none is missing; otherwise it throws with the missing
 * ID's name.
 */
package com.norvevex.mcdonalds.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvevex.mcdonalds.core_ui.R;

public final class AlertDialogUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogUpdateAcceptButton;

  @NonNull
  public final TextView dialogUpdateDismissButton;

  @NonNull
  public final TextView dialogUpdateMessage;

  private AlertDialogUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogUpdateAcceptButton, @NonNull TextView dialogUpdateDismissButton,
      @NonNull TextView dialogUpdateMessage) {
    this.rootView = rootView;
    this.dialogUpdateAcceptButton = dialogUpdateAcceptButton;
    this.dialogUpdateDismissButton = dialogUpdateDismissButton;
    this.dialogUpdateMessage = dialogUpdateMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, typed narrower than ViewBinding's
    // View.
    return rootView;
  }

  @NonNull
  public static AlertDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, since attachToRoot is false.
    // addView adds the root afterwards when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.dialog_update_accept_button;
      TextView dialogUpdateAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateAcceptButton == null) {
        break missingId;
      }

      id = R.id.dialog_update_dismiss_button;
      TextView dialogUpdateDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateDismissButton == null) {
        break missingId;
      }

      id = R.id.dialog_update_message;
      TextView dialogUpdateMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogUpdateMessage == null) {
        break missingId;
      }

      // The cast to ConstraintLayout succeeds only when bind received this layout's root view;
      // anything else throws ClassCastException.
      return new AlertDialogUpdateBinding((ConstraintLayout) rootView, dialogUpdateAcceptButton,
          dialogUpdateDismissButton, dialogUpdateMessage);
    }
    // When the accept button is absent, the block stops at the first check and the message ends in
    // id/dialog_update_accept_button, even if other views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
