/*
 * Binds and releases the six views of the two-option reset password dialog, including its email
 * input layout and birth date field.
 */
package com.torravio.mcdonaldsbr.ui.dialogs;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torravio.mcdonaldsbr.R;

public class DialogTwoOptionsResetPassword$$ViewBinder<T extends DialogTwoOptionsResetPassword>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each required view is found in source by id and cast to the field's type. The string names the
   * field so that a missing view can be reported.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_title, "field 'dialogTitle'");
    target.dialogTitle = finder.castView(view, R.id.dialog_title, "field 'dialogTitle'");
    view = finder.findRequiredView(source, R.id.dialog_message, "field 'dialogMessage'");
    target.dialogMessage = finder.castView(view, R.id.dialog_message, "field 'dialogMessage'");
    view = finder.findRequiredView(source, R.id.dialog_accept_button, "field 'dialogAcceptButton'");
    target.dialogAcceptButton = finder.castView(view, R.id.dialog_accept_button, "field 'dialogAcceptButton'");
    view = finder.findRequiredView(source, R.id.dialog_cancel_button, "field 'dialogCancelButton'");
    target.dialogCancelButton = finder.castView(view, R.id.dialog_cancel_button, "field 'dialogCancelButton'");
    // The email field is a TextInputLayout, and the dialog reads its text through getEditText.
    view = finder.findRequiredView(source, R.id.input_layout_user_reset_password, "field 'userMailResetPassword'");
    target.userMailResetPassword = finder.castView(view, R.id.input_layout_user_reset_password, "field 'userMailResetPassword'");
    view = finder.findRequiredView(source, R.id.birthdate_reset_password, "field 'birthDateResetPassword'");
    target.birthDateResetPassword = finder.castView(view, R.id.birthdate_reset_password, "field 'birthDateResetPassword'");
  }

  /**
   * Sets all six bound fields back to null so that the target keeps no view references.
   */
  @Override public void unbind(T target) {
    target.dialogTitle = null;
    target.dialogMessage = null;
    target.dialogAcceptButton = null;
    target.dialogCancelButton = null;
    target.userMailResetPassword = null;
    target.birthDateResetPassword = null;
  }
}
