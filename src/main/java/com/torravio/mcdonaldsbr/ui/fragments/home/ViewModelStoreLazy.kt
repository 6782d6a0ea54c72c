/*
 * Returns the owner's ViewModelStore, resolving the lazy owner on the first invoke and reusing it
 * after that.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreLazy(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
