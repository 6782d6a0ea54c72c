/*
 * A single-method callback interface whose implementers react when onCancel is called.
 */
package com.torravio.mcdonaldsbr.oldApp.dialogs;

public interface OnClickCancelButtonCallback {

  void onCancel();
}
