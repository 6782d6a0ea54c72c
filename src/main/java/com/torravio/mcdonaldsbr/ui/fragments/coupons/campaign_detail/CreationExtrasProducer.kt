/*
 * Supplies the CreationExtras used to create a ViewModel, preferring a producer given by the
 * caller and otherwise falling back to the owner's defaults.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The owner is resolved from the lazy only when no explicit producer was given. An owner
        // without a default factory yields CreationExtras.Empty.
        return extrasProducer?.invoke() ?: ownerDelegate.value.run {
            if (this is HasDefaultViewModelProviderFactory) {
                defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
