/*
 * Public single-method callback for reacting to a dialog's cancel-button click.
 */
package com.torravio.mcdonaldsbr.dialogs;

public interface OnClickCancelButtonCallback {
  void onCancel();
}
