package com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces

import androidx.compose.ui.Modifier

/**
 * Proporciona mostrar un toast de forma global en cualquier pantalla que lo invoque
 * e.g
 * showToastInApp(
 *             data = CustomToastInfo(
 *                 type = ToastType.Error,
 *                 message = "Hola aqui un shandler a ver si me dejan la cola"
 *             )
 *         )
 * */
interface ToastOwnerInApp {

    /**
     * Callers pass a CustomToastInfo; the modifier defaults to the empty Modifier. hideToastInApp
     * defaults to doing nothing.
     */
    fun showToastInApp(data : CustomToastInfo, modifier: Modifier = Modifier)

    fun hideToastInApp(){}
}
