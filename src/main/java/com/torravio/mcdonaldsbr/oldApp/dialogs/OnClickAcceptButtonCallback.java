/*
 * Single-method callback interface whose onAccept takes no arguments and returns nothing.
 */
package com.torravio.mcdonaldsbr.oldApp.dialogs;

public interface OnClickAcceptButtonCallback {
  void onAccept();
}
