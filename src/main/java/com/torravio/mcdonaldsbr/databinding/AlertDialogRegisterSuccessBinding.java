/*
 * Binds a dialog layout whose LinearLayout root holds four text views: title, message, and accept
 * and cancel buttons. inflate builds the tree and delegates to bind. bind resolves the views by ID
 * in the order accept, cancel, message, title, and constructs the binding only when all four
 * exist. A missing view stops the lookup at once and raises a NullPointerException carrying that
 * view's resource name.
 */
package com.torravio.mcdonaldsbr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torravio.mcdonaldsbr.R;

/**
 * Instances exist only through bind, so each field refers to a view found in the root's tree.
 */
public final class AlertDialogRegisterSuccessBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView dialogAcceptButton;

  public final TextView dialogCancelButton;

  public final TextView dialogMessage;

  public final TextView dialogTitle;

  private AlertDialogRegisterSuccessBinding(LinearLayout rootView,
      TextView dialogAcceptButton, TextView dialogCancelButton,
      TextView dialogMessage, TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogAcceptButton = dialogAcceptButton;
    this.dialogCancelButton = dialogCancelButton;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AlertDialogRegisterSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Unless attachToParent is true, parent only supplies layout params to the inflater. When it is
   * true, parent must be non-null because addView is called on it.
   */
  public static AlertDialogRegisterSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_dialog_register_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All four ID constants come from a different R class than the layout resource used in inflate.
   */
  public static AlertDialogRegisterSuccessBinding bind(View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      id = com.norvevex.mcdonalds.R.id.dialogAcceptButton;
      TextView dialogAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogAcceptButton == null) {
        break missingId;
      }

      id = com.norvevex.mcdonalds.R.id.dialogCancelButton;
      TextView dialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelButton == null) {
        break missingId;
      }

      id = com.norvevex.mcdonalds.R.id.dialogMessage;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = com.norvevex.mcdonalds.R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here, after all four lookups have succeeded.
      return new AlertDialogRegisterSuccessBinding((LinearLayout) rootView, dialogAcceptButton,
          dialogCancelButton, dialogMessage, dialogTitle);
    }
    // id names the first lookup that failed. For instance, if only the message view is absent, the
    // accept and cancel lookups pass and the error names dialogMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
