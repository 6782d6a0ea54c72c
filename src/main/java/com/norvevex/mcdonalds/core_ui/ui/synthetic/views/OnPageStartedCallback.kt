/*
 * Callback with no arguments, notified through onPageStartedLoad.
 */
package com.norvevex.mcdonalds.core_ui.ui.synthetic.views

interface OnPageStartedCallback {
    fun onPageStartedLoad()
}
