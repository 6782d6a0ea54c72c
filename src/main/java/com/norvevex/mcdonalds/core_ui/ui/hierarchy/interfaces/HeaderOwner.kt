/*
 * Host contract for header and bottom-bar UI: modals, tooltips, walkthroughs, toasts and the cart
 * item count.
 */
package com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces

interface HeaderOwner {
    fun checkIfShowModal()
    fun dismissTooltip()
    fun showBottomBarWalkThrough()
    fun checkWalkThroughToShow()
    fun showHeaderToast()
    fun updateAmountCartItems()
}
