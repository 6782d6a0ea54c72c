/*
 * Single callback, onClose, which HubDialogFragment implements by dismissing itself.
 */
package com.norvevex.mcdonalds.hub_ui.hub

interface HubDialogActions {
    fun onClose()
}
