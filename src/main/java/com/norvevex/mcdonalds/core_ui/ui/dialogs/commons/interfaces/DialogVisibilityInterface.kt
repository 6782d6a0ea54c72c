package com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces

/**
 * onShowing must be implemented; onDismiss defaults to doing nothing.
 */
interface DialogVisibilityInterface {
    /**
     * Informe cuando el Dialog se muestre o se oculte
     * */
    fun onShowing(onShow: Boolean)

    /**
     * Se ejecuta cuando el dialog se cierra
     * */
    fun onDismiss() {}
}
