/*
 * Gives typed access to the views of the two-option alert dialog layout: accept and cancel
 * buttons, message and title. Both inflate overloads inflate the layout resource and hand its root
 * to bind. bind resolves the four ids one after another, in the order accept, cancel, message,
 * title. The first id that cannot be found is turned into its resource name and reported in a
 * NullPointerException, so a layout missing several views reports only the earliest one in that
 * order.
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

public final class AlertDialogTwoOptionsDefaultBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView dialogAcceptButton;

  public final TextView dialogCancelButton;

  public final TextView dialogMessage;

  public final TextView dialogTitle;

  private AlertDialogTwoOptionsDefaultBinding(LinearLayout rootView,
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

  public static AlertDialogTwoOptionsDefaultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlertDialogTwoOptionsDefaultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the result as the inflated layout root for bind; when the
    // flag is true the view is added to the parent afterwards, which fails if parent is null.
    View root = inflater.inflate(R.layout.alert_dialog_two_options_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlertDialogTwoOptionsDefaultBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookups run inside this labeled block; a null result breaks out with id pointing at the
    // missing view, and reaching the return means all four views were found.
    missingId: {
      id = R.id.dialogAcceptButton;
      TextView dialogAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogAcceptButton == null) {
        break missingId;
      }

      id = R.id.dialogCancelButton;
      TextView dialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancelButton == null) {
        break missingId;
      }

      id = R.id.dialogMessage;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the four child views are stored
      // exactly as found.
      return new AlertDialogTwoOptionsDefaultBinding((LinearLayout) rootView, dialogAcceptButton,
          dialogCancelButton, dialogMessage, dialogTitle);
    }
    // Reached only through a break: id names the view that was not found, for example the title
    // when the other three resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
