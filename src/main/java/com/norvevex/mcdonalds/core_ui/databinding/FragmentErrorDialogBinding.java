/*
 * Gives typed access to the six required views of the fragment_error_dialog layout: title and
 * message texts, accept and cancel buttons, a close button and the container. inflate creates the
 * tree and passes its root to bind. bind resolves each view by ID in order and throws on the first
 * absent one, so every field of a returned instance is set. getRoot() returns the FrameLayout
 * root.
 */
package com.norvevex.mcdonalds.core_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvevex.mcdonalds.core_ui.R;

public final class FragmentErrorDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView alertMessageText;

  @NonNull
  public final TextView alertTitleText;

  /**
   * btnAccept and btnCancel are declared as Button, so the layout must use Button or a subclass
   * for these IDs.
   */
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout errorContainer;

  private FragmentErrorDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView alertMessageText, @NonNull TextView alertTitleText, @NonNull Button btnAccept,
      @NonNull Button btnCancel, @NonNull ImageView closeButton,
      @NonNull LinearLayout errorContainer) {
    this.rootView = rootView;
    this.alertMessageText = alertMessageText;
    this.alertTitleText = alertTitleText;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.closeButton = closeButton;
    this.errorContainer = errorContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no parent-derived LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added manually afterwards. This keeps attachment
    // separate from binding but requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorDialogBinding bind(@NonNull View rootView) {
    int id;
    // The order is alert_message_text, alert_title_text, btn_accept, btn_cancel, closeButton,
    // error_container. For example, if btn_accept is missing, the two text lookups succeed and the
    // break leaves id at R.id.btn_accept. The message then names btn_accept, and the last three
    // views are not searched.
    missingId: {
      id = R.id.alert_message_text;
      TextView alertMessageText = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageText == null) {
        break missingId;
      }

      id = R.id.alert_title_text;
      TextView alertTitleText = ViewBindings.findChildViewById(rootView, id);
      if (alertTitleText == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.error_container;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all six lookups succeed. A different root type
      // throws ClassCastException here.
      return new FragmentErrorDialogBinding((FrameLayout) rootView, alertMessageText,
          alertTitleText, btnAccept, btnCancel, closeButton, errorContainer);
    }
    // getResourceName converts the failing numeric ID into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
