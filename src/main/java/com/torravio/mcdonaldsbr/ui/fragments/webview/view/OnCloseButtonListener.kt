/*
 * Single-method interface for being told that a close button was pressed.
 */
package com.torravio.mcdonaldsbr.ui.fragments.webview.view

interface OnCloseButtonListener {
    fun onCloseListener()
}
