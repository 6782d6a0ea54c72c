/*
 * Binds the rating dialog layout, rooted in a ConstraintLayout, to three text views and two image
 * views. A caller gets a holder from either inflate overload or by passing an existing root to
 * bind; in every case bind performs the same five lookups and throws on the first one that comes
 * back null, naming the missing view's resource.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

public final class AlertDialogRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogRateDismissButton;

  @NonNull
  public final TextView dialogRateMessage;

  @NonNull
  public final TextView dialogRateSkipButton;

  @NonNull
  public final ImageView dialogRateThumbDown;

  @NonNull
  public final ImageView dialogRateThumbUp;

  private AlertDialogRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogRateDismissButton, @NonNull TextView dialogRateMessage,
      @NonNull TextView dialogRateSkipButton, @NonNull ImageView dialogRateThumbDown,
      @NonNull ImageView dialogRateThumbUp) {
    this.rootView = rootView;
    this.dialogRateDismissButton = dialogRateDismissButton;
    this.dialogRateMessage = dialogRateMessage;
    this.dialogRateSkipButton = dialogRateSkipButton;
    this.dialogRateThumbDown = dialogRateThumbDown;
    this.dialogRateThumbUp = dialogRateThumbUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_dialog_rate, parent, false);
    // The flag decides only whether addView is called; the holder is built from the same root
    // either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogRateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids in this layout are snake_case while fields are camelCase, e.g.
      // R.id.dialog_rate_dismiss_button is stored as dialogRateDismissButton.
      id = R.id.dialog_rate_dismiss_button;
      TextView dialogRateDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogRateDismissButton == null) {
        break missingId;
      }

      id = R.id.dialog_rate_message;
      TextView dialogRateMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogRateMessage == null) {
        break missingId;
      }

      id = R.id.dialog_rate_skip_button;
      TextView dialogRateSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogRateSkipButton == null) {
        break missingId;
      }

      id = R.id.dialog_rate_thumb_down;
      ImageView dialogRateThumbDown = ViewBindings.findChildViewById(rootView, id);
      if (dialogRateThumbDown == null) {
        break missingId;
      }

      id = R.id.dialog_rate_thumb_up;
      ImageView dialogRateThumbUp = ViewBindings.findChildViewById(rootView, id);
      if (dialogRateThumbUp == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed, so every constructor argument is non-null as
      // its annotation requires.
      return new AlertDialogRateBinding((ConstraintLayout) rootView, dialogRateDismissButton,
          dialogRateMessage, dialogRateSkipButton, dialogRateThumbDown, dialogRateThumbUp);
    }
    // id still holds the value from the failed step, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
