/*
 * Single-method interface for being notified that a page has begun loading.
 */
package com.torravio.mcdonaldsbr.ui.fragments.webview.view

interface OnPageStartedCallback {
    fun onPageStartedLoad()
}
