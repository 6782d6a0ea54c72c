/*
 * Dialog visibility callback. onDismiss has an empty default, so overriding it is optional.
 */
package com.torravio.mcdonaldsbr.utils

interface DialogVisibilityInterface {
    fun onShowing(onShow: Boolean)
    fun onDismiss() { }
}
