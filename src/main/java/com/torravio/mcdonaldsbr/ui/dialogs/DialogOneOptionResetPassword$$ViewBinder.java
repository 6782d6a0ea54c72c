/*
 * Binds and releases the three views of the one-option reset password dialog on its target fields.
 */
package com.torravio.mcdonaldsbr.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torravio.mcdonaldsbr.R;

public class DialogOneOptionResetPassword$$ViewBinder<T extends DialogOneOptionResetPassword>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up in source by id, then cast to the field's type and assigned. The string
   * names the field so that a missing view can be reported.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dialog_title, "field 'dialogTitle'");
    target.dialogTitle = finder.castView(view, R.id.dialog_title, "field 'dialogTitle'");
    view = finder.findRequiredView(source, R.id.dialog_message, "field 'dialogMessage'");
    target.dialogMessage = finder.castView(view, R.id.dialog_message, "field 'dialogMessage'");
    view = finder.findRequiredView(source, R.id.dialog_accept_button, "field 'dialogAcceptButton'");
    target.dialogAcceptButton = finder.castView(view, R.id.dialog_accept_button, "field 'dialogAcceptButton'");
  }

  /**
   * Clears every bound field so that the target no longer holds references to the views.
   */
  @Override public void unbind(T target) {
    target.dialogTitle = null;
    target.dialogMessage = null;
    target.dialogAcceptButton = null;
  }
}
