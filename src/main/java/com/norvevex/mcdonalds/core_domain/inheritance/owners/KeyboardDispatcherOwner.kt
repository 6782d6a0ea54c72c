/*
 * Contract for components that can close the soft keyboard on request.
 */
package com.norvevex.mcdonalds.core_domain.inheritance.owners

interface KeyboardDispatcherOwner {
    fun closeSoftKeyboard()
}
