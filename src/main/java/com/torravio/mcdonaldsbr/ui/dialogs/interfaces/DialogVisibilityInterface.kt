/*
 * Callback contract for dialog visibility changes; implementing onDismiss is optional.
 */
package com.torravio.mcdonaldsbr.ui.dialogs.interfaces

interface DialogVisibilityInterface {
    fun onShowing(onShow: Boolean)
    fun onDismiss() {}
}
