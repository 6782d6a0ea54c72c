package com.torravio.mcdonaldsbr.ui.dialogs.custom_dialogs

/**
 * A dialog that its host closes when the host pauses, so it does not outlive the visible screen.
 */
interface DialogOptionsInterface {
    fun onPauseDismiss()
}
