/*
 * Binds the fragment_error_dialog layout to six typed views under a FrameLayout root: two text
 * views, two buttons, a close image and a container. inflate builds the tree and calls bind. bind
 * looks the children up one by one and either returns a binding holding all six or throws naming
 * the first id it could not find.
 */
package com.torravio.mcdonaldsbr.databinding;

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

import com.torravio.mcdonaldsbr.R;

public final class FragmentErrorDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView alertMessageText;

  @NonNull
  public final TextView alertTitleText;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout errorContainer;

  private FragmentErrorDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView alertMessageText, @NonNull TextView alertTitleText,
      @NonNull Button btnAccept, @NonNull Button btnCancel, @NonNull ImageView closeButton,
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView ourselves gives the same result
    // as attaching, but keeps bind working on the inflated root. attachToParent true with a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order and stop at the first miss. If btn_accept and closeButton
    // were both absent, only btn_accept would be reported.
    missingId: {
      // findChildViewById searches below rootView, and the typed assignment casts the result. A
      // view with this id but another class throws ClassCastException instead of the missing-view
      // error.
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

      // Reached only when all six lookups succeeded, so no field of the binding is null.
      return new FragmentErrorDialogBinding((FrameLayout) rootView, alertMessageText, alertTitleText,
          btnAccept, btnCancel, closeButton, errorContainer);
    }
    // id still holds whichever lookup broke out of the block, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
