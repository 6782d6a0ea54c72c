/*
 * Binds the forced-update dialog layout, rooted in a ConstraintLayout, to two text views. Every
 * path to a holder goes through bind, which verifies both children before the private constructor
 * runs.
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogUpdateForceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's own root even when parent is
    // given.
    View root = inflater.inflate(R.layout.alert_dialog_update_force, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogUpdateForceBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups in order; id tracks the one in progress so the error path can name it.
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

      // The root itself is cast, not looked up by id; a root of another class throws
      // ClassCastException.
      return new AlertDialogUpdateForceBinding((ConstraintLayout) rootView,
          dialogForceAcceptButton, dialogForceMessage);
    }
    // Only reached by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
