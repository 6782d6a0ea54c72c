/*
 * Binds the alert_dialog_update_force layout: a ConstraintLayout root with two TextViews whose IDs
 * are dialog_force_accept_button and dialog_force_message. Both inflate overloads finish in bind,
 * which constructs the binding only after finding both children, so its final fields are never
 * null.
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

public final class AlertDialogUpdateForceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogForceAcceptButton;

  @NonNull
  public final TextView dialogForceMessage;

  private AlertDialogUpdateForceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogForceAcceptButton, @NonNull TextView dialogForceMessage) {
    this.rootView = rootView;
    this.dialogForceAcceptButton = dialogForceAcceptButton;
    this.dialogForceMessage = dialogForceMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogUpdateForceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogUpdateForceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false. The separate addView handles attachment and throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.alert_dialog_update_force, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogUpdateForceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.dialog_force_accept_button;
      TextView dialogForceAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogForceAcceptButton == null) {
        break missingId;
      }

      id = R.id.dialog_force_message;
      TextView dialogForceMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogForceMessage == null) {
        break missingId;
      }

      // Both views have been found by this point; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new AlertDialogUpdateForceBinding((ConstraintLayout) rootView, dialogForceAcceptButton,
          dialogForceMessage);
    }
    // If only dialog_force_message is missing, the first lookup passes, id is reassigned, and the
    // message ends in id/dialog_force_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
