/*
 * Public single-method callback for reacting to a dialog's accept-button click.
 */
package com.torravio.mcdonaldsbr.dialogs;

public interface OnClickAcceptButtonCallback {
  void onAccept();
}
