/*
 * Gives typed access to the views of the one-option alert dialog layout. Both inflate overloads
 * build the view tree from the layout resource and pass its root to bind. bind looks up the accept
 * button and the message text by id. If all lookups succeed, the binding holds both views next to
 * the root LinearLayout; otherwise it throws a NullPointerException naming the first id it could
 * not find.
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

public final class AlertDialogOneOptionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView dialogAcceptButton;

  public final TextView dialogMessage;

  private AlertDialogOneOptionBinding(LinearLayout rootView,
      TextView dialogAcceptButton, TextView dialogMessage) {
    this.rootView = rootView;
    this.dialogAcceptButton = dialogAcceptButton;
    this.dialogMessage = dialogMessage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AlertDialogOneOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AlertDialogOneOptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the returned view the layout's own root, not the
    // parent, which is what bind needs; attaching is done separately just below, so a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.alert_dialog_one_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AlertDialogOneOptionBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view; a
    // full match returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.dialogAcceptButton;
      TextView dialogAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogAcceptButton == null) {
        break missingId;
      }

      id = R.id.dialogMessage;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new AlertDialogOneOptionBinding((LinearLayout) rootView, dialogAcceptButton,
          dialogMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
