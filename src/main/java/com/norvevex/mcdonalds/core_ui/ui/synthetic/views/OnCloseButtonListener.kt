/*
 * Listener invoked through onCloseListener, with no arguments or result.
 */
package com.norvevex.mcdonalds.core_ui.ui.synthetic.views

interface OnCloseButtonListener {
    fun onCloseListener()
}
