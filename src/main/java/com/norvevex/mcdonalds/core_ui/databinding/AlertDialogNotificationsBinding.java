/*
 * Binds the notification alert dialog layout, whose root is a ConstraintLayout, to typed
 * references for its four TextViews. Either inflate overload ends in bind, which looks up each
 * view by ID. Binding succeeds only when all four are present; otherwise it fails on the first
 * missing one.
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

public final class AlertDialogNotificationsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot() so callers attach or show the whole layout as one
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNotificationDescription2;

  @NonNull
  public final TextView tvNotificationSettings;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final TextView tvSkip;

  private AlertDialogNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNotificationDescription2, @NonNull TextView tvNotificationSettings,
      @NonNull TextView tvNotificationTitle, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.tvNotificationDescription2 = tvNotificationDescription2;
    this.tvNotificationSettings = tvNotificationSettings;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent layout params.
   */
  @NonNull
  public static AlertDialogNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; passing the parent only lets it build matching layout params,
    // and attaching is done in the next step when requested.
    View root = inflater.inflate(R.layout.alert_dialog_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.tvNotificationDescription2;
      TextView tvNotificationDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDescription2 == null) {
        break missingId;
      }

      id = R.id.tvNotificationSettings;
      TextView tvNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationSettings == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type would throw
      // ClassCastException.
      return new AlertDialogNotificationsBinding((ConstraintLayout) rootView,
          tvNotificationDescription2, tvNotificationSettings, tvNotificationTitle, tvSkip);
    }
    // Converts the numeric ID to its resource name, for example naming tvSkip, so the exception
    // message identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
