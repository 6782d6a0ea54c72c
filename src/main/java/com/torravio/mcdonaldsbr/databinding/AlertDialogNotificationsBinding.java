/*
 * Binds the notifications dialog layout, rooted in a ConstraintLayout, to four typed text views.
 * The two inflate overloads funnel into bind, which resolves the children in a fixed order and
 * either returns a holder with every field set or throws, so a holder never carries a null view.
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

public final class AlertDialogNotificationsBinding implements ViewBinding {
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

  @NonNull
  public static AlertDialogNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_dialog_notifications, parent, false);
    // Attaching is done here rather than by the inflater, and before bind runs; a true flag with a
    // null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: the first null lookup breaks to the error path below, so the constructor is
    // reached only when all four views exist.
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

      return new AlertDialogNotificationsBinding((ConstraintLayout) rootView,
          tvNotificationDescription2, tvNotificationSettings, tvNotificationTitle, tvSkip);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; the
    // exception raised is a NullPointerException, not a resources error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
