/*
 * Calls the given producer on every invoke and returns its owner, without caching it.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
