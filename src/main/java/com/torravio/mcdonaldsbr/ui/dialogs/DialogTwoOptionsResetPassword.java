/*
 * Builds a reset-password dialog that asks for an email and a birth date, with accept and cancel
 * buttons. Before onCreateDialog, a caller can set a prefilled email with setUserMail and a
 * ReturnDataPassword callback. On accept, the entered email and date go to that callback before
 * the accept listener runs. The birth date field opens a date picker and shows the chosen date
 * through the given SimpleDateFormat.
 */
package com.torravio.mcdonaldsbr.ui.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torravio.mcdonaldsbr.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DialogTwoOptionsResetPassword {

  @Bind(R.id.dialog_title) TextView dialogTitle;
  @Bind(R.id.dialog_message) TextView dialogMessage;
  @Bind(R.id.dialog_accept_button) TextView dialogAcceptButton;
  @Bind(R.id.dialog_cancel_button) TextView dialogCancelButton;
  @Bind(R.id.input_layout_user_reset_password) TextInputLayout userMailResetPassword;
  @Bind(R.id.birthdate_reset_password) TextView birthDateResetPassword;

  /**
   * Optional receiver of the entered email and birth date, and can be set at any time before
   * accept is pressed.
   */
  private ReturnDataPassword returnDataPassword;
  private final Activity activity;

  private final String title;
  private final String message;
  private final String acceptText;
  private final String cancelText;

  private SimpleDateFormat dateFormatter;
  /**
   * Created by setDateTimeField, and the birth date click handler relies on it having been set.
   */
  private DatePickerDialog datePickerDialog;
  /**
   * Prefill for the email field, read only inside onCreateDialog, so it must be set before that
   * call.
   */
  private String userName;

  private final View.OnClickListener dialogAcceptListener;
  private final View.OnClickListener dialogCancelListener;

  /**
   * The formatter passed here decides the text written into the birth date field.
   */
  public DialogTwoOptionsResetPassword(Activity activity, String title, String message,
      String acceptText, String cancelText, View.OnClickListener dialogAcceptListener,
      View.OnClickListener dialogCancelListener, SimpleDateFormat simpleDateFormat) {

    this.activity = activity;
    this.title = title;
    this.message = message;
    this.acceptText = acceptText;
    this.cancelText = cancelText;
    this.dialogAcceptListener = dialogAcceptListener;
    this.dialogCancelListener = dialogCancelListener;
    this.dateFormatter = simpleDateFormat;
  }

  public Dialog onCreateDialog() {

    AlertDialog.Builder builder = new AlertDialog.Builder(activity);

    final View dialogView = activity.getLayoutInflater().inflate(R.layout.alert_dialog_reset_password, null);

    ButterKnife.bind(this, dialogView);

    dialogTitle.setText(title);
    dialogMessage.setText(message);

    // acceptText and cancelText must not be null, or toUpperCase fails.
    dialogAcceptButton.setText(acceptText.toUpperCase());
    dialogCancelButton.setText(cancelText.toUpperCase());
    builder.setView(dialogView);

    // Must run before the birth date click listener can fire, because that listener shows
    // datePickerDialog.
    setDateTimeField(activity);

    // Without a prefill, the email field keeps whatever the layout starts with.
    if (userName != null) {
      userMailResetPassword.getEditText().setText(userName);
    }

    final AlertDialog alertDialog = builder.create();

    // Cancelling the dialog (back press or outside touch) calls the cancel listener with a null
    // view, so that listener must accept null.
    alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override public void onCancel(DialogInterface dialog) {
        if (dialogCancelListener != null) {
          dialogCancelListener.onClick(null);
        }

        alertDialog.dismiss();
      }
    });

    dialogAcceptButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        if (dialogAcceptListener != null) {
          // The email is trimmed but the birth date text is taken as is. It is empty if no date
          // was picked, unless the layout supplies a default.
          String userNameResetPasswordEditText =
              userMailResetPassword.getEditText().getText().toString().trim();
          String birthDateResetPasswordEditText = birthDateResetPassword.getText().toString();

          // The data callback only runs when an accept listener exists. It runs before that
          // listener, so the listener can rely on the data already being delivered.
          if (returnDataPassword != null) {
            returnDataPassword.returnDataPassword(userNameResetPasswordEditText,
                birthDateResetPasswordEditText);
          }

          dialogAcceptListener.onClick(view);
        }
        // The dialog closes on accept even when no listener is set.
        alertDialog.dismiss();
      }
    });

    dialogCancelButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        if (dialogCancelListener != null) {
          dialogCancelListener.onClick(view);
        }

        alertDialog.dismiss();
      }
    });

    birthDateResetPassword.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // The same picker instance is shown each time, so it opens on the date last chosen rather
        // than today.
        datePickerDialog.show();
      }
    });

    return alertDialog;
  }

  /**
   * Replaces datePickerDialog with a new picker that starts on the current date. Calling it again
   * discards the old picker.
   */
  public void setDateTimeField(Activity act) {

    Calendar newCalendar = Calendar.getInstance();

    datePickerDialog =
        new DatePickerDialog(act, new DatePickerDialog.OnDateSetListener() {
          // monthOfYear is zero-based, the same as Calendar.MONTH, so it is passed to Calendar.set
          // unchanged.
          @Override public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            Calendar newDate = Calendar.getInstance();

            // Only year, month and day are set, so newDate keeps the current time of day. That
            // time only appears if the formatter pattern includes time fields.
            newDate.set(year, monthOfYear, dayOfMonth);

            birthDateResetPassword.setText(dateFormatter.format(newDate.getTime()));
          }
        }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH),
            newCalendar.get(Calendar.DAY_OF_MONTH));
  }

  public void setReturnDataPassword(ReturnDataPassword returnDataPassword) {
    this.returnDataPassword = returnDataPassword;
  }

  /**
   * Receives the trimmed email and the birth date text exactly as shown in the field.
   */
  public interface ReturnDataPassword {
    void returnDataPassword(String userMail, String birthDate);
  }

  public void setUserMail(String userName) {
    this.userName = userName;
  }
}
