/*
 * Package-private interface with a single no-argument callback, onPauseDismiss, for dialog code.
 */
package com.torravio.mcdonaldsbr.dialogs;

interface DialogOptionsInterface {
  void onPauseDismiss();
}
