/*
 * Builds a single-button alert dialog from a custom layout, with title, message and button text
 * fixed at construction. The views are bound by ButterKnife each time onCreateDialog runs.
 * Pressing the button runs the optional listener and then closes the dialog.
 */
package com.torravio.mcdonaldsbr.ui.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torravio.mcdonaldsbr.R;

public class DialogOneOptionResetPassword {

  /**
   * These fields are filled by ButterKnife.bind in onCreateDialog and stay null until then.
   */
  @Bind(R.id.dialog_title) TextView dialogTitle;
  @Bind(R.id.dialog_message) TextView dialogMessage;
  @Bind(R.id.dialog_accept_button) TextView dialogAcceptButton;

  private final String title;
  private final String message;
  private final String okText;
  private final Activity activity;
  private final View.OnClickListener dialogOkListener;

  public DialogOneOptionResetPassword(Activity activity, String title, String message, String okText,
      View.OnClickListener dialogOkListener) {
    this.title = title;
    this.activity = activity;
    this.message = message;
    this.okText = okText;
    this.dialogOkListener = dialogOkListener;
  }

  /**
   * Each call inflates a new layout, binds it and returns a new AlertDialog.
   */
  public Dialog onCreateDialog() {

    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    final View dialogView = activity.getLayoutInflater().inflate(R.layout.alert_dialog_error_message, null);

    ButterKnife.bind(this, dialogView);

    dialogTitle.setText(title);
    dialogMessage.setText(message);

    // Button text is shown in upper case. okText must not be null, or toUpperCase fails.
    dialogAcceptButton.setText(okText.toUpperCase());

    builder.setView(dialogView);

    final AlertDialog alertDialog = builder.create();

    dialogAcceptButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // The listener is optional, and the dialog is dismissed even when it is null.
        if (dialogOkListener != null) {
          dialogOkListener.onClick(view);
        }

        alertDialog.dismiss();
      }
    });

    return alertDialog;
  }
}
