/*
 * One-method contract; the action lambda is required and non-null.
 */
package com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces

import android.view.View

interface SnackbarOwner {
    fun showSnackbar(layout: View, stringId: Int, action: (() -> Unit))
}
