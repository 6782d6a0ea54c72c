/*
 * Toggles loading indicators; paymentLoading has an empty default, so implementers override it
 * only when needed.
 */
package com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces

interface LoadingOverlay {
    fun loading(enable: Boolean)
    fun paymentLoading(enable: Boolean) {}
}
