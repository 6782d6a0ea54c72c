/*
 * Supplies the ViewModelStore of a lazily resolved owner, so ViewModels are kept in that owner's
 * store.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    /**
     * The owner is computed on the first call and the same instance is reused afterwards.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
