/*
 * Binds the update dialog layout, rooted in a ConstraintLayout, to three text views. inflate
 * creates the tree and optionally adds it to a parent, then bind looks up the three children and
 * returns a holder only when all are present, otherwise throwing with the missing view's resource
 * name.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class AlertDialogUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogUpdateAcceptButton;

  @NonNull
  public final TextView dialogUpdateDismissButton;

  @NonNull
  public final TextView dialogUpdateMessage;

  /**
   * Stores the already verified views; holds no logic of its own and cannot be called from
   * outside.
   */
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
    return rootView;
  }

  @NonNull
  public static AlertDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false whatever the flag says, so the inflater returns the layout's
    // own root rather than parent.
    View root = inflater.inflate(R.layout.alert_dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If dialog_update_accept_button is missing, the block is left at once and the later two
      // lookups never run.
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

      return new AlertDialogUpdateBinding((ConstraintLayout) rootView, dialogUpdateAcceptButton,
          dialogUpdateDismissButton, dialogUpdateMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
