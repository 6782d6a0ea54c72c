/*
 * Binds the alert_dialog_rate layout, whose root is a ConstraintLayout holding three TextViews and
 * two ImageViews. Field names are camel-case forms of the layout's snake-case IDs, so
 * dialogRateThumbUp holds the view with ID dialog_rate_thumb_up. inflate builds the tree and
 * delegates to bind; bind finds each child under the root and only then constructs the binding,
 * whose fields never change afterwards.
 */
package com.norvevex.mcdonalds.core_ui.databinding;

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

import com.norvevex.mcdonalds.core_ui.R;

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

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use the
   * constraint-specific API without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. The optional
    // attach is a separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogRateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in the order dismiss, message, skip, thumb down, thumb up, and that order
      // decides which ID the exception names when several are missing.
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

      return new AlertDialogRateBinding((ConstraintLayout) rootView, dialogRateDismissButton,
          dialogRateMessage, dialogRateSkipButton, dialogRateThumbDown, dialogRateThumbUp);
    }
    // For example, a tree lacking both dialog_rate_thumb_down and dialog_rate_thumb_up reports
    // only id/dialog_rate_thumb_down, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
